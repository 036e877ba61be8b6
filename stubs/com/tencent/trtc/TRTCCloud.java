// Stand-in for the LiteAV SDK's com.tencent.trtc.TRTCCloud, the video engine: the served class loads
// its native engine, which can't run on this host (it ended the test JVM). This one keeps the state
// that the app's calls set (room, preview, audio, publishing, encoder) and has no media server
// behind it: a room is entered at once but no media flows, and a snapshot has no frame.
package com.tencent.trtc;

import android.content.Context;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCVideoFrameListener videoFrameListener;
    public boolean previewing;
    public boolean audioCapturing;
    public boolean customCapture;
    public String publishingStreamId;
    public TRTCCloudDef.TRTCVideoEncParam videoEncParam;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        videoFrameListener = listener;
        return 0;
    }

    /** The room is entered at once (a positive result: the time it took, in ms); no media flows through it. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (listener != null) listener.onEnterRoom(1);
    }

    public void exitRoom() {
        publishingStreamId = null;
        if (listener != null) listener.onExitRoom(0);
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        previewing = true;
    }

    public void stopLocalPreview() {
        previewing = false;
    }

    public void switchCamera() {
        deviceManager.switchCamera(!deviceManager.isFrontCamera());
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public void setGravitySensorAdaptiveMode(int mode) {
    }

    /** There is no video frame to take: the listener gets none. */
    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener) {
        listener.onSnapshotComplete(null);
    }

    public void startLocalAudio(int quality) {
        audioCapturing = true;
    }

    public void stopLocalAudio() {
        audioCapturing = false;
    }

    public void enableCustomVideoCapture(int streamType, boolean enable) {
        customCapture = enable;
    }

    public void sendCustomVideoData(int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
    }

    public void startPublishing(String streamId, int streamType) {
        publishingStreamId = streamId;
    }

    public void stopPublishing() {
        publishingStreamId = null;
    }
}
