// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core.impl;

/** Something that exposes a Config. */
public interface ReadableConfig {
    Config getConfig();
}
