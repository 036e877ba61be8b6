/*
 * Generic interface whose single method getCameraConfig returns an androidx.camera.core.impl.k
 * instance.
 */
package unnamed;

/**
 * 相机配置接口
 */
public interface CameraConfigProvider<T> {
    androidx.camera.core.impl.k getCameraConfig();
}
