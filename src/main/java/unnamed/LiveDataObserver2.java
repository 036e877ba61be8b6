/*
 * A LiveData `Observer` that routes each change to one of nine handlers (kinds 0 to 7 plus a
 * default), chosen by `kind` and applied to `target`. The handlers batch incoming live comments,
 * update search results with a conversation assignment, refresh pages and dialogs, apply shop
 * selection results, react to login changes, set a store title, or bind the update dialog's views.
 * Each branch casts `target`, and where used the changed value, to its own types. The
 * constructor's kind and target must therefore agree.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.eltator.admin.live.stream.http.broadcast.LiveCommentAddBroadCast;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.baseui.BaseActivity;
import com.eltator.baseui.BaseMvvmDialogFragment;
import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.home.viewmodel.StoreTitleVM;
import com.eltator.messagecenter2.StartupMessageCenter;
import com.eltator.messagecenter2.api.ConversationAssign;
import com.eltator.messagecenter2.model.ConversationItem;
import com.eltator.messagecenter2.search.SearchMsgActivity;
import com.eltator.messagecenter2.search.bean.SearchUserInfo;
import com.eltator.messagecenter2.search.vm.SearchMsgVM;
import com.eltator.shopmanage.model.SelectEpResult;
import com.eltator.shopmanage.ui.SelectShopActivity;
import com.eltator.shopmanage.ui.SelectShopFragment;
import com.eltator.shopmanage.ui.SelectShopVm;
import com.eltator.shopmanage.ui.dialog.SelectShopDialog;
import com.eltator.shopmanage.ui.vm.SelectShopDialogVm;
import com.eltator.update.api.UpdateDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveDataObserver2
        implements Observer {
    public final int kind;
    public final Object target;
    public LiveDataObserver2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        switch (n) {
            case 0: {
                ScreenMessageComponent component = (ScreenMessageComponent) object2;
                LiveCommentAddBroadCast broadCast = (LiveCommentAddBroadCast) object;
                EventNotifier batcher = component.getThrottler();
                // With no throttler the comment is dropped.
                if (batcher != null) {
                    CopyOnWriteArrayList pendingMessages = batcher.getListeners();
                    Handler handler = batcher.getHandler();
                    Runnable flushTask = batcher.getNotifyRunnable();
                    // The comment is queued first, so it is included in whichever delivery happens
                    // next.
                    pendingMessages.add(broadCast);
                    long currentTimeMillis = System.currentTimeMillis();
                    // comments arriving within 500 ms of the last delivery are delivered together later
                    if (currentTimeMillis - batcher.getLastNotifyTime() < 500L) {
                        handler.removeCallbacks(flushTask);
                        // For example, a last delivery at 1000 ms and a comment at 1200 ms
                        // reschedules the flush 300 ms ahead, at 1500 ms. Each earlier pending
                        // flush is removed, so only one stays queued.
                        handler.postDelayed(flushTask, 500L - (currentTimeMillis - batcher.getLastNotifyTime()));
                    } else {
                        handler.removeCallbacks(flushTask);
                        // The delivery time is recorded before the listener runs, which starts a
                        // new 500 ms window.
                        batcher.setLastNotifyTime(System.currentTimeMillis());
                        kotlin.jvm.functions.Function1 onFlush = batcher.getListener();
                        if (onFlush != null) {
                            onFlush.invoke(pendingMessages);
                        }
                        // The listener receives the live list, which is emptied right after the
                        // call, so it must copy anything it wants to keep.
                        pendingMessages.clear();
                    }
                }
                return;
            }
            case 1: {
                SearchMsgActivity activity = (SearchMsgActivity) object2;
                int initMarker = SearchMsgActivity.INIT_MARKER;
                activity.refreshPage();
                return;
            }
            case 2: {
                SearchMsgVM searchMsgVM = (SearchMsgVM) object2;
                ConversationAssign assign = (ConversationAssign) object;
                List<String> conversationIds = assign.getConversationIds();
                // A null or empty id list leaves the results untouched, and only the first id is
                // used.
                if (conversationIds != null && !conversationIds.isEmpty()) {
                    String conversationId = kotlin.collections.CollectionsKt.first(conversationIds);
                    if (conversationId != null) {
                        ArrayList<Object> results = searchMsgVM.getResultItems();
                        ArrayList<ConversationItem> items = new ArrayList<>();
                        for (Object result : results) {
                            ConversationItem item;
                            if (result instanceof ConversationItem) {
                                item = (ConversationItem) result;
                            } else if (result instanceof SearchUserInfo) {
                                // Search hits wrapping a user contribute their conversation item,
                                // and other result types are skipped.
                                item = ((SearchUserInfo) result).getConversationItem();
                            } else {
                                item = null;
                            }
                            if (item != null) {
                                items.add(item);
                            }
                        }
                        ArrayList<ConversationItem> matched = new ArrayList<>();
                        for (ConversationItem item : items) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(item.getId(), conversationId)) {
                                matched.add(item);
                            }
                        }
                        for (ConversationItem item : matched) {
                            // Every result whose id equals the assigned conversation id gets the
                            // staff id, stored as a string.
                            item.setAssignStaffId(String.valueOf(assign.getStaffId()));
                        }
                    }
                }
                return;
            }
            case 3: {
                SelectShopActivity activity = (SelectShopActivity) object2;
                SelectEpResult result = (SelectEpResult) object;
                int initMarker = SelectShopActivity.DEFAULT_VALUE;
                Intent intent = activity.getIntent();
                intent.putExtra("select_shop_mode", result.getMode());
                intent.putExtra("ep_token", result.getToken());
                intent.putExtra("ep_info", result.getInfo());
                // The mode, token and info are written into the activity's intent before
                // `addSelectShopFragment` runs.
                SelectShopActivity.Companion.addSelectShopFragment(activity);
                return;
            }
            case 4: {
                BaseMvvmDialogFragment fragment = (SelectShopDialog) object2;
                SelectEpResult result = (SelectEpResult) object;
                SelectShopDialogVm vm = (SelectShopDialogVm) fragment.getViewModel();
                vm.setToken(result.getToken());
                vm.setSelectedOrg(result.getInfo());
                // The mode is set last, so observers notified by `setValue` already see the new
                // token and selected org.
                vm.getSelectMode().setValue(result.getMode());
                return;
            }
            case 5: {
                BaseMvvmFragment fragment = (SelectShopFragment) object2;
                SelectShopVm.refreshWithMode((SelectShopVm) fragment.getViewModel(), 1);
                return;
            }
            case 6: {
                StartupMessageCenter center = (StartupMessageCenter) object2;
                LoginStateChangedEvent event = (LoginStateChangedEvent) object;
                // Logs the user id and login flag, then lets the message center react to the
                // change.
                AppLogger.INSTANCE.info("\u7ed1\u5b9a\u7528\u6237\u5230socket " + event.getUid() + " " + event.isLogin());
                center.onLoginStateChanged();
                return;
            }
            case 7: {
                StoreTitleVM vm = (StoreTitleVM) object2;
                TitleEvent event = (TitleEvent) object;
                vm.title.setValue(event.title);
                return;
            }
            default: {
                // Kinds 8 and above, or negative kinds, end here. The changed value is ignored,
                // and the dialog's views are bound.
                UpdateDialog dialog = (UpdateDialog) object2;
                dialog.bindViews();
                return;
            }
        }
    }
}
