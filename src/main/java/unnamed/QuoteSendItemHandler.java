/*
 * Updates a conversation input view with one of two behaviours chosen by type. Type 0 renders the
 * quoted message preview, or hides it when the quote is null. Any other type treats the value as a
 * NotifyRvRefresh, shows the send item row only when the arguments hold items, refreshes its
 * adapter and scrolls the message list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding;
import com.eltator.messagecenter2.model.MessageType;
import com.eltator.messagecenter2.model.QuoteMessageChat;

public final class QuoteSendItemHandler implements UnaryFunction {
    public final int type;
    public final Mc2FragmentConversationInputBinding binding;
    public final ConversationInputController owner;

    public QuoteSendItemHandler(Mc2FragmentConversationInputBinding binding, ConversationInputController owner, int type) {
        this.type = type;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.type;
        ConversationInputController owner = this.owner;
        Mc2FragmentConversationInputBinding binding = this.binding;
        switch (i) {
            case 0:
                QuoteMessageChat it = (QuoteMessageChat) value;
                View quoteLayout = binding.quoteLayout;
                if (it == null) {
                    quoteLayout.getClass();
                    quoteLayout.setVisibility(View.GONE);
                } else {
                    quoteLayout.getClass();
                    quoteLayout.setVisibility(View.VISIBLE);
                    // Only IMAGE_TEXT quotes show a thumbnail, loaded from the content attachment
                    // URL; other types hide the image view.
                    boolean isImageText = ObjectUtils.areEqual(it.getMessageType(), MessageType.IMAGE_TEXT.INSTANCE);
                    View quoteImg = binding.quoteImg;
                    if (isImageText) {
                        quoteImg.getClass();
                        quoteImg.setVisibility(View.VISIBLE);
                        ShapeableImageView imageView = binding.quoteImg;
                        imageView.getClass();
                        String contentAttachmentUrl = it.getContentAttachmentUrl();
                        MultiActionFunction callback = new MultiActionFunction(19);
                        ImageLoader.load(imageView, contentAttachmentUrl, callback);
                    } else {
                        quoteImg.getClass();
                        quoteImg.setVisibility(View.GONE);
                    }
                    TextView quoteText = binding.quoteText;
                    SpannableBuilder spannableBuilder = new SpannableBuilder();
                    // The preview reads nickname, colon, content; with nickname nick and content
                    // hi it shows nick: hi.
                    spannableBuilder.append(owner.getMessageListVM().getNickname() + ": ");
                    // styled is switched on after the prefix is appended and before the content is
                    // appended.
                    spannableBuilder.styled = true;
                    String content = it.getContent();
                    // A null content becomes empty so the preview still ends with the colon and
                    // space.
                    if (content == null) {
                        content = "";
                    }
                    spannableBuilder.append(content);
                    spannableBuilder.build();
                    // The text is read from the static SpannableBuilder.result, so build must run
                    // first.
                    quoteText.setText(SpannableBuilder.result);
                }
                return UnitValue.INSTANCE;
            default:
                NotifyRvRefresh refresh = (NotifyRvRefresh) value;
                View sendItemRcy = binding.sendItemRcy;
                sendItemRcy.getClass();
                // The row shows only when the arguments' items list is non-empty; with zero items
                // it is GONE.
                sendItemRcy.setVisibility(owner.getArguments().getItems().size() > 0 ? View.VISIBLE : View.GONE);
                // The adapter is refreshed through the given NotifyRvRefresh before the list
                // scrolls.
                refresh.notifyAdapter(owner.getSendItemAdapter());
                // The message list stays at its bottom when the attachment row changes height.
                owner.getFragment().scrollToBottom$admin(0L);
                return UnitValue.INSTANCE;
        }
    }
}
