/*
 * Builds the default CameraX use-case config for a given capture type. Method a fills one config
 * through B with a session config, a default capture config and an option unpacker for each. The
 * capture config's template value depends on the capture type. Preview configs may also get a
 * tonemap option and always get a size derived from the real display size. Every config gets the
 * display rotation read at call time. The WindowManager fetched in the constructor is the only
 * state shared across calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;
import android.util.Size;
import android.view.WindowManager;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CameraConfigFactory implements UseCaseConfigFactory {
    /**
     * The cap compares pixel areas, not single sides: a display is capped only when width times
     * height exceeds 1920 × 1080 = 2,073,600.
     */
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    public final WindowManager windowManager;

    public CameraConfigFactory(Context context) {
        // The window service supplies both the display size and the rotation later, so the given
        // context must be able to provide it.
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    @Override
    public final Config a(UseCaseConfigFactory.CaptureType captureType) {
        androidx.camera.core.impl.l config = androidx.camera.core.impl.l.y();
        HashSet surfaces = new HashSet();
        androidx.camera.core.impl.e.a captureBuilder = new androidx.camera.core.impl.e.a();
        ArrayList deviceStateCallbacks = new ArrayList();
        ArrayList sessionStateCallbacks = new ArrayList();
        ArrayList errorListeners = new ArrayList();
        ArrayList captureCallbacks = new ArrayList();
        int i = 1;
        captureBuilder.c = 1;
        // Only PREVIEW configs get the extra tonemap option, and only when the DeviceAllowList
        // quirk is present. The value 2 is CaptureRequest.TONEMAP_MODE_HIGH_QUALITY.
        if (captureType == UseCaseConfigFactory.CaptureType.PREVIEW && ((DeviceAllowList) CameraQuirks.quirks.get(DeviceAllowList.class)) != null) {
            androidx.camera.core.impl.l previewOptions = androidx.camera.core.impl.l.y();
            CaptureRequest.Key key = CaptureRequest.TONEMAP_MODE;
            Integer tonemapMode = 2;
            androidx.camera.core.impl.a baseOption = Camera2Options.BASE_OPTION;
            // The option id is the fixed prefix plus the key's own name, which keeps each capture
            // request key under a distinct id.
            String optionName = "camera2.captureRequest.option." + key.getName();
            previewOptions.B(new androidx.camera.core.impl.a<>(optionName, Object.class, key), tonemapMode);
            captureBuilder.b(new Camera2Options(androidx.camera.core.impl.m.x(previewOptions)));
        }
        config.B(androidx.camera.core.impl.q.l_2, new SessionConfig(new ArrayList(surfaces), deviceStateCallbacks, sessionStateCallbacks, captureCallbacks, errorListeners, captureBuilder.c()));
        config.B(androidx.camera.core.impl.q.n, SessionOptionUnpacker.INSTANCE);
        HashSet captureSurfaces = new HashSet();
        androidx.camera.core.impl.l captureOptions = androidx.camera.core.impl.l.y();
        ArrayList captureCallbackList = new ArrayList();
        StateItem stateItem = StateItemFactory.create();
        // Sets the template value i. IMAGE_CAPTURE gives 2; PREVIEW, IMAGE_ANALYSIS and
        // VIDEO_CAPTURE keep the 1 set earlier; any other type gives -1.
        switch (captureType) {
            case IMAGE_CAPTURE:
                i = 2;
                break;
            case PREVIEW:
            case IMAGE_ANALYSIS:
            case VIDEO_CAPTURE:
                break;
            default:
                i = -1;
                break;
        }
        Object defaultTemplate = androidx.camera.core.impl.e.g;
        StateItem emptyStateItem = StateItem.EMPTY;
        ArrayMap map = new ArrayMap();
        // Copies every tag of a fresh StateItem into an ArrayMap. The capture config is then built
        // with its own StateItem made from that map.
        for (String s : (Set<String>) stateItem.tagMap.keySet()) {
            map.put(s, stateItem.getTag(s));
        }
        config.B(androidx.camera.core.impl.q.m, new androidx.camera.core.impl.e(new ArrayList(captureSurfaces), androidx.camera.core.impl.m.x(captureOptions), i, captureCallbackList, false, new StateItem(map)));
        // IMAGE_CAPTURE needs its own unpacker; every other capture type shares
        // CaptureOptionUnpacker.
        config.B(androidx.camera.core.impl.q.o, captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE ? ImageCaptureOptionUnpacker.INSTANCE : CaptureOptionUnpacker.INSTANCE);
        WindowManager windowManager = this.windowManager;
        if (captureType == UseCaseConfigFactory.CaptureType.PREVIEW) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            // The longer side always becomes the width. For example, a real size of 1080 × 2400
            // becomes 2400 × 1080. Its area of 2,592,000 exceeds the cap, so the size becomes 1920
            // × 1080, even when that changes the aspect ratio.
            Size size = point.x > point.y ? new Size(point.x, point.y) : new Size(point.y, point.x);
            if (size.getWidth() * size.getHeight() > MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
                size = MAX_PREVIEW_SIZE;
            }
            config.B(androidx.camera.core.impl.j.j_2, size);
        }
        // The rotation is set for every capture type, not only for preview.
        config.B(androidx.camera.core.impl.j.g, Integer.valueOf(windowManager.getDefaultDisplay().getRotation()));
        return androidx.camera.core.impl.m.x(config);
    }
}
