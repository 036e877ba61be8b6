/*
 * Click handler whose action is fixed at construction by actionType. With 0 it opens the customer
 * page for the fragment's conversation. With 1 it hides the soft keyboard and finishes the hosting
 * activity. Any other value builds an order H5 URL from the message list view model's conversation
 * data and opens it in a web page through WebNavigator. The fragment is held for the listener's
 * lifetime, and every branch reads its view models at click time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.eltator.configurationcenter.bean.MCConfig;
import com.eltator.framework.configurationcenter.ConfigurationCenter;
import com.eltator.messagecenter2.api.ConversationPlatform;
import com.eltator.messagecenter2.model.ConversationItem;
import com.eltator.messagecenter2.model.UserProfile;
import com.eltator.messagecenter2.ui.ConversationFragment;
import com.eltator.messagecenter2.viewmodel.MessageListVM;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    /**
     * actionType selects the onClick branch: 0, 1, or any other value for the order page.
     */
    public ConversationClickListener(ConversationFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    public final int actionType;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                // The customer id and default nickname are read from the conversation view model
                // at click time, so they reflect the latest profile.
                this.fragment.getViewModel().openCustomerPage(this.fragment.requireContext(),
                        this.fragment.getConversationVM().getCustomerId(),
                        this.fragment.getConversationVM().getCustomerProfile().getNickNameDefault(),
                        false);
            } break;
            case 1: {
                ConversationFragment fragment = this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                // Only a focused view has a window token to hide the keyboard from, so the hide
                // step is skipped when nothing has focus.
                View currentFocus = activity.getCurrentFocus();
                LogUtil.Dispatcher logger = LogUtil.DEFAULT;
                logger.log("currentFocus: " + currentFocus);
                if (currentFocus != null) {
                    // Hide the soft keyboard before closing the page
                    logger.tag("ImeUtil");
                    logger.log("hideIME");
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // Unlike requireActivity, getActivity returns null once the fragment is detached,
                // so finish is called only while an activity is attached.
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) { activity2.finish();
                }
            } break;
            default: {
                //订单h5
                ConversationFragment conversationFragment = fragment;
                MessageListVM messageListVM = conversationFragment.getViewModel();
                // The URL has the form serverUrl + orderH5path +
                // "?psId=..&uId=..&sceneId=..&thirdApp=..&thirdChannelId=..". For example,
                // thirdUid "t1", uid "u2", conversationId 5, an Online item and a hidden channel
                // id give "?psId=t1&uId=u2&sceneId=5&thirdApp=7&thirdChannelId=".
                StringBuilder urlBuilder = new StringBuilder(ApiConfig.getServerUrl());
                urlBuilder.append(((MCConfig) ConfigurationCenter.getConfigHolder(MCConfig.class).getConfig()).getOrderH5path());
                urlBuilder.append("?psId=");
                String thirdUid = messageListVM.getThirdUid();
                // StringBuilder would append the text "null" for a null String, so missing ids are
                // turned into empty strings first.
                if (thirdUid == null) {
                    thirdUid = "";
                }
                urlBuilder.append(thirdUid);
                urlBuilder.append("&uId=");
                String part;
                ConversationItem item = messageListVM.conversationItem;
                // Every read of conversationItem is checked; when it is null, throwNotInitialized
                // is called and the branch ends in a throw, so no URL is opened with a missing
                // item.
                if (item == null) {
                    ObjectUtils.throwNotInitialized("conversationItem");
                    throw null;
                }else {
                    part = item.getUidCompat();
                    if (part == null) {
                        part = "";
                    }
                }
                urlBuilder.append(part);
                urlBuilder.append("&sceneId=");
                urlBuilder.append(messageListVM.conversationId);
                urlBuilder.append("&thirdApp=");
                ConversationItem currentItem = messageListVM.conversationItem;
                if (currentItem == null) {
                    ObjectUtils.throwNotInitialized("conversationItem");
                    throw null;
                }else {
                    ConversationPlatform type = currentItem.getType();
                    String value;
                    // Online conversations always send thirdApp=7; others send the platform's
                    // toValue, or an empty value when the platform or its value is null.
                    if (ObjectUtils.equal(type, ConversationPlatform.Online.INSTANCE)) {
                        value = "7";
                    } else {
                        ConversationPlatform platform = messageListVM.getConversationPlatform();
                        if (platform != null) {
                            value = platform.toValue();
                            if (value == null) {
                                value = "";
                            }
                        } else {
                            value = "";
                        }
                    }
                    urlBuilder.append(value);
                    urlBuilder.append("&thirdChannelId=");
                    // When the conversation view model hides the channel id, thirdChannelId is
                    // left empty; otherwise the item's partyChannelId is appended.
                    if (messageListVM.getConversationVM().hidesChannelId()) {
                        value = "";
                    } else {
                        item = messageListVM.conversationItem;
                        if (item == null) {
                            ObjectUtils.throwNotInitialized("conversationItem");
                            throw null;
                        }else {
                            value = item.getPartyChannelId();
                        }
                    }
                    urlBuilder.append(value);
                    currentItem = messageListVM.conversationItem;
                    if (currentItem == null) {
                        ObjectUtils.throwNotInitialized("conversationItem");
                        throw null;
                    }

                    // selfUserId and nickName are added only for conversations that are not
                    // Online.
                    if (!ObjectUtils.equal(currentItem.getType(), ConversationPlatform.Online.INSTANCE)) {
                        part = "&selfUserId=";
                        urlBuilder.append(part);
                        item = messageListVM.conversationItem;
                        if (item == null) {
                            ObjectUtils.throwNotInitialized("conversationItem");
                            throw null;
                        } else {
                            // Uri.encode escapes characters such as spaces or '&' that would
                            // otherwise break the query string; String.valueOf turns the id into
                            // text first.
                            urlBuilder.append(Uri.encode(String.valueOf(item.getSelfUserId())));

                            part = "&nickName=";
                            urlBuilder.append(part);
                            item = messageListVM.conversationItem;
                            if (item == null) {
                                ObjectUtils.throwNotInitialized("conversationItem");
                                throw null;
                            }else {
                                UserProfile profile = item.getUserProfileVo();
                                // A missing profile or name leaves nickName with an empty value.
                                if (profile != null) {
                                    value = (String)profile.getName();
                                    if (value != null) {
                                        part = Uri.encode(value);
                                        urlBuilder.append(part);
                                    }
                                }
                                part = "";

                                urlBuilder.append(part);
                            }
                        }
                    }
                    part = urlBuilder.toString();
                    WebNavigator navigator = WebNavigator.INSTANCE;
                    Context context = view.getContext();
                    // The finished URL is opened with the clicked view's context.
                    WebNavigator.openWebPage(navigator, context, part, null, null, 28);
                }
            }
        }
    }
}
