/*
 * Runs one of many unrelated click actions, chosen by an integer fixed when the listener is built:
 * copying text to the clipboard, routing to screens by path, showing bubble tips anchored to the
 * clicked view, opening help pages whose address comes from A/B test values, posting search
 * events, reporting tracking events and starting data-center activities. The action field is
 * final, so each instance always takes the same branch, and the constructors only decide that
 * integer. Every branch that shows UI or starts a screen gets its context from the clicked view.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.baseui.BaseFragment;
import com.eltator.configurationcenter.bean.AbTestConfig;
import com.eltator.datacenter.commodity.RankingActivity;
import com.eltator.datacenter.commodity.RankingTop5Fragment;
import com.eltator.datacenter.commodity.TopBrowseActivity;
import com.eltator.datacenter.commodity.VisitorSourceActivity;
import com.eltator.datacenter.databinding.FragmentDatacenterRankingSubBinding;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.ui.richeditor.view.functionbar.FunctionAdapter;

import model.FunctionItem;
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog;

import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener {

    /** Selects which click action {@link #onClick(View)} runs. */
    public final int action;

    /**
     * Stores the code without a range check, so a code outside 0 to 21 reaches the default branch
     * of onClick.
     */
    public ActionClickListener4(int i) {
        this.action = i;
    }

    private final void showCopyTips(View view) {
    }

    private final void showExplainTips(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 13 assigns this. It stays null there too when the tagged fragment is not a
        // RankingTop5Fragment, and the tab index then remains 0.
        BaseFragment baseFragment = null;
        switch (this.action) {
            case 0: {
                Context context = view.getContext();
                ((ClipboardManager) context.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("adminclip", "https://admin.example"));
                // The toast comes after setPrimaryClip, so it shows only if copying did not throw.
                ToastUtils.showPlainToastRes(R.string.appLive_noChannel_copy1);
                return;
            }
            case 1:
                // Navigation is by route path, not by activity class, unlike cases 13 and 21 and
                // the default branch.
                new RouteBuilder2(view.getContext(), "/activity/live/record").navigate();
                return;
            case 2: {
                QuickReplySelectDialog quickReplySelectDialog = new QuickReplySelectDialog();
                Context context2 = view.getContext();
                quickReplySelectDialog.showFromContext(context2);
                return;
            }
            case 3:
                // Cases 3, 8 and 14 use the same call pattern: one tip string from resources,
                // anchored to the clicked view. They differ only in the text and the last three
                // numeric arguments.
                BubbleTipPopup.Companion.showAnchored(new BubbleTipPopup(Objects.requireNonNull(view.getContext())),
                        ListUtils.listOf(new String[]{AppContext.get().getString(R.string.product_copy_pic_tips)}), view, false, false,
                        (int) DisplayUtils.dpToPx(0.5F, 234), 0, 0);
                return;
            case 4: {
                // Looks up the A/B value under the login double-check key and passes a localized
                // pair of fallback pages. Case 18 repeats this lookup exactly.
                String url = AbTestValues.getValue(AbTestConfig.AbtestConfigEnum.LOGIN_DOUBLE_CHECK.getKey(),
                        new AbTestValues.LocalizedValue("https://help.example/hc/zh-cn/articles/account-settings",
                                "https://help.example/hc/en/articles/account-settings"));
                // A null result opens nothing, so the web page is never asked to load a null
                // address.
                if (url != null) {
                    WebNavigator.INSTANCE.openWebPage(view.getContext(), url, null, null, null);
                }
                return;
            }
            case 5: {
                // Unlike case 4, no fallback is given, so a null value leaves the click with no
                // visible effect.
                String url = AbTestValues.getValue(AbTestConfig.AbtestConfigEnum.NOT_RECEIVING_VERIFICATION_CODES.getKey(), null);
                if (url != null) {
                    WebNavigator.INSTANCE.openWebPage(view.getContext(), url, null, null, null);
                }
                return;
            }
            case 6:
                throw null;
            case 7:
                // A break here ends the method, the same as return, because no code follows the
                // switch.
                break;
            case 8:
                BubbleTipPopup.Companion.showAnchored(new BubbleTipPopup(Objects.requireNonNull(view.getContext())),
                        ListUtils.listOf(new String[]{AppContext.get().getString(R.string.giftcard_time_explain2)}), view, false, false, (int) DimensionUtils.scaledDimension(0.5f, 280),
                        (int) DisplayUtils.dpToPx(0.5F, 18), 0);
                break;
            case 9: {
                SearchMsgEvent event = new SearchMsgEvent();
                // The event carries no data and is posted on the bus keyed by its class. Case 16
                // does the same thing.
                EventBus.of(SearchMsgEvent.class).post(event);
                return;
            }
            // Case 11 navigates and then falls into case 10's return. Case 10 on its own does
            // nothing.
            case 11:
                new RouteBuilder2(view.getContext(), "/activity/live/recentlyrecord").navigate();
                // falls through
            case 10:
                return;
            case 12:
                return;
            case 13: {
                // The tracking event is reported before any lookup, so it is sent even when the
                // ranking screen opens at tab 0.
                DatacenterTracker.INSTANCE.reportViewEventDefaults(view, "2947", "007", null, "004");
                Context context3 = view.getContext();
                // If no FragmentActivity is found, the fragment lookup is skipped and the tab
                // index stays 0.
                FragmentActivity activity = ActivityUtils.findFragmentActivity(context3);
                int i3 = 0;
                if (activity != null) {
                    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ranking_top5_fragment");
                    if (fragment != null) {
                        if (fragment instanceof RankingTop5Fragment) {
                            baseFragment = (RankingTop5Fragment) fragment;
                        }
                        if (baseFragment != null) {
                            // The screen opens on the tab the embedded pager shows. For example,
                            // if the pager is on its third page, getCurrentItem gives 2 and
                            // RankingActivity receives TAB_INDEX 2.
                            i3 = ((FragmentDatacenterRankingSubBinding) baseFragment.getBinding()).viewPager2.getCurrentItem();
                        }
                    }
                }
                Context context4 = view.getContext();
                Intent intent = new Intent(context4, RankingActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity. Without it, startActivity throws.
                if (!(context4 instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("TAB_INDEX", i3);
                intent.putExtras(bundle);
                context4.startActivity(intent);
                return;
            }
            case 14:
                BubbleTipPopup.Companion.showAnchored(new BubbleTipPopup(Objects.requireNonNull(view.getContext())),
                        ListUtils.listOf(new String[]{AppContext.get().getString(R.string.product_spu_no_tips)}), view, false, false,
                        (int) DisplayUtils.dpToPx(0.5F, 234), 0, (int) DisplayUtils.dpToPx(0.5F, 40));
                return;
            case 15:
                return;
            case 16: {
                SearchMsgEvent event = new SearchMsgEvent();
                EventBus.of(SearchMsgEvent.class).post(event);
                return;
            }
            case 17:
                // Reports a named event with fixed codes and an empty parameter map.
                ETrackSingletonModule.INSTANCE.reportNamedEvent("", "6148", "103", "-999", "002", "102", kotlin.collections.MapsKt.emptyMap());
                return;
            case 18: {
                String url = AbTestValues.getValue(AbTestConfig.AbtestConfigEnum.LOGIN_DOUBLE_CHECK.getKey(),
                        new AbTestValues.LocalizedValue("https://help.example/hc/zh-cn/articles/account-settings",
                                "https://help.example/hc/en/articles/account-settings"));
                if (url != null) {
                    WebNavigator.INSTANCE.openWebPage(view.getContext(), url, null, null, null);
                }
                return;
            }
            case 19:
                new RouteBuilder2(view.getContext(), "/activity/login/changeAccount").navigate();
                return;
            // Cases 12, 15 and 20 are no-ops.
            case 20:
                return;
            case 21: {
                Context context7 = view.getContext();
                Intent intent3 = new Intent(context7, TopBrowseActivity.class);
                if (!(context7 instanceof Activity)) {
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context7.startActivity(intent3);
                return;
            }
            // Catches every code without its own case, such as a negative value or anything above
            // 21. It reports a view event first and then opens the visitor source screen.
            default: {
                DatacenterTracker.INSTANCE.reportViewEventDefaults(view, "2944", "007", null, "003");
                Context context6 = view.getContext();
                Intent intent2 = new Intent(context6, VisitorSourceActivity.class);
                if (!(context6 instanceof Activity)) {
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context6.startActivity(intent2);
                return;
            }
        }
    }

    public ActionClickListener4(FunctionItem item, FunctionAdapter adapter, AppCompatImageView appCompatImageView, int i) {
        // Always selects action 6, whatever arguments are passed.
        this.action = 6;
    }

    public ActionClickListener4(Object obj, int i) {
        // Takes the action code from the second argument.
        this.action = i;
    }
}
