/*
 * Renders a smart-reply advice panel from one nullable reply item. Null hides the panel; otherwise
 * the item's status picks a loading state, a failure state with a retry button, or a content
 * state. In the content state the advice type selects either the ChatGPT advices or only the
 * content-library entries of the regular response. Up to three of these fill fixed rows, and a
 * click on any row passes the whole list to a callback. When advices are shown,
 * adjustChangeReplyVisibility chooses between an inline and a bottom action by measured text
 * width.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPxFloat as toPx
import com.eltator.messagecenter2.databinding.Mc2SmartReplyAdviceLayoutBinding
import com.eltator.messagecenter2.databinding.Mc2SmartReplyContentLayoutBinding
import com.eltator.messagecenter2.model.AdviceReplyItem
import com.eltator.messagecenter2.model.AdviceRespDTO
import com.eltator.messagecenter2.model.AssistantAdvice

object ReplyAdviceBinder {

    fun bindReplyAdvice(
        binding: Mc2SmartReplyAdviceLayoutBinding,
        reply: AdviceReplyItem?,
        chatGptReplyEnabled: Boolean,
        onClickToGenerate: (AdviceReplyItem) -> Unit,
        onClickToReturnBeforeBecauseOfNullReply: (AdviceReplyItem) -> Unit,
        onClickReply: (List<AdviceRespDTO.AdviceItemRespDTO>) -> Unit,
        onClickChatGptReply: (List<AssistantAdvice>) -> Unit,
        onClickToReturnBecauseOfNonnullReply: (AdviceReplyItem) -> Unit,
    ) {
        // With no reply, only the root is hidden; no child views or click handlers are touched.
        if (reply == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // Handlers are set on every bind before branching on status, so each one captures the
            // reply passed in this call whatever its state.
            binding.refresh.onClick {
                onClickToGenerate(reply)
            }

            // The inline and bottom change-reply views share one callback;
            // adjustChangeReplyVisibility decides which of them is visible.
            binding.changeReply.onClick {
                onClickToReturnBeforeBecauseOfNullReply(reply)
            }
            binding.changeReplyBottom.onClick {
                onClickToReturnBeforeBecauseOfNullReply(reply)
            }

            binding.changeContent.onClick {
                onClickToReturnBecauseOfNonnullReply(reply)
            }

            binding.changeRecommend.onClick {
                onClickToReturnBecauseOfNonnullReply(reply)
            }

            // Each status branch sets the visibility of the views it uses, because a recycled
            // panel may still carry the state of an earlier bind.
            when (reply.status) {
                AdviceReplyItem.Status.LOADING -> {
                    binding.refresh.visibility = View.GONE
                    binding.replyContent.visibility = View.GONE
                    binding.changeRecommend.visibility = View.GONE
                    binding.loading.visibility = View.VISIBLE
                    // The progress restarts at 0 each time the loading state is bound.
                    binding.loading.setProgress(0)
                    binding.tips.visibility = View.VISIBLE
                    binding.tips.setText(R.string.mc_reply_advice_loading)
                    (binding.tips.layoutParams as LinearLayout.LayoutParams).let {
                        // The cast requires tips to sit in a LinearLayout. Margins of 8 and 26 dp
                        // are converted to pixels, and the params are assigned back so the new
                        // margins are applied.
                        it.topMargin = dpToPx(0.5f, 8).toInt()
                        it.bottomMargin = dpToPx(0.5f, 26).toInt()
                        binding.tips.layoutParams = it
                    }
                }

                AdviceReplyItem.Status.FAIL -> {
                    binding.loading.visibility = View.GONE
                    binding.replyContent.visibility = View.GONE
                    binding.changeRecommend.visibility = View.GONE
                    // Only the failure state shows refresh, which reaches onClickToGenerate for
                    // another attempt.
                    binding.refresh.visibility = View.VISIBLE
                    binding.tips.visibility = View.VISIBLE
                    binding.tips.setText(R.string.mc_reply_advice_loading_fail)
                    (binding.tips.layoutParams as LinearLayout.LayoutParams).let {
                        // Adding 0.5 before toInt rounds the pixel value to nearest rather than
                        // truncating it.
                        it.topMargin = (16.toPx() + 0.5f).toInt()
                        it.bottomMargin = 0
                        binding.tips.layoutParams = it
                    }
                }

                AdviceReplyItem.Status.CONTENT -> {
                    binding.loading.visibility = View.GONE
                    binding.refresh.visibility = View.GONE
                    // Any advice type other than CHATGPT falls through to the content-library
                    // branch.
                    when (reply.adviceType) {
                        AdviceReplyItem.AdviceType.CHATGPT -> {
                            val advices = reply.chatGptAdviceRespDTO?.advices
                            // A null response, a null list and an empty list all lead to the "no
                            // suitable answer" tip with a return-before action.
                            if (advices.isNullOrEmpty()) {
                                binding.replyContent.visibility = View.GONE
                                binding.changeRecommend.visibility = View.VISIBLE
                                binding.changeRecommend.setText(R.string.MC_return_before)
                                binding.tips.visibility = View.VISIBLE
                                binding.tips.setText(R.string.MC_no_suitable_recommended_answer)
                                (binding.tips.layoutParams as LinearLayout.LayoutParams).let {
                                    it.topMargin = (16.toPx() + 0.5f).toInt()
                                    it.bottomMargin = (0.toPx() + 0.5f).toInt()
                                    binding.tips.layoutParams = it
                                }
                            } else {
                                binding.changeRecommend.visibility = View.GONE
                                binding.changeContent.visibility = View.VISIBLE
                                binding.changeContent.setText(R.string.MC_return_before)
                                // Runs after changeContent gets its text, so the width check
                                // measures the same label that is displayed.
                                adjustChangeReplyVisibility(binding, R.string.MC_return_before)
                                binding.tips.visibility = View.GONE
                                binding.replyContent.visibility = View.VISIBLE
                                binding.firstReply.replyTitle.setText(R.string.MC_From_ChatGPT)
                                // The first row always shows when the list is non-empty; rows two
                                // and three depend on the size checks below.
                                binding.firstReply.replyContent.text = advices[0].content
                                binding.firstReply.root.onClick {
                                    onClickChatGptReply(advices)
                                }
                                // For example, with two advices the second row and its divider
                                // show, while the third row and divider hide. Advices past the
                                // third are never rendered but still reach the callback.
                                if (advices.size < 2) {
                                    binding.secondDivider.visibility = View.GONE
                                    binding.secondReply.root.visibility = View.GONE
                                } else {
                                    binding.secondDivider.visibility = View.VISIBLE
                                    binding.secondReply.root.visibility = View.VISIBLE
                                    binding.secondReply.replyTitle.setText(R.string.MC_From_ChatGPT)
                                    binding.secondReply.replyContent.text = advices[1].content
                                    binding.secondReply.root.onClick {
                                        onClickChatGptReply(advices)
                                    }
                                }
                                if (advices.size < 3) {
                                    binding.thirdDivider.visibility = View.GONE
                                    binding.thirdReply.root.visibility = View.GONE
                                } else {
                                    binding.thirdDivider.visibility = View.VISIBLE
                                    binding.thirdReply.root.visibility = View.VISIBLE
                                    binding.thirdReply.replyTitle.setText(R.string.MC_From_ChatGPT)
                                    binding.thirdReply.replyContent.text = advices[2].content
                                    binding.thirdReply.root.onClick {
                                        onClickChatGptReply(advices)
                                    }
                                }
                            }
                        }

                        else -> {
                            // Only entries whose source type is exactly "CONTENT_LIBRARY" count;
                            // others are dropped, and if none remain the empty state is shown.
                            val contentLibraryList = reply.adviceRespDTO?.advices?.filter { it.adviceDataSourceType == "CONTENT_LIBRARY" }
                            if (contentLibraryList.isNullOrEmpty()) {
                                binding.replyContent.visibility = View.GONE
                                // The try-ChatGPT action appears only when the ChatGPT reply is
                                // enabled.
                                binding.changeRecommend.visibility = if (chatGptReplyEnabled) View.VISIBLE else View.GONE
                                binding.changeRecommend.setText(R.string.MC_try_chatgpt)
                                binding.tips.visibility = View.VISIBLE
                                binding.tips.setText(R.string.mc_no_reply_advice)
                                (binding.tips.layoutParams as LinearLayout.LayoutParams).let {
                                    it.topMargin = (16.toPx() + 0.5f).toInt()
                                    // The tip's bottom margin is 0 when the action below it is
                                    // shown, and a 28 dp conversion when it is hidden.
                                    it.bottomMargin = (if (chatGptReplyEnabled) 0.toPx() + 0.5f else dpToPx(0.5f, 28)).toInt()
                                    binding.tips.layoutParams = it
                                }
                            } else {
                                binding.changeRecommend.visibility = View.GONE
                                // Unlike the ChatGPT branch, changeContent here follows
                                // chatGptReplyEnabled, while the inline and bottom choice is still
                                // made by width.
                                binding.changeContent.visibility = if (chatGptReplyEnabled) View.VISIBLE else View.GONE
                                binding.changeContent.setText(R.string.MC_try_chatgpt)
                                adjustChangeReplyVisibility(binding, R.string.MC_try_chatgpt)
                                binding.tips.visibility = View.GONE
                                binding.replyContent.visibility = View.VISIBLE
                                // Content-library rows use a fixed source title rather than a
                                // per-item one.
                                binding.firstReply.bindContentLibraryReply(contentLibraryList[0])
                                binding.firstReply.root.onClick {
                                    onClickReply(contentLibraryList)
                                }
                                // The same one-to-three row rule as the ChatGPT branch applies to
                                // the filtered list.
                                if (contentLibraryList.size < 2) {
                                    binding.secondDivider.visibility = View.GONE
                                    binding.secondReply.root.visibility = View.GONE
                                } else {
                                    binding.secondDivider.visibility = View.VISIBLE
                                    binding.secondReply.root.visibility = View.VISIBLE
                                    binding.secondReply.bindContentLibraryReply(contentLibraryList[1])
                                    binding.secondReply.root.onClick {
                                        onClickReply(contentLibraryList)
                                    }
                                }
                                if (contentLibraryList.size < 3) {
                                    binding.thirdDivider.visibility = View.GONE
                                    binding.thirdReply.root.visibility = View.GONE
                                } else {
                                    binding.thirdDivider.visibility = View.VISIBLE
                                    binding.thirdReply.root.visibility = View.VISIBLE
                                    binding.thirdReply.bindContentLibraryReply(contentLibraryList[2])
                                    binding.thirdReply.root.onClick {
                                        onClickReply(contentLibraryList)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Shows the change-reply action below the row instead of inline when the text is too wide for the row.
    fun adjustChangeReplyVisibility(binding: Mc2SmartReplyAdviceLayoutBinding, @StringRes textResId: Int) {
        // Both widths are measured with changeContent's paint, so they follow its text size and
        // typeface.
        val changeContentWidth = binding.changeContent.paint.measureText(binding.changeContent.resources.getString(textResId))
        // The refresh allowance is its label width plus 4 dp and 12 dp, each converted to whole
        // pixels.
        val refreshWidth = binding.changeContent.paint.measureText(binding.changeContent.resources.getString(R.string.mc_change_reply_advice))
            .plus(dpToPx(0.5f, 4).toInt()).plus(dpToPx(0.5f, 12).toInt())
        // The space is 80% of the full screen width, not the parent's width, minus refreshWidth,
        // 38 dp, two 24 dp allowances, and changeContent's start and end margins. At density 3 on
        // a 1080 px screen with a 100 px refresh label: 864 − 148 − 114 − 144 = 458 px.
        val maxWidth = ((AppContextHolder.getAppContext().resources.displayMetrics.widthPixels * 0.8) - refreshWidth - dpToPx(0.5f, 38).toInt() - (24.toPx() + 0.5f).toInt() - (24.toPx() + 0.5f).toInt())
            .minus(binding.changeContent.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0 })
            .minus(binding.changeContent.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0 })
        // In that example a 500 px label exceeds 458, so the bottom view shows; text equal to the
        // limit stays inline.
        binding.changeReply.visibility = if (changeContentWidth > maxWidth) View.GONE else View.VISIBLE
        binding.changeReplyBottom.visibility = if (changeContentWidth > maxWidth) View.VISIBLE else View.GONE
    }

    /**
     * Fills one reply row from a content-library entry.
     */
    fun Mc2SmartReplyContentLayoutBinding.bindContentLibraryReply(dto: AdviceRespDTO.AdviceItemRespDTO) {
        replyTitle.setText(R.string.mc_content_lib_source)
        // A null inner content sets null text, which the TextView shows as empty.
        replyContent.text = dto.content?.content
    }

}
