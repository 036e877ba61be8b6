package com.eltator.scankit;

/**
 * Size and rotation of one raw camera frame handed to VisionImageProcessor.processByteBuffer.
 */
public class FrameMetadata {

    private final int width;
    private final int height;
    private final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Clockwise rotation of the frame in degrees (0, 90, 180 or 270). */
    public int getRotation() {
        return rotation;
    }
}
