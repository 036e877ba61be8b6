/*
 * Cache key built from a URL, given either as text with headers or as a URL object with default
 * headers. Its string form drives equality, hashing and the digest bytes, which are computed
 * lazily and kept in fields; getSafeUrl separately percent-encodes that text once.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public class UrlCacheKey implements CharsetConstants {

    public final LabelSource headers;
    public final URL url;
    public final String stringUrl;
    public String safeStringUrl;
    public URL safeUrl;
    public volatile byte[] cacheKeyBytes;
    public int hash;

    public UrlCacheKey(String stringUrl, LabelSource headers) {
        this.url = null;
        // Null or empty text is rejected before stringUrl and headers are set.
        if (TextUtils.isEmpty(stringUrl)) {
            Checks.throwIllegalArgument("Must not be null or empty");
            throw null;
        }
        this.stringUrl = stringUrl;
        CommonHelper.requireNonNullWithMessage(headers, "Argument must not be null");
        this.headers = headers;
    }

    public UrlCacheKey(URL url) {
        DefaultLabelSource defaultHeaders = LabelSource.DEFAULT;
        CommonHelper.requireNonNullWithMessage(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        CommonHelper.requireNonNullWithMessage(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        if (this.cacheKeyBytes == null) {
            // The string form's bytes in CHARSET are made once and reused for every later digest
            // update.
            this.cacheKeyBytes = getStringUrl().getBytes(CHARSET);
        }
        digest.update(this.cacheKeyBytes);
    }

    /**
     * Text form wins; otherwise the URL object's toString is used.
     */
    public String getStringUrl() {
        String url = this.stringUrl;
        if (url != null) {
            return url;
        }
        URL url2 = this.url;
        CommonHelper.requireNonNullWithMessage(url2, "Argument must not be null");
        return url2.toString();
    }

    // Percent-encodes the URL once, leaving reserved URL characters as they are.
    public final String getSafeUrl() {
        if (TextUtils.isEmpty(this.safeStringUrl)) {
            String str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                URL url = this.url;
                CommonHelper.requireNonNullWithMessage(url, "Argument must not be null");
                str = url.toString();
            }
            // '%' and the reserved characters are left alone, so existing escapes are not encoded
            // twice, while "a b" becomes "a%20b".
            this.safeStringUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.safeStringUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UrlCacheKey) {
            UrlCacheKey urlCacheKey = (UrlCacheKey) other;
            // Keys compare by text form and headers, so a text key and a URL key with the same
            // text and equal headers are equal.
            if (getStringUrl().equals(urlCacheKey.getStringUrl()) && this.headers.equals(urlCacheKey.headers)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero marks "not computed": text hash h and header hash k give h * 31 + k, and a result
        // of exactly 0 is recomputed on each call.
        if (this.hash == 0) {
            int hashCode = getStringUrl().hashCode();
            this.hash = hashCode;
            this.hash = (hashCode * 31) + this.headers.hashCode();
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        return getStringUrl();
    }
}
