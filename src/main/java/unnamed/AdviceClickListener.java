/*
 * A click listener that passes one AdviceReplyItem's advice type to a callback, with a mode number
 * choosing the behaviour. Modes 0 and 3, and any mode not listed, always call the callback. Modes
 * 1 and 2 skip the callback for a CHATGPT item whose ChatGPT response holds fewer than three
 * advices. A missing response or missing list counts as zero advices. The two constructors take
 * the same values in a different order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.eltator.messagecenter2.model.AdviceReplyItem;
import com.eltator.messagecenter2.model.AssistantAdvice;
import com.eltator.messagecenter2.model.ChatGptAdviceRespDTO;

import java.util.List;

public final class AdviceClickListener
implements View.OnClickListener {

    /**
     * Modes 1 and 2 run the same check, so they behave the same way.
     */
    public final int mode;

    public final AdviceReplyItem item;
    public final Function1 callback;
    public AdviceClickListener(AdviceReplyItem item , Function1 function1 , int i) {
        this.mode   = i;
        this.item     = item;
        this.callback = function1;
    }

    public AdviceClickListener(Function1 function1, AdviceReplyItem advice, int i) {
        this.mode = i;
        this.item = advice;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.item.getAdviceType());
                return;
            case 3:
                this.callback.invoke(this.item.getAdviceType());
                return;
            case 1:
                if (this.item.getAdviceType() == AdviceReplyItem.AdviceType.CHATGPT) {
                    ChatGptAdviceRespDTO dto = this.item.getChatGptAdviceRespDTO();
                    List<AssistantAdvice> advices = dto != null ? dto.getAdvices() : null;
                    // Example: a CHATGPT item with two advices gives n = 2, so the click is
                    // ignored. With three advices it reaches the callback. Items that are not
                    // CHATGPT never reach this count.
                    int n = advices != null ? advices.size() : 0;
                    if (n < 3) {
                        return;
                    }
                }
                this.callback.invoke(this.item.getAdviceType());
                return;
            case 2:
                if (this.item.getAdviceType() == AdviceReplyItem.AdviceType.CHATGPT) {
                    ChatGptAdviceRespDTO dto = this.item.getChatGptAdviceRespDTO();
                    List<AssistantAdvice> advices = dto != null ? dto.getAdvices() : null;
                    int n = advices != null ? advices.size() : 0;
                    if (n < 3) {
                        return;
                    }
                }
                this.callback.invoke(this.item.getAdviceType());
                return;
            default:
                this.callback.invoke(this.item.getAdviceType());
        }
    }

}
