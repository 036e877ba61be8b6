/*
 * Edits the effect on the stick item that is currently selected, which can be a scrolling text, a
 * notice or a product card, and builds a different control panel for each type. initViews finds
 * the StickComponent through the activity's FragmentContainer and reads the selected item's
 * effectRequest(). It then wires listeners that write straight into that effect object, so fields
 * such as width, fontSize and colors change while the user edits. Send copies the typed text into
 * the effect and commits through hideFunctionComponents(true); back and finish cancel. A
 * layout-change listener on a keyboard placeholder view moves the input bar above the soft
 * keyboard.
 */
package com.eltator.admin.live.stream.ui.component

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.databinding.LiveStreamMarqueeEditFragmentBinding
import com.eltator.admin.live.stream.ui.component.mvvm.StickEditActivityVM
import com.eltator.admin.live.stream.ui.view.StyleBtnView
import com.eltator.baseui.BaseFragment
import kotlin.math.max
import unnamed.DataKvStore
import unnamed.DimensionUtils
import unnamed.InputTextFilter
import unnamed.ItemBinder
import unnamed.LiveEffectProvider
import unnamed.Logger
import unnamed.MultiTouchListener
import unnamed.MultiTypeAdapter
import unnamed.SharedInstances
import unnamed.unwrapActivity

