/*
 * Encrypts each outgoing request body with AES under a key generated per request. It then encrypts
 * that key with an RSA public key that is built once and cached, and rewrites the request content
 * as a form-style string carrying the encrypted key. intercept returns null instead of the request
 * when any step throws.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

public final class EncodingRequestInterceptor implements RequestInterceptor {
    /**
     * Filled lazily by encodeRequest; volatile so a thread reading it outside the lock sees a
     * fully loaded encryptor.
     */
    public volatile RsaEncryptor rsaEncryptor;

    @Override
    public final HttpRequest intercept(HttpRequest request) {
        try {
            encodeRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            request = null;
        }
        return request;
    }

    public final void encodeRequest(HttpRequest request) throws Exception {
        String key = CommonUtils.generateKey();

        byte[] encrypted = new AesEncryptor(key.getBytes()).encrypt(request.data);
        RsaEncryptor encryptor = rsaEncryptor;
        // The second read inside the lock keeps two racing threads from both loading the key.
        if (encryptor == null) {
            synchronized (this) {
                encryptor = rsaEncryptor;
                if (encryptor == null) {
                    byte[] byteData = DebugLogHolder.decodeBase64("MCwwDQYJKoZIhvcNAQEBBQADGwAwGAIRAMRSvSVZEbyQwtFwNtNiZKkCAwEAAQ==");
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(byteData);
                    encryptor = new RsaEncryptor();
                    encryptor.loadPublicKey(inputStream);
                    rsaEncryptor = encryptor;
                }
            }
        }
        String encryptedKey = encryptor.encrypt(key.getBytes());

        if (request.type == 1) {
            HashMap<String, String> params = CommonUtils.parseParams(request.content);
            // Keeps act, EC, appkey and item from the old content; Locale.CHINA fixes a dot as the
            // decimal separator, so 1234567 ms becomes 1234.567.
            request.content = String.format(Locale.CHINA, "act=%s&smkdata=%s&EC=%s&appkey=%s&item=%s&enc=b64&hiido_time=%.3f", params.get("act"), URLEncoder.encode(encryptedKey, "UTF-8"), params.get("EC"),
                    params.get("appkey"), params.get("item"),
                    Double.valueOf(((double) System.currentTimeMillis()) / 1000.0d));
        } else {
            Locale locale = Locale.CHINA;
            request.content = StringUtils2.concat("smkdata=", URLEncoder.encode(encryptedKey, "UTF-8"), "&enc=b64");
        }
        request.data = encrypted;
    }
}
