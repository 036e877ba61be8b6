/*
 * Version-dependent holder for content sent by an input method. On API 25 (N_MR1) and later it
 * wraps the platform InputContentInfo; on older releases it just keeps the two URIs and the
 * description. Callers use the InputContentImpl methods either way, but on the legacy path
 * getInputContentInfo returns null and requestPermission does nothing.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    public final InputContentImpl impl;

    public InputContentCompat(Uri contentUri, ClipDescription description, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new Api25InputContent(contentUri, description, uri);
        } else {
            this.impl = new LegacyInputContent(contentUri, description, uri);
        }
    }

    /**
     * Skips the version check and uses the given wrapper as is.
     */
    public InputContentCompat(Api25InputContent impl) {
        this.impl = impl;
    }

    public static final class Api25InputContent implements InputContentImpl {
        public final InputContentInfo info;

        /**
         * Wraps an existing InputContentInfo passed as Object; any other type throws
         * ClassCastException.
         */
        public Api25InputContent(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        /**
         * Builds a platform InputContentInfo, a class that exists only from API 25, so this
         * constructor is reached only after the version check or through an already-built wrapper.
         */
        public Api25InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object getInputContentInfo() {
            return this.info;
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Delegates to the platform, which grants temporary read access to the content URI.
            this.info.requestPermission();
        }
    }

    public interface InputContentImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInputContentInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    public static final class LegacyInputContent implements InputContentImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object getInputContentInfo() {
            // Callers must handle null here, since no platform object exists on this path.
            return null;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final void requestPermission() {
        }
    }
}
