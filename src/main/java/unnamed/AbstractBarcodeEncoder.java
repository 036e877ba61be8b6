/*
 * Base for bar-style barcode writers. encode gets a boolean module array from the subclass's
 * toModules, then draws each dark module as a full-height vertical band of a bitmap at least 200
 * pixels wide and exactly 200 high. fillRuns is a static helper for laying alternating runs into
 * such an array. The class also holds unrelated shared pieces: a lazily started handler thread
 * guarded by a static lock, a batch writer that binds each non-null array item to one prepared
 * statement, and service unbinding that requires the instance to be a ServiceConnectionManager.
 */
package unnamed;

import kotlin.Unit;

import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.EnumMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AbstractBarcodeEncoder implements BarcodeEncoder {
    /**
     * Created by the first call to getHandlerThread and reused afterwards; reads and writes of it
     * go through lock.
     */
    public static HandlerThread handlerThread;
    public static ServiceConnectionManager serviceConnectionManager;
    public static final Object lock = new Object();

    public AbstractBarcodeEncoder() {
    }

    // The argument is not used.
    public AbstractBarcodeEncoder(int unused) {
    }

    /**
     * Writes pattern's runs into target starting at pos, the first run in color and each later run
     * in the opposite color, and returns the total width written. Example: pattern {2,1} with
     * color true from pos 0 sets target[0] and target[1] to true and target[2] to false, and
     * returns 3. target must have room for pos plus the sum of pattern, or an
     * ArrayIndexOutOfBoundsException is thrown partway through.
     */
    public static int fillRuns(boolean[] target, int pos, int[] pattern, boolean color) {
        int numAdded = 0;
        for (int runLength : pattern) {
            for (int j = 0; j < runLength; j++) {
                target[pos] = color;
                pos++;
            }
            numAdded += runLength;
            color = !color;
        }
        return numAdded;
    }

    public static HandlerThread getHandlerThread() {
        HandlerThread thread;
        // The null check and the creation happen under one lock, so concurrent callers share one
        // started thread instead of each starting their own.
        synchronized (lock) {
            thread = handlerThread;
            if (thread == null) {
                // The second argument is the thread priority passed to the new HandlerThread.
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                thread = handlerThread;
            }
        }
        return thread;
    }

    /**
     * Returns null when the subclass has no provider for cls; otherwise delegates to that
     * provider's get.
     */
    public Object getService(Class cls) {
        ServiceHolder provider = getProvider(cls);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    /**
     * Margin in module units that encode adds to the module count when no MARGIN hint is given;
     * subclasses may override it.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Binds each non-null element of objArr to one statement prepared from getFormatName(), steps
     * it, resets it and adds the count reported by ViewFinder.executeInsert. Null elements are
     * skipped, and a null array returns 0 before any statement is prepared. The statement is
     * closed on success and on failure; on failure the throwable is passed to closeStatement and
     * then rethrown.
     */
    public int writeAll(DatabaseConnection databaseConnection, Object[] objArr) {
        // Throws NullPointerException here if databaseConnection is null, before anything else
        // runs.
        databaseConnection.getClass();
        int count = 0;
        if (objArr == null) {
            return 0;
        }
        SqlStatement prepareStatement = databaseConnection.prepareStatement(getFormatName());
        try {
            int length = objArr.length;
            int index = 0;
            while (index < length) {
                Object item;
                try {
                    item = objArr[index];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                if (item != null) {
                    writeValue(prepareStatement, item);
                    prepareStatement.step();
                    // Resetting lets the same prepared statement be bound again for the next
                    // element.
                    prepareStatement.reset();
                    count += ViewFinder.executeInsert(databaseConnection);
                }
                index++;
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            Log2.closeStatement(prepareStatement, th);
            throw th;
        }
        Log2.closeStatement(prepareStatement, null);
        return count;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, EnumMap enumMap) {
        if (!contents.isEmpty()) {
            BitMatrix bitMatrix = null;
            int margin = getDefaultMargin();
            EncodeHintType encodeHintType = EncodeHintType.MARGIN;
            if (enumMap.containsKey(encodeHintType)) {
                // A MARGIN hint replaces the default; its value is parsed from its toString, so a
                // non-numeric hint throws NumberFormatException.
                margin = Integer.parseInt(enumMap.get(encodeHintType).toString());
            }
            boolean[] modules = toModules(contents);
            int length = modules.length;
            int fullWidth = length + margin;
            // Example: 95 modules and margin 10 give fullWidth 105, outputWidth 200, multiple
            // 200/105 = 1 and leftPadding (200 - 95) / 2 = 52, so the bars start 52 pixels in.
            // With 300 modules the width grows to 310 and multiple stays 1.
            int outputWidth = Math.max(200, fullWidth);
            int outputHeight = Math.max(1, 200);
            // Integer division gives the pixel width of one module; it is at least 1 because
            // outputWidth is never below fullWidth.
            int multiple = outputWidth / fullWidth;
            int leftPadding = (outputWidth - (length * multiple)) / 2;
            BitMatrix output = new BitMatrix(outputWidth, outputHeight);
            int inputX = 0;
            // Each dark module fills a band multiple pixels wide over the full height; light
            // modules leave their band unset, and leftPadding advances in both cases.
            while (inputX < length) {
                if (modules[inputX]) {
                    bitMatrix = output;
                    bitMatrix.setRegion(leftPadding, 0, multiple, outputHeight);
                } else {
                    bitMatrix = output;
                }
                inputX++;
                leftPadding += multiple;
                output = bitMatrix;
            }
            return output;
        }
        Preconditions.throwIllegalArgument("Found empty contents");
        return null;
    }

    public Set getSet(Class cls) {
        return (Set) getRegistry(cls).get();
    }

    public abstract boolean[] toModules(String str);

    public abstract ServiceHolder getProvider(Class cls);

    public abstract void setLineSpacing(int lineSpacing);

    public abstract String getFormatName();

    public abstract void setTypeface(Typeface typeface, boolean z);

    public abstract ServiceHolder getRegistry(Class cls);

    public abstract boolean bindService(ServiceConfig serviceConfig, BindCallback bindCallback, String str, Executor executor);

    public abstract List filterList(String str, List list);

    public abstract void writeValue(SqlStatement sqlStatement, Object obj);

    /**
     * Removes serviceConnection from the callbacks held for the config built from str and z, all
     * under the connections lock. When that leaves no callbacks, a message carrying the config is
     * posted to the manager's handler after connectTimeoutMs, so the follow-up work is delayed. An
     * unknown config and a connection that was never registered each throw IllegalStateException.
     * The cast of this fails with ClassCastException for any subclass that is not a
     * ServiceConnectionManager.
     */
    public void unbindService(String str, ServiceConnection serviceConnection, boolean z) {
        ServiceConfig serviceConfig = new ServiceConfig(str, z);
        ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this;
        Checks.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (serviceConnectionManager.connections) {
            ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) serviceConnectionManager.connections.get(serviceConfig);
            if (serviceConnectionHolder == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: ".concat(serviceConfig.toString()));
            }
            if (serviceConnectionHolder.callbacks.containsKey(serviceConnection)) {
                serviceConnectionHolder.callbacks.remove(serviceConnection);
                if (serviceConnectionHolder.callbacks.isEmpty()) {
                    Message message = serviceConnectionManager.handler.obtainMessage(0, serviceConfig);
                    serviceConnectionManager.handler.sendMessageDelayed(message, serviceConnectionManager.connectTimeoutMs);
                }
            } else {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(serviceConfig.toString()));
            }
        }
    }
}