class MarqueeEditFragment : BaseFragment<LiveStreamMarqueeEditFragmentBinding>() , View.OnLayoutChangeListener {
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the host activity, but it
     * stays null when the fragment has no activity.
     */
    var stickEditVM : StickEditActivityVM? = null
    /**
     * Only declared here; nothing in this fragment reads or writes it.
     */
    var keyboardVisible = false
    /**
     * Must run with a live activity, because the StickComponent lookup and the panel setup are
     * skipped when activity is null.
     */
    override fun initViews() {

        // Scoping the view model to the activity rather than to this fragment lets it outlive this
        // fragment.
        activity?.let {
            stickEditVM = ViewModelProvider(it)[StickEditActivityVM::class.java]
        }
        // Back and finish both call hideFunctionComponents() with commit left false, so both
        // cancel the edit; only send commits.
        binding.back.setOnClickListener {
            hideFunctionComponents()
        }
        binding.finish.setOnClickListener {
            hideFunctionComponents()
        }
        // The StickComponent is looked up in the first FragmentContainer's component host; if
        // there is no container or no such component, no panel setup happens at all.
        activity?.let { fa ->
            val stickComp  = fa.supportFragmentManager.fragments
                .firstOrNull { it is FragmentContainer }
                ?.let { container ->
                    DimensionUtils.iteratorOf((container as FragmentContainer).componentHost().childStore)
                        .asSequence().firstOrNull { it is StickComponent }
                }
            stickComp?.let {st ->
                val stickItem  = (st as? StickComponent)?.binding?.stickContainer?.selectedItem
                // The same effect object is captured by every listener below, so edits change it
                // in place and nothing copies it back later.
                val effect  = stickItem?.effectRequest()
                // Product cards and notices count as non-text sticks; any other effect type is
                // treated as a text stick and gets the width choices.
                effect?.let { effect ->
                    val isTextStick = when(effect){
                        is AppLiveEffectProductCardReq -> false
                        is AppLiveEffectNoticeRequestVO -> false
                        else -> true
                    }
                    // For a card, the seek bar only moves the style selection by writing its value
                    // as selectedId; it does not change the effect's fontSize.
                    if(effect is AppLiveEffectProductCardReq){
                        //卡片，不显示文本输入框，以及宽高调节
                        binding.inputLayout.visibility = View.GONE
                        binding.frontSizeLabel.visibility = View.GONE
                        binding.seekBar.visibility = View.GONE
                        binding.styleContainer.loadDefaultItems()
                        binding.seekBar.seekBarChange = { effect1 ->
                            binding.styleContainer.selectedId = effect1.toString()
                        }
                    }else if(effect is AppLiveEffectNoticeRequestVO){
                        // A notice keeps the text input but hides the font size, width and style
                        // controls.
                        binding.messageInput.hint = context?.resources?.getString(R.string.liveeffect_announceinputhints)
                        binding.send.setOnClickListener {
                            preCheck(effect)
                        }
                        // A notice's old text is put back only when it already has an id, so a new
                        // notice with a preset message starts with an empty box.
                        if(effect.message.isNotEmpty() && !effect.id.isNullOrEmpty()){
                            binding.messageInput.setText(effect.message)
                            //光标位置在文字位置末尾
                            binding.messageInput.setSelection(effect.message.length)
                        }
                        val charLimit =
                            resources.getString(R.string.liveeffect_inputlimit)
                        // The filter gets the limit string as the message to show when the length
                        // limit is hit.
                        binding.messageInput.filters = arrayOf(InputTextFilter(1).apply { maxLengthMessage = charLimit })
                        // Called once before the listener is added so the buttons match the
                        // prefilled text, for example hiding send when the box starts empty.
                        updateButtonState(binding.messageInput.editableText.isEmpty())
                        binding.messageInput.addTextChangedListener { enable ->
                            updateButtonState(enable.isNullOrEmpty())
                        }

                        binding.frontSizeLabel.visibility = View.GONE
                        binding.seekBar.visibility = View.GONE
                        binding.styleOrWidth.visibility = View.GONE
                        binding.styleContainerScroll.visibility = View.GONE
                    }
                    else{
                        binding.send.setOnClickListener {
                            preCheck(effect)
                        }
                        // Unlike a notice, a text stick is prefilled whenever its message is not
                        // empty, whether or not it has an id.
                        if(effect.message.isNotEmpty()){
                            binding.messageInput.setText(effect.message)
                            //光标位置在文字位置末尾
                            binding.messageInput.setSelection(effect.message.length)
                        }
                        val charLimit =
                            resources.getString(R.string.liveeffect_inputlimit)
                        binding.messageInput.filters = arrayOf(InputTextFilter(1).apply { maxLengthMessage = charLimit })
                        updateButtonState(binding.messageInput.editableText.isEmpty())
                        binding.messageInput.addTextChangedListener { enable ->
                            updateButtonState(enable.isNullOrEmpty())
                        }
                        binding.styleOrWidth.visibility = View.GONE
                        binding.styleContainerScroll.visibility = View.GONE
                        // The listener is set before setProgress so that setting the initial value
                        // from effect.fontSize can reach it; fontSize must parse as a float or
                        // toFloat throws.
                        binding.seekBar.seekBarChange = {
                            effect.fontSize = it.toString()
                        }
                        binding.seekBar.setProgress(effect.fontSize.toFloat())
                    }
                    // A background of "#00000000" starts the panel in font-color mode and swaps in
                    // the last stored background choice, or "#00000066" when none is stored.
                    binding.colorMode.isSelected = if(effect.bgColor == "#00000000"){
                        effect.bgColor = DataKvStore.getString(SharedInstances.cache, "LAST_CHOOSE_BG_COLOR") ?: "#00000066"
                        true
                    } else {
                        false
                    }

                    // Toggling the mode swaps the palette shown in the list; updateIfPick may also
                    // reset the background, see below.
                    binding.colorMode.setOnClickListener {
                        binding.colorMode.isSelected =!binding.colorMode.isSelected
                        updateIfPick(effect)
                    }

                    //滚动条背景颜色
                    binding.colorSelectList.layoutManager = LinearLayoutManager(binding.colorSelectList.context, LinearLayoutManager.HORIZONTAL, false)
                    // The adapter field is replaced here, so updateIfPick changes the palette on
                    // this adapter, which is the one attached below.
                    colorAdapter = MultiTypeAdapter().apply {

                        register(String::class.java, ItemBinder().apply {
                            // Tap and long press do the same thing, passing the color string to
                            // onColorChange.
                            onItemClick = {
                                onColorChange(it, effect)
                            }
                            onItemLongClick = {
                                onColorChange(it, effect)
                            }
                        })
                    }
                    // The palette follows the mode: font colors while colorMode is selected,
                    // background colors otherwise.
                    colorAdapter.items = if(binding.colorMode.isSelected) {
                        AppLiveEffectMarqueeReq.Builder.fontColors
                    } else {
                        AppLiveEffectMarqueeReq.Builder.bgColors}
                    binding.colorSelectList.adapter = colorAdapter

                    binding.styleOrWidth.text =  if(isTextStick){
                        resources.getString(R.string.liveeffect_width)
                    }else{
                        resources.getString(R.string.liveeffect_cardstyle)
                    }
                    // Text sticks get three fixed width options whose ids are numeric strings;
                    // setItemChange later stores the chosen id string in effect.width.
                    if(isTextStick){
                        val items = arrayListOf(
                                StyleBtnView.StyleBtnItem(
                                    binding.styleContainer.resources.getString(R.string.liveeffect_maxwidth), "91.46", true
                                ),
                                StyleBtnView.StyleBtnItem(
                                    binding.styleContainer.resources.getString(R.string.liveeffect_midwidth), "60.8",false
                                ),StyleBtnView.StyleBtnItem(
                                    binding.styleContainer.resources.getString(R.string.liveeffect_minwidth), "45.87",false
                                )
                            )
                        // The first option is preselected here, but setDefault below then applies
                        // the effect's stored width.
                        binding.styleContainer.selectedId = "91.46"
                        binding.styleContainer.setItems(items)
                    }else{
                        binding.styleContainer.loadDefaultItems()
                    }
                    binding.styleContainer.setDefault(effect.width)
                    binding.styleContainer.setItemChange = {displayMode ->
                        effect.width = displayMode
                    }
                }
            }
        }
        // Touches on the root view are routed to MultiTouchListener with this fragment and 2 as
        // arguments.
        binding.rootView.setOnTouchListener(MultiTouchListener(this, 2))
        // The listener is added after a post, so the first layout pass runs before keyboard
        // offsets start to be tracked.
        binding.softPlaceHolder.post {
            binding.softPlaceHolder.addOnLayoutChangeListener(this)
        }
    }
    /**
     * Cancels the LiveEffectProvider's edit (send commits it: the item is saved), restores the bottom basic buttons and the top close button,
     * then dismisses the parent dialog. Any component that isn't found is skipped without error.
     * This does not copy the input text into the effect; only send does.
     */
    @JvmOverloads fun hideFunctionComponents(commit: Boolean = false){
        // Each of the three lookups runs the same container search on its own, so a missing
        // component skips only its own step.
        activity?.let { fa ->
            fa.supportFragmentManager.fragments
                .firstOrNull { it is FragmentContainer }
                ?.let { container ->
                    DimensionUtils.iteratorOf((container as FragmentContainer).componentHost().childStore)
                        .asSequence().firstOrNull { it is LiveEffectProvider }
                }?.let {
                    (it as? LiveEffectProvider)?.let { p -> if (commit) p.commitEdit() else p.cancelEdit() }
                }
        }
        context?.unwrapActivity()?.let { actv ->
            actv.supportFragmentManager.fragments
                .firstOrNull { it is FragmentContainer }
                ?.let { container ->
                    DimensionUtils.iteratorOf((container as FragmentContainer).componentHost().childStore)
                        .asSequence().firstOrNull { it is BottomFunctionComponent }
                }?.let {
                    (it as? BottomFunctionComponent)?.showBasicButtons(true)
                }
        }

        context?.unwrapActivity()?.let { actv ->
            actv.supportFragmentManager.fragments
                .firstOrNull { it is FragmentContainer }
                ?.let { container ->
                    DimensionUtils.iteratorOf((container as FragmentContainer).componentHost().childStore)
                        .asSequence().firstOrNull { it is TopFunctionComponent }
                }?.let {
                    (it as? TopFunctionComponent)?.setCloseButtonVisible(true)
                }
        }
        // The edit panel closes only when its parent is a DialogFragment; with any other parent
        // this step does nothing.
        val parent = this.parentFragment
        (parent as? DialogFragment)?.dismiss()
    }

