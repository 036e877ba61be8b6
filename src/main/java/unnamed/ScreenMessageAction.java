/*
 * Handles two kinds of update for the live-stream screen message list, chosen by index. Index 0
 * turns a batch of chat broadcasts into MessageData and appends them to the view model's comments.
 * It then tells the adapter about the new rows and posts a UiUpdateTask for the last position to
 * the list view. Any other index applies a NotifyRvRefresh to the adapter and, when the view
 * model's pageNum is 1, scrolls to the last row. Both paths need the component's msgAdapter to be
 * set; if it is not, they raise the uninitialized-property error.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.live.stream.databinding.LiveStreamScreenMessageComponentBinding;
import com.eltator.admin.live.stream.http.broadcast.LiveCommentAddBroadCast;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.admin.live.stream.ui.component.mvvm.ScreenMessageVM;
import com.eltator.baseui.util.Op;

import java.util.ArrayList;
import java.util.List;

public final class ScreenMessageAction implements e41 {
    /**
     * 0 selects the chat-batch path; every other value selects the refresh path, which expects a
     * NotifyRvRefresh as its data.
     */
    public final int index;

    public ScreenMessageAction(
            ScreenMessageComponent screenMessageComponent,
            int i) {
        this.index = i;
        this.component = screenMessageComponent;
    }

    public final ScreenMessageComponent component;

    @Override
    public final Object invoke(Object data) {
        final int i = this.index;
        final ScreenMessageComponent component = this.component;
        switch (i) {
            case 0:
                List<LiveCommentAddBroadCast> chatMessages = (List<LiveCommentAddBroadCast>) data;
                // An empty batch logs nothing, changes no list and just returns.
                if (!chatMessages.isEmpty()) {
                    Logger2.INSTANCE.log("addChatMessages " + chatMessages.size());
                    for (LiveCommentAddBroadCast chat : chatMessages) {
                        ArrayList<MessageData> comments = ((ScreenMessageVM) component.getViewModel()).comments;
                        String nickName = chat.getNickName();
                        // Null fields get defaults, so a MessageData is built for every chat:
                        // empty strings for nickname, content and id, type 2 for a missing comment
                        // type, and 0 for a missing create time.
                        if (nickName == null) {
                            nickName = "";
                        }
                        String content = chat.getContent();
                        if (content == null) {
                            content = "";
                        }
                        Integer commentType = chat.getCommentType();
                        int type = commentType != null ? commentType.intValue() : 2;
                        String commentId = chat.getCommentId();
                        if (commentId == null) {
                            commentId = "";
                        }
                        MessageData element = new MessageData(type, nickName, content, commentId);
                        Long createTime = chat.getCreateTime();
                        element.timestamp =
                                createTime != null ? createTime.longValue() : 0L;
                        comments.add(element);
                    }
                    // The operation is fixed to APPEND, so the switch below always takes the
                    // APPEND branch.
                    Op it = Op.APPEND;
                    MultiTypeAdapter mTypeAdapter = component.msgAdapter;
                    if (mTypeAdapter != null) {
                        // 按操作类型通知列表刷新
                        switch (it) {
                            case INSERT:
                                mTypeAdapter.notifyItemRangeInserted(-1, 1);
                                break;
                            case APPEND:
                                // With n items and k new messages, this notifies k inserted items
                                // starting at position n - k, which are the last ones.
                                mTypeAdapter.notifyItemRangeInserted(mTypeAdapter.getItemCount() - chatMessages.size(), chatMessages.size());
                                break;
                            case DELETE:
                                mTypeAdapter.notifyItemRemoved(-1);
                                mTypeAdapter.notifyItemRangeChanged(-1, mTypeAdapter.getItemCount() - -1);
                                break;
                            case MODIFY:
                                mTypeAdapter.notifyItemRangeChanged(-1, 1);
                                break;
                            case ALL:
                                mTypeAdapter.notifyDataSetChanged();
                                break;
                            case MOVE:
                                mTypeAdapter.notifyItemMoved(-1, -1);
                                break;
                            default:
                                break;
                        }
                        // Computed after the adapter is notified; for example, with 12 rows it is
                        // 11, the last row. post queues the task, together with 9 and the
                        // component, to run on the list view after this call returns.
                        final int lastPosition = mTypeAdapter.getItemCount() - 1;
                        ((LiveStreamScreenMessageComponentBinding) component.getBinding()).screenMessageList.post(new UiUpdateTask(lastPosition, 9, component));
                    } else {
                        ObjectUtils.throwUninitializedProperty("msgAdapter");
                        throw null;
                    }
                }
                return k24.a;
            default:
                NotifyRvRefresh it2 = (NotifyRvRefresh) data;
                MultiTypeAdapter mTypeAdapter2 = component.msgAdapter;
                if (mTypeAdapter2 != null) {
                    it2.applyTo(mTypeAdapter2);
                    // Scrolling happens only for page 1; for example, with 30 rows it moves to
                    // position 29. Other pages apply the refresh without scrolling.
                    if (((ScreenMessageVM) component.getViewModel()).pageNum == 1) {
                        RecyclerView recyclerView = ((LiveStreamScreenMessageComponentBinding) component.getBinding()).screenMessageList;
                        MultiTypeAdapter adapter = component.msgAdapter;
                        if (adapter != null) {
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        } else {
                            ObjectUtils.throwUninitializedProperty("msgAdapter");
                            throw null;
                        }
                    }
                    return k24.a;
                } else {
                    ObjectUtils.throwUninitializedProperty("msgAdapter");
                    throw null;
                }
        }
    }
}
