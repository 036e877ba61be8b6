package unnamed;

/**
 * Callback that receives frames.
 */
public interface FrameCallback {

  /**
   * Receives one frame's image address, its rotation in degrees, and a listener.
   */
  void onFrame(long imageAddress, long rotationDegrees, FrameListener listener);
}