    /**
     * Writes only the one field picked by the current mode and does not refresh the list.
     */
    private fun onColorChange(color: String, effect: AppLiveEffectMarqueeReq) {
        // With colorMode selected, picks go to fontColor; otherwise they go to bgColor.
        if(binding.colorMode.isSelected){
            effect.fontColor = color
        }else{
            effect.bgColor = color
        }
    }

    /**
     * Runs after the mode toggle, so isSelected already holds the new mode.
     */
    private fun updateIfPick(effect: AppLiveEffectMarqueeReq) {
        if(binding.colorMode.isSelected){
            // On entering font-color mode, a background that still equals the stored last choice
            // is reset to "#00000000"; a background picked by the user is kept.
            if(effect.bgColor == DataKvStore.getString(SharedInstances.cache, "LAST_CHOOSE_BG_COLOR")){
                effect.bgColor = "#00000000"
            }
        }
        colorAdapter.items = if(binding.colorMode.isSelected) {
            AppLiveEffectMarqueeReq.Builder.fontColors
        } else {
            AppLiveEffectMarqueeReq.Builder.bgColors}
    }

    private fun preCheck(effect: AppLiveEffectMarqueeReq){
        // The input text reaches the effect only here, just before the commit.
        effect.message  = binding.messageInput.text.toString()
        hideFunctionComponents(true)
    }

