package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the camera factory object. It fills in the thread config, the camera manager wrapper and
 * an empty map, then lists the device's camera ids. With no selector every id is kept. Otherwise
 * one id chosen by so.a is left out, the rest are wrapped by the half-built factory, and the
 * selector's filter decides which ids remain. Camera access failures are rethrown as
 * InitializationException.
 */
public final class CameraInfoFactory implements go.a {

    @Override
    public final bp0 a(
            final Context context,
            final xc threadConfig,
            final to cameraSelector)
            throws InitializationException {
        bp0 cameraFactory = new bp0();

        cameraFactory.e = new HashMap<>();
        cameraFactory.a = threadConfig;
        cameraFactory.b = new androidx.camera.core.impl.d();

        // The manager is stored before l is called below, so l always runs on a factory whose a,
        // b, c and e are already set.
        ko manager = ko.a(context, threadConfig.b);
        cameraFactory.c = manager;
        ArrayList cameraIds;
        try {
            cameraIds = new ArrayList<>();
            no managerImpl = manager.a;
            String[] cameraIdList;
            try {
                cameraIdList = managerImpl.a.getCameraIdList();
            } catch (CameraAccessException e) {
                // Converts the platform exception so that the single catch at the end can wrap it.
                throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
            }
            List<String> ids = Arrays.asList(cameraIdList);
            if (cameraSelector == null) {
                for (String id : ids) {
                    cameraIds.add(id);
                }
            } else {
                String skippedId;
                try {
                    skippedId = so.a(manager, cameraSelector.c(), ids);
                } catch (IllegalStateException ignored) {
                    // When the id cannot be found, no id is skipped.
                    skippedId = null;
                }

                ArrayList cameras = new ArrayList<>();

                for (String id : ids) {
                    if (id.equals(skippedId)) {
                        continue; // this id is left out of the filtered list
                    }
                    cameras.add(cameraFactory.l(id));
                }

                try {
                    for (io_2 cam : (List<io_2>) cameraSelector.b(cameras)) {
                        // Each filtered camera must be a jo, otherwise the cast throws
                        // ClassCastException.
                        cameraIds.add(((jo) cam).a());
                    }
                } catch (IllegalArgumentException ignored) {
                    // keep the ids collected so far
                }
            }
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(x12.o(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
        // The list is set last, after filtering is done.
        cameraFactory.d = cameraIds;
        return cameraFactory;
    }
}
