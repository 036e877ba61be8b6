/*
 * Shows a bottom dialog for typing a comment on the live stream and sends it through the stream
 * screen's message list. While it is open, the basic buttons of the BottomFunctionComponent are
 * hidden, the root is padded by the keyboard height, and the text is prefilled from the "words"
 * argument. On dismiss the buttons are shown again and the message list's bottom margin is reset.
 * Both sibling components are found by scanning the children of the activity's FragmentContainer,
 * so either may be absent, and every call on them is null-safe.
 */
package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.databinding.LiveStreamMessageInputComponentBinding
import com.eltator.baseui.BaseDialogFragment
import unnamed.CancelRequestView
import unnamed.DimensionUtils
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.currentLiveData
import unnamed.SystemBarUtils
import unnamed.ViewClickBinder
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat


class SendMessageComponent :
    BaseDialogFragment<LiveStreamMessageInputComponentBinding>(),
    CancelRequestView {

    var inputState: Int = 0
    /** The keyboard's bottom inset in pixels, which the placeholder view's height follows. */
    var pendingCursor = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        dialog?.window?.let { window ->
            SystemBarUtils.makeSystemBarsTransparent(window)
            SystemBarUtils.setLightSystemBars(window, false)
            val rootView = window.decorView.rootView
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

                // Pads sendRoot by the keyboard's bottom inset, which is 0 while the keyboard is
                // hidden, so the input stays above it.
                binding.sendRoot.setPadding(0, 0, 0, ime.bottom)

                // 返回空 insets，避免子 view 再次应用
                WindowInsetsCompat.CONSUMED
            }
        }


        // Tapping the blank area closes the dialog, which runs onDismiss and shows the bottom
        // buttons again.
        ViewClickBinder.bind(binding.blankView) {
            dismiss()
        }
        // Searches the first FragmentContainer's children for a BottomFunctionComponent; with no
        // container or no match, nothing is hidden.
        val bottomComponent = activity?.supportFragmentManager?.fragments?.find { items ->
            items is FragmentContainer
        }?.let {
            DimensionUtils.iterate((it as FragmentContainer).childStore).asSequence().find { item ->
                item is BottomFunctionComponent
            }
        } as? BottomFunctionComponent
        bottomComponent?.showBasicButtons(false)
        with(binding.inputField) {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setSingleLine(false)
            // Multi-line text input that shows at most 3 lines.
            maxLines = 3

            // A missing "words" argument starts with empty text; the cursor is then placed after
            // the prefilled text, so "hello" puts it at 5.
            val inputArguments =
                if (arguments?.getString("words") == null) {
                    ""
                } else {
                    arguments?.getString("words")
                }
            setText(inputArguments)
            setSelection(if (inputArguments == null) 0 else inputArguments.length)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // The watcher is added after setText, so the prefilled text does not change
                    // this visibility until the text is edited.
                    binding.btnSend.isVisible = (!p0.isNullOrEmpty())
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        binding.btnSend.setOnClickListener {
            // With empty text the click does nothing and the dialog stays open. The words go to the
            // live's fan pages as the shop's comment, through the message list's view model.
            if (binding.inputField.text.isNotEmpty()) {
                val live = ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData
                // The page ids are fbFansPageIds followed by igFansPageIds; a missing live or list
                // adds nothing, so the list may be empty. If no message list is found, nothing is
                // sent, but the dialog still closes.
                screenMessage()?.viewModel?.reportMessageData(
                    binding.inputField.text.toString(), (live?.fbFansPageIds ?: emptyList()) + (live?.igFansPageIds ?: emptyList())
                )
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            // No dimming behind the dialog, and the window resizes when the keyboard opens.
            setDimAmount(0F)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val screenMessage = screenMessage()
        // Restores the message list's fixed 79dp bottom margin.
        screenMessage?.resetBottomMargin()

        val bottomComponent = activity?.supportFragmentManager?.fragments?.find { items ->
            items is FragmentContainer
        }?.let {
            DimensionUtils.iterate((it as FragmentContainer).childStore).asSequence().find { item ->
                item is BottomFunctionComponent
            }
        } as? BottomFunctionComponent
        bottomComponent?.showBasicButtons(true)
    }

    /** The stream screen's message list, if its container holds one. */
    private fun screenMessage(): ScreenMessageComponent? = activity?.supportFragmentManager?.fragments?.find { item ->
        item is FragmentContainer
    }?.let {
        DimensionUtils.iterate((it as FragmentContainer).childStore).asSequence().find { item ->
            item is ScreenMessageComponent
        }
    } as? ScreenMessageComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before onCreateDialog builds the dialog.
        setDialogStyle(R.style.DialogStyleBase_NotFloating)
    }
}