    fun setInputLayoutOffset(offset: Int) {
        // Negative offsets are clamped to zero so the margin never pulls the input bar below the
        // bottom edge.
        val currentOffset = max(offset, 0)
        // Posting runs the margin change after the current layout pass, since this is called from
        // inside onLayoutChange.
        binding.inputLayout.post {
            // 输入框底部跟随键盘高度
            binding.inputLayout.layoutParams = binding.inputLayout.layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.bottomMargin = currentOffset
            }
            binding.inputLayout.requestLayout()
        }

    }

    var colorAdapter: MultiTypeAdapter = MultiTypeAdapter()


    /**
     * Send shows whenever the box has text; finish also needs the selected effect to already have
     * a saved message.
     */
    fun updateButtonState(textEmpty: Boolean) {
        val defaultFloat = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.send.isVisible = !textEmpty
        // The effect is searched for again on each call instead of being kept, so finish follows
        // whatever item is selected at that moment.
        val effect = activity?.let { fa ->
            fa.supportFragmentManager.fragments
                .firstOrNull { it is FragmentContainer }
                ?.let { container ->
                    DimensionUtils.iteratorOf((container as FragmentContainer).componentHost().childStore)
                        .asSequence().firstOrNull { it is StickComponent }
                }?.let {
                    (it as? StickComponent)?.binding?.stickContainer?.selectedItem
                }?.effectRequest()
        }
        // With no StickComponent or no selected item, effect is null and finish stays disabled.
        val isEnabled = effect?.message?.isNotEmpty() ==true && !textEmpty
        binding.finish.isEnabled = isEnabled
        binding.finish.alpha = if(isEnabled) 1F else 0.2F
        binding.finish.typeface = if(isEnabled) Typeface.defaultFromStyle(Typeface.BOLD)else defaultFloat
        binding.finish.setShadowLayer(if(isEnabled) 4F else 0F, 0F, 1F, Color.parseColor("#7f353535"))
        binding.finish.typeface = if(isEnabled) Typeface.defaultFromStyle(Typeface.BOLD)else defaultFloat
    }

    /**
     * The placeholder view's height is taken as the keyboard height, and the tools bar height is
     * taken off it.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        Logger.tag("DDD")
        Logger.i("layout $top $bottom $oldTop $oldBottom")
        // 软键盘占位高度减去工具栏高度即输入框偏移
        if(bottom > top){
            val softH = bottom - top
            // Heights at or below the toPixels threshold, or below the tools bar height, or a
            // tools bar not yet measured, reset the offset to 0.
            if(softH > DimensionUtils.toPixels(0.5F, 50).toInt() && binding.toolsContainer.measuredHeight> 0 &&softH > binding.toolsContainer.measuredHeight){
                // Example: top 1000 and bottom 1800 give softH 800; with a 120 px tools bar and an
                // unchanged top, the offset is 680.
                if(top == oldTop){
                    setInputLayoutOffset(softH - binding.toolsContainer.measuredHeight)
                }else{
                    // When the top moved, the old height is also taken off: old bounds 1200 to
                    // 1800 give 600, so 800 − 120 − 600 = 80.
                    setInputLayoutOffset(softH - binding.toolsContainer.measuredHeight - (oldBottom - oldTop))
                }
            }else{
                setInputLayoutOffset(0)
            }
        }else{
            setInputLayoutOffset(0)
        }
    }

    /**
     * Removes the layout listener so the placeholder no longer calls back into this fragment after
     * its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.softPlaceHolder?.removeOnLayoutChangeListener(this)
    }
}
