/*
 * Routes callbacks from many unrelated listener interfaces to one target object whose expected
 * type is chosen by kind. Some methods switch on kind, while others cast target to a single type
 * whatever kind is, so an instance only serves callbacks matching the target it was built with,
 * and a mismatch fails with ClassCastException. The larger paths drain camera images into a
 * timestamp-keyed queue, return subtitle output buffers to a decoder pool, parse a downloaded
 * weights file into a model and start rule downloads, pass IME content to an edit text, and size
 * keyboard placeholders from window insets.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.collect.Multimap;
import com.google.common.util.concurrent.SettableFuture;
import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.create.databinding.LiveCreateRecentlyLiveRecordActivityBinding;
import com.eltator.admin.live.create.ui.LiveRecordFragment;
import com.eltator.admin.live.create.ui.LiveSettingActivity;
import com.eltator.admin.live.create.ui.RecentlyLiveRecordActivity;
import com.eltator.admin.live.create.vm.LiveRecordVM;
import com.eltator.admin.live.product.ui.LiveProductCheckFragment;
import com.eltator.admin.live.product.ui.LiveProductSelectListFragment;
import com.eltator.admin.live.stream.databinding.LiveStreamMessageInputComponentBinding;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.admin.live.stream.ui.component.SendMessageComponent;
import com.eltator.common.ui.list.ListLoader;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.framework.ui.richeditor.view.RichEditView;
import com.eltator.framework.ui.richeditor.view.RichEditor;
import com.eltator.framework.ui.richeditor.view.RichEditorNew;
import com.eltator.order.api.state.IOrderState;
import com.eltator.order.databinding.OrderDialogFulfillmentCancelRequestBinding;
import com.eltator.order.ui.OrderDraftMainFragment;
import com.eltator.order.ui.dialog.OrderFulfillmentCancelRequestDialog;
import com.eltator.order.ui.vm.OrderDraftMainVM;
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding;
import com.eltator.product.ui.GiftcardListFragment;
import com.eltator.product.ui.ProductStockListFragment;
import com.eltator.product.ui.StockFlowFragment;
import com.eltator.product.viewmodel.ProductStockListVm;
import com.eltator.shop.setting.ui.ShopOpLogFragment;
import com.eltator.shop.setting.vm.ShopOpLogVm;
import com.eltator.shopmanage.ui.SelectShopFragment;
import com.eltator.shopmanage.ui.SelectShopVm;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImageBufferHandler implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener, ObjectFunction, ImageReader2.OnImageAvailableListener, FileDownloadTask.Callback, WindowInsetsListener, RichEditor.OnDecorationChangeListener, RichEditor.OnTextChangeListener, AbstractOutputBuffer.Listener, SynchronizationGuard.CriticalSection<Object> {
    /**
     * Picks the branch in each switching method and so the type target is cast to; any value not
     * named in a switch takes that switch's default.
     */
    public final int kind;
    public final Object target;

    public ImageBufferHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void drainImages(ImageReader2 imageReader2) {
        androidx.camera.core.ImageProxy image;
        // Drains the reader into the queue's pending images, at most getMaxImages per callback.
        MetadataImageQueue queue = (MetadataImageQueue) this.target;
        // The whole drain runs under the queue's lock so closing or matching elsewhere cannot
        // interleave with it; a closed queue takes no images.
        synchronized (queue.lock) {
            if (!queue.closed) {
                int i = 0;
                // The do-while always tries at least one acquire; the count rises only after a
                // non-null image, and a null image or a logged IllegalStateException ends the
                // drain early.
                do {
                    try {
                        image = imageReader2.acquireNextImage();
                        if (image == null) {
                            break;
                        }
                    } catch (IllegalStateException e) {
                        CameraLog.warn("MetadataImageReader", "Failed to acquire next image.", e);
                        break;
                    }
                    i++;
                    // Stored under its capture timestamp, and matchImages runs after each insert
                    // rather than once at the end.
                    queue.pendingImages.put(image.getImageInfo().getTimestamp(), image);
                    queue.matchImages();
                } while (i < imageReader2.getMaxImages());
            }
        }
    }

    @Override // unnamed.AbstractOutputBuffer.Listener
    public void onBuffer(AbstractOutputBuffer abstractOutputBuffer) {
        // Returns a finished output buffer to the decoder's pool: it is cleared and stored at
        // availableOutputCount, then the count is incremented, all under decoder.lock.
        SubtitleTextDecoder decoder = (SubtitleTextDecoder) this.target;
        AbstractOutputBuffer subtitleInputBuffer = abstractOutputBuffer;
        synchronized (decoder.lock) {
            subtitleInputBuffer.clear();
            AbstractOutputBuffer[] subtitleInputBufferArr = decoder.availableOutputBuffers;
            int i = decoder.availableOutputCount;
            decoder.availableOutputCount = i + 1;
            subtitleInputBufferArr[i] = subtitleInputBuffer;
            // Notifies on the lock only while inputs are still queued, so a thread waiting there
            // for a free output buffer can go on.
            if (!decoder.queuedInputBuffers.isEmpty() && decoder.availableOutputCount > 0) {
                decoder.lock.notify();
            }
        }
    }

    @Override // unnamed.ObjectFunction
    public Object apply(Object obj) {
        // Kind 7 completes the future with the value and passes the value through unchanged; every
        // other kind looks the value up as a key in a Multimap.
        switch (this.kind) {
            case 7:
                // Guava's LocalCache loading reference is package-private: target is its future.
                ((SettableFuture) this.target).set(obj);
                return obj;
            default:
                return ((Multimap) this.target).get(obj);
        }
    }

    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        // Runs inside the SynchronizationGuard critical section: kind 28 flushes a CacheFlusher,
        // any other kind cleans up an EventStore, and the call's result is returned.
        switch (this.kind) {
            case 28:
                return ((CacheFlusher) this.target).flush();
            default:
                return ((EventStore) this.target).cleanUp();
        }
    }

    // ExoPlayer's MediaCodecUtil.ScoreProvider is package-private, so this scorer is a plain method.
    public int getScore(Object obj) {
        // Scores a codec for the Format held in target: 1 if it supports the format, 0 if not, and
        // -1 when the support query throws, so a failed query scores lowest.
        com.google.android.exoplayer2.Format format2 = (com.google.android.exoplayer2.Format) this.target;
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj;
        try {
            return codecInfo.isFormatSupported(format2) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void onComplete(File file) {
        // On download completion the file is parsed into named float tensors, keys are renamed by
        // the SDK's mapping, a Model is built, and each waiting task handler then gets its rule
        // file with the model through a MultiCallback. A failure at any stage leaves null and no
        // handler runs.
        ArrayList taskHandlers = (ArrayList) this.target;
        Map mapping = modelKeyMapping();
        com.facebook.appevents.ml.Utils modelFiles = com.facebook.appevents.ml.Utils.INSTANCE;
        HashMap weights;
        // Breaking out of parsed keeps the filled map; breaking out of invalid, leaving the try
        // through an exception, a file under 4 bytes or shorter than the header length plus 4, or
        // a disabled Utils class all reach the null assignment below.
        parsed: {
            invalid: {
                if (!CrashGuard.disabledClasses.contains(com.facebook.appevents.ml.Utils.class)) {
                    try {
                        InputStream inputStream = new FileInputStream(file);
                        // available() sizes the buffer and readFully must fill it, so the whole
                        // file is read at once; a short read throws and lands in the catch.
                        int available = inputStream.available();
                        DataInputStream dataInputStream = new DataInputStream(inputStream);
                        byte[] bytes = new byte[available];
                        dataInputStream.readFully(bytes);
                        dataInputStream.close();
                        // Little-endian header length, a JSON header of tensor shapes, then the float data
                        if (available >= 4) {
                            ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                            headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            int headerLength = headerBuffer.getInt();
                            // The header length counts only the JSON bytes, so offset marks where
                            // tensor data begins: a 20-byte header gives offset 24.
                            int offset = headerLength + 4;
                            if (available >= offset) {
                                String headerText = new String(bytes, 4, headerLength, java.nio.charset.StandardCharsets.UTF_8);
                                JSONObject header = new JSONObject(headerText);
                                JSONArray names = header.names();
                                int length = names.length();
                                String[] keys = new String[length];
                                for (int i = 0; i < length; i++) {
                                    keys[i] = names.getString(i);
                                }
                                if (length > 1) {
                                    // Keys are sorted, so tensors are read in name order, and the
                                    // data section must be laid out in that order, not in the
                                    // JSON's order.
                                    Arrays.sort(keys);
                                }
                                weights = new HashMap<>();
                                for (int i = 0; i < length; i++) {
                                    String key = keys[i];
                                    if (key != null) {
                                        JSONArray shapeArray = header.getJSONArray(key);
                                        int rank = shapeArray.length();
                                        int[] shape = new int[rank];
                                        // The element count is the product of the shape: [2, 3]
                                        // gives 6 floats, or 24 bytes, so with offset 24 that
                                        // tensor spans bytes 24 to 48 and the next one starts at
                                        // 48.
                                        int size = 1;
                                        for (int j = 0; j < rank; j++) {
                                            size *= shape[j] = shapeArray.getInt(j);
                                        }
                                        int byteCount = size * 4;
                                        int end = offset + byteCount;
                                        if (end > available) {
                                            // One tensor running past the file end discards every
                                            // tensor already read.
                                            break invalid;
                                        }
                                        ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                        dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                        com.facebook.appevents.ml.MTensor tensor = new com.facebook.appevents.ml.MTensor(shape);
                                        // Copies size little-endian floats straight into the
                                        // tensor's backing array.
                                        dataBuffer.asFloatBuffer().get(tensor.getData(), 0, size);
                                        weights.put(key, tensor);
                                        offset = end;
                                    }
                                }
                                break parsed;
                            }
                        }
                    } catch (Exception e) {
                        // An unreadable model file yields no weights
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, com.facebook.appevents.ml.Utils.class);
                    }
                }
            }
            weights = null;
        }
        HashMap renamedWeights;
        mapped: {
            missingKey: {
                // Keys found in the mapping are renamed, and all other keys are kept unchanged.
                if (weights != null) {
                    renamedWeights = new HashMap<>();
                    Map keyMapping;
                    if (!CrashGuard.disabledClasses.contains(com.facebook.appevents.ml.Model.class)) {
                        try {
                            keyMapping = mapping;
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, com.facebook.appevents.ml.Model.class);
                            keyMapping = null;
                        }
                    } else {
                        keyMapping = null;
                    }
                    // A missing mapping, from failed reflection or a disabled Model class, gives
                    // no model at all rather than unrenamed weights.
                    if (keyMapping == null) {
                        break missingKey;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (keyMapping.containsKey(entry.getKey())) {
                            key = (String) keyMapping.get(entry.getKey());
                            if (key == null) {
                                // A key mapped to null drops the whole renamed map, not just that
                                // entry.
                                break missingKey;
                            }
                        }
                        renamedWeights.put(key, entry.getValue());
                    }
                    break mapped;
                }
            }
            renamedWeights = null;
        }
        com.facebook.appevents.ml.Model model;
        if (renamedWeights != null) {
            try {
                // A constructor exception is treated the same as unusable weights.
                // facebook-core keeps Model's constructor private; it is reached by reflection.
                java.lang.reflect.Constructor<com.facebook.appevents.ml.Model> constructor = com.facebook.appevents.ml.Model.class.getDeclaredConstructor(Map.class);
                constructor.setAccessible(true);
                model = constructor.newInstance(renamedWeights);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelManager.TaskHandler taskHandler : (ArrayList<ModelManager.TaskHandler>) taskHandlers) {
                // The rule file name is built by Preconditions.appendIntAndString from a builder
                // holding the use case and an underscore, the version id and the suffix _rule, and
                // the file lives in the ML directory.
                String ruleFileName = Preconditions.appendIntAndString(new StringBuilder().append(taskHandler.getUseCase()).append('_'), taskHandler.getVersionId(), "_rule");
                String ruleUri = taskHandler.getRuleUri();
                MultiCallback callback = new MultiCallback(9, taskHandler, model);
                File ruleFile = new File(com.facebook.appevents.ml.Utils.getMlDir(), ruleFileName);
                // A download starts only when a rule URI exists and the file is not already on
                // disk, and the same callback runs when it finishes; otherwise the callback gets
                // the file at once, even with no URI and no file.
                if (ruleUri != null && !ruleFile.exists()) {
                    new FileDownloadTask(ruleUri, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.onComplete(ruleFile);
            }
        }
    }

    /** facebook-core's model key renames (Model.mapping), which it keeps private. */
    private static Map modelKeyMapping() {
        try {
            // Reads the static mapping field by reflection; a missing field or access failure
            // returns null, which onComplete treats as no model.
            java.lang.reflect.Field field = com.facebook.appevents.ml.Model.class.getDeclaredField("mapping");
            field.setAccessible(true);
            return (Map) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean commitContentFromIme(InputContentCompat inputContentCompat, int i, Bundle bundle) {
        // Passes IME-committed content to the edit text's receive-content pipeline, and returns
        // true only when performReceiveContent leaves nothing unhandled (null).
        int i2 = Build.VERSION.SDK_INT;
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        // From API 25, when flag bit 1 is set, read permission is requested first, and a failure
        // refuses the content with false.
        if (i2 >= Build.VERSION_CODES.N_MR1 && (i & 1) != 0) {
            try {
                inputContentCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The caller's bundle is copied, not changed, before the content info is added under
            // the androidx extra key.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentCompat.impl.getInputContentInfo());
        }
        InputContentCompat.InputContentImpl inputContentImpl = inputContentCompat.impl;
        ClipData clipData = new ClipData(inputContentImpl.getDescription(), new ClipData.Item(inputContentImpl.getContentUri()));
        androidx.core.view.ContentInfoCompat.Builder builder;
        if (i2 >= 31) {
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        } else {
            // core's Builder picks its platform or compat form itself; both get the clip and source 2.
            androidx.core.view.ContentInfoCompat.Builder compatBuilder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
            builder = compatBuilder;
            compatBuilder.setClip(clipData);
            compatBuilder.setSource(2);
        }
        // The link URI and the possibly extended extras go on the payload whichever branch built
        // it.
        builder.setLinkUri(inputContentImpl.getLinkUri());
        builder.setExtras(bundle);
        return androidx.core.view.ViewCompat.performReceiveContent(appCompatEditText, builder.build()) == null;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Pull-to-refresh dispatch: each kind casts target to its screen and reloads that screen's
        // data, and any unlisted kind is treated as a StockFlowFragment.
        switch (this.kind) {
            case 0:
                ((AbsSelectVM) ((GiftcardListFragment) this.target).getViewModel()).refresh(3);
                break;
            case 3:
                ((LiveProductCheckFragment) this.target).getViewModel().loadData(true);
                break;
            case 4:
                ((LiveProductSelectListFragment) this.target).getViewModel().loadData(true);
                break;
            case 5:
                LiveRecordFragment liveRecordFragment = (LiveRecordFragment) this.target;
                LiveRecordVM liveRecordVM = liveRecordFragment.getViewModel2();
                // The view model may still be null here, and a refresh is then skipped without
                // retry.
                if (liveRecordVM != null) {
                    liveRecordVM.refreshAllData();
                }
                break;
            case 6:
                LiveSettingActivity liveSettingActivity = (LiveSettingActivity) this.target;
                int settingDefaultValue = LiveSettingActivity.DEFAULT_VALUE;
                liveSettingActivity.getViewModel().checkBind(liveSettingActivity.getPlatform());
                break;
            case 14:
                OrderDraftMainFragment orderDraftMainFragment = (OrderDraftMainFragment) this.target;
                List<IOrderState> orderStates = OrderDraftMainFragment.Companion.getORDER_STATE_TABS();
                ((OrderDraftMainVM) orderDraftMainFragment.getViewModel()).refresh();
                break;
            case 18:
                ((ProductStockListVm) ((ProductStockListFragment) this.target).getViewModel()).getStockAdapter().refresh();
                break;
            case 19:
                RecentlyLiveRecordActivity recentlyLiveRecordActivity = (RecentlyLiveRecordActivity) this.target;
                // (RecentlyLiveRecordActivity has no companion constant to initialise.)
                ((LiveCreateRecentlyLiveRecordActivityBinding) recentlyLiveRecordActivity.getBinding()).swipeRefresh.setRefreshing(true);
                recentlyLiveRecordActivity.getViewModel().loadData(true);
                break;
            case 22:
                ((ChildSelectLoader) this.target).refresh(7);
                break;
            case 23:
                SelectShopVm.refreshWithMode((SelectShopVm) ((SelectShopFragment) this.target).getViewModel(), 3);
                break;
            case 25:
                ((ShopOpLogVm) ((ShopOpLogFragment) this.target).getViewModel()).getAdapter().refresh();
                break;
            default:
                ((StockFlowFragment) this.target).getViewModel().refresh();
                break;
        }
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
        GiftcardProductCreateFragmentBinding giftcardProductCreateFragmentBinding = (GiftcardProductCreateFragmentBinding) this.target;
        View floatShelvesLayout = giftcardProductCreateFragmentBinding.floatShelvesLayout;
        // The third argument is the new vertical scroll: with shelvesLayout's top at 600, a scroll
        // of 650 shows floatShelvesLayout and a scroll of 599 hides it.
        floatShelvesLayout.setVisibility(i >= giftcardProductCreateFragmentBinding.shelvesLayout.getTop() ? View.VISIBLE : View.GONE);
    }

    @Override // unnamed.ImageReader2.OnImageAvailableListener
    public void onImageAvailable(ImageReader2 imageReader2) {
        // Kind 10 drains into a MetadataImageQueue; any other kind passes the reader to
        // GuardedImageReader.onImagesReady while holding that reader's lock.
        switch (this.kind) {
            case 10:
                drainImages(imageReader2);
                break;
            default:
                GuardedImageReader guardedImageReader = (GuardedImageReader) this.target;
                synchronized (guardedImageReader.lock) {
                    guardedImageReader.onImagesReady(imageReader2);
                }
                break;
        }
    }

    public void onHtmlChanged(final String str) {
        RichEditorNew richEditorNew = (RichEditorNew) this.target;
        // A pending trailing break is inserted through two JS calls, and setting ignoreTouch makes
        // this same call return at the next check without notifying.
        if (richEditorNew.needNewLineAfter) {
            richEditorNew.needNewLineAfter = false;
            richEditorNew.ignoreTouch = true;
            richEditorNew.runJs("javascript:RE.prepareInsert();");
            richEditorNew.runJs("javascript:RE.insertHTML('<br></br>');");
        }
        // Any change arriving while ignoreTouch is set is dropped once and the flag is cleared.
        if (richEditorNew.ignoreTouch) {
            richEditorNew.ignoreTouch = false;
            return;
        }
        RichEditorNew.OnNewTextChangeListener onNewTextChangeListener = richEditorNew.textChangeListener;
        if (onNewTextChangeListener != null) {
            // The listener must be a TextChangeAdapter; its callback receives the raw HTML string.
            SingleArgFunction callback = ((TextChangeAdapter) onNewTextChangeListener).callback;
            int i = RichEditView.DEFAULT_FLAGS;
            callback.invoke(str);
        }
    }

    @Override // unnamed.WindowInsetsListener
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsState) {
        // Sizes a placeholder under an input to the keyboard. Kind 15 serves the
        // fulfillment-cancel dialog and any other kind the send-message component, and the insets
        // are returned unchanged, so other listeners still see them.
        int i = this.kind;
        // 8 is View.GONE; it becomes 0, VISIBLE, when the pending height is positive.
        int i2 = 8;
        Object obj = this.target;
        switch (i) {
            case 15:
                OrderFulfillmentCancelRequestDialog orderFulfillmentCancelRequestDialog = (OrderFulfillmentCancelRequestDialog) obj;
                androidx.core.view.WindowInsetsCompat impl = windowInsetsState;
                int i3 = impl.getInsets(2).bottom;
                int i4 = impl.getInsets(8).bottom;
                // The bottom inset of type 8 wins when positive, otherwise type 2: type-8 bottom
                // 800 with type-2 bottom 120 gives 800, and no type-8 inset gives 120.
                orderFulfillmentCancelRequestDialog.setPendingCount(i4 > 0 ? i4 : i3);
                Logger2.instance.log(Preconditions.concatIntStrings(i4, i3, "ime change: ", " "));
                View view2 = ((OrderDialogFulfillmentCancelRequestBinding) orderFulfillmentCancelRequestDialog.getBinding()).viewPlaceHolder;
                int i5 = orderFulfillmentCancelRequestDialog.getPendingCount();
                if (i5 > 0) {
                    i2 = 0;
                }
                view2.setVisibility(i2);
                int i6 = ((OrderDialogFulfillmentCancelRequestBinding) orderFulfillmentCancelRequestDialog.getBinding()).viewPlaceHolder.getLayoutParams().height;
                // An ActionRunnable is posted to the placeholder only when its layout height
                // differs from the pending height, so repeated equal insets queue no further work.
                if (i6 != orderFulfillmentCancelRequestDialog.getPendingCount()) {
                    ((OrderDialogFulfillmentCancelRequestBinding) orderFulfillmentCancelRequestDialog.getBinding()).viewPlaceHolder.post(new ActionRunnable(orderFulfillmentCancelRequestDialog, 15));
                }
                break;
            default:
                SendMessageComponent sendMessageComponent = (SendMessageComponent) obj;
                androidx.core.view.WindowInsetsCompat impl2 = windowInsetsState;
                int i7 = impl2.getInsets(2).bottom;
                int i8 = impl2.getInsets(8).bottom;
                Logger2 logger2 = Logger2.instance;
                // Same rule as kind 15: the type-8 bottom inset when positive, else the type-2
                // one.
                sendMessageComponent.setPendingCursor(i8 > 0 ? i8 : i7);
                logger2.log(Preconditions.concatIntStrings(i8, i7, "ime change: ", " "));
                View view3 = ((LiveStreamMessageInputComponentBinding) sendMessageComponent.getBinding()).viewPlaceHolder;
                int i9 = sendMessageComponent.getPendingCursor();
                if (i9 > 0) {
                    i2 = 0;
                }
                view3.setVisibility(i2);
                int i10 = ((LiveStreamMessageInputComponentBinding) sendMessageComponent.getBinding()).viewPlaceHolder.getLayoutParams().height;
                if (i10 != sendMessageComponent.getPendingCursor()) {
                    ((LiveStreamMessageInputComponentBinding) sendMessageComponent.getBinding()).viewPlaceHolder.post(new ActionRunnable(sendMessageComponent, 26));
                }
                // Also lifts the on-screen message overlay: its bottom margin becomes 24 dp in
                // pixels plus the pending height. With no activity, container or
                // ScreenMessageComponent, nothing moves.
                FragmentActivity activity = sendMessageComponent.getActivity();
                if (activity != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Fragment found = null;
                    if (fragmentManager != null) {
                        Iterable fragments = fragmentManager.getFragments();
                        if (fragments != null) {
                            Iterator it = fragments.iterator();
                            // Only the first FragmentContainer is searched for the message overlay
                            while (it.hasNext()) {
                                Fragment fragment = (Fragment) it.next();
                                if (fragment instanceof FragmentContainer) {
                                    Iterator it2 = DimensionUtils.iteratorOf(((FragmentContainer) fragment).componentHost().getChildStore());
                                    while (it2.hasNext()) {
                                        Fragment child = (Fragment) it2.next();
                                        if (child instanceof ScreenMessageComponent) {
                                            // The first ScreenMessageComponent in the container's
                                            // child store is taken.
                                            found = child;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    ScreenMessageComponent screenMessageComponent = (ScreenMessageComponent) found;
                    if (screenMessageComponent != null) {
                        screenMessageComponent.setBottomMargin(CommonExt.dpToPxFloat(24) + sendMessageComponent.getPendingCursor());
                    }
                }
                break;
        }
        return windowInsetsState;
    }
}
