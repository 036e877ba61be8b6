/*
 * Gathers thin static wrappers, each forwarding to a single Android framework, CameraX or
 * ViewPager2 call, mostly with fixed arguments, so callers pass only the objects involved. The
 * audio helpers work together: a builder from createPlaybackCaptureBuilder can be given both media
 * and game usages through the two addMatchingUsage helpers before it is built.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.camera.view.PreviewView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.rtmp.video.ScreenCaptureService;

public final class ApiHelper
{
    public static AudioPlaybackCaptureConfiguration.Builder createPlaybackCaptureBuilder(MediaProjection focused)
    {
        // The builder is bound to the given projection; usage filters are added afterwards with
        // the addMatchingUsage helpers.
        return new AudioPlaybackCaptureConfiguration.Builder(focused);
    }

    public static View createView(LayoutInflater layoutInflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException
    {
        // A null prefix is passed, so name is used exactly as given; an unknown class surfaces as
        // ClassNotFoundException.
        return layoutInflater.createView(context, name, null, attrs);
    }

    public static void setTransitionVisibility(int visibility, View view)
    {
        view.setTransitionVisibility(visibility);
    }

    public static void setAllowedCapturePolicy(AudioManager audioManager) {
        // Sets the app-wide policy to ALLOW_CAPTURE_BY_NONE, so other apps' playback capture does
        // not receive this app's audio.
        audioManager.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_NONE);
    }

    public static void addMatchingUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        // Calling this and addMatchingUsageSecondary on one builder makes the capture match both
        // media and game playback.
        builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder windowInsetsBuilder, Insets insets) {
        windowInsetsBuilder.setSystemWindowInsets(insets);
    }

    public static void saveCameraViewAttributes(PreviewView cameraView, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Both style arguments are 0, so no default style attribute or resource is recorded.
        cameraView.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        viewPager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }

    public static void startCaptureForeground(ScreenCaptureService service, Notification notification) {
        // Starts the service in the foreground under a fixed notification id, declaring the media
        // projection type that screen capture needs on recent Android versions.
        service.startForeground(13957237, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }

    public static void addMatchingUsageSecondary(AudioPlaybackCaptureConfiguration.Builder builder) {
        builder.addMatchingUsage(AudioAttributes.USAGE_GAME);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
