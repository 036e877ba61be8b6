/*
 * Contract for an image processor fed frames in three forms, a ByteBuffer with FrameMetadata, a
 * CameraX ImageProxy, or a Bitmap, each passed with a BarcodeGraphicView, plus a stop call.
 */
package com.eltator.scankit.base;

import android.graphics.Bitmap;

import com.eltator.scankit.FrameMetadata;
import com.eltator.scankit.view.BarcodeGraphicView;

import java.nio.ByteBuffer;

import androidx.camera.core.ImageProxy;

public interface VisionImageProcessor {

    void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, BarcodeGraphicView graphicView);

    void processImageProxy(ImageProxy image, BarcodeGraphicView graphicView);

    void processBitmap(Bitmap bitmap, BarcodeGraphicView graphicView);

    void stop();
}
