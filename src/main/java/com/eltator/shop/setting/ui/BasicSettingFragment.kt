/*
 * Edits the current shop's name, email, logo, timezone and status. Text typed into the inputs is
 * copied into the shared view model's form state, and that view model's LiveData is drawn back
 * into the views. initViews first checks the settings permission, then wires listeners, IME inset
 * handling and observers, and only then asks the view model to load data. The text watchers and
 * the form observer share formUpdating, so text the code sets itself is not read back as a user
 * edit. Exit prompts, the logo picker and risk-control checks all end in view model calls.
 */
package com.eltator.shop.setting.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.album.entity.Photo
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.risk.RiskLaunchTask
import com.eltator.framework.risk.RiskResult
import com.eltator.shop.databinding.ShopFragmentBasicSettingBinding
import com.eltator.shop.setting.models.BasicSettingForm
import com.eltator.shop.setting.models.BasicSettingValidator
import com.eltator.shop.setting.vm.BasicSettingVM
import unnamed.AdminPermission
import unnamed.CaptchaEditScene
import unnamed.CaptchaVerification
import unnamed.EventBus
import unnamed.Logger
import unnamed.MediaPickerBuilder
import unnamed.MediaSelectionListener
import unnamed.PreviewPickerFactory
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.ShopSwitchEvent
import unnamed.SingleToastUtil
import unnamed.appContext
import unnamed.findFragmentActivity
import unnamed.getStringResource
import unnamed.observeLiveData
import unnamed.viewClick

/**
 * 基础信息编辑页面。
 */
class BasicSettingFragment : BaseMvvmFragment<ShopFragmentBasicSettingBinding, BaseViewModel>() {
    /**
     * True only while the formState observer writes name and email into the inputs. Both text
     * watchers return early while it is set, so a programmatic setText neither writes formState
     * again nor recomputes saveEnabled.
     */
    @JvmField
    var formUpdating = false

    companion object {
        @JvmStatic
        fun bindLinkTemplate(textView: TextView, templateRes: Int, action: () -> Unit) {
            // 链接模板必须只包含一组标记。
            val template = templateRes.getStringResource()
            // The open marker must exist, and the close marker must come after it with a non-blank
            // label between them that holds no "[[". Neither marker may appear a second time. Only
            // then is hasValidTemplate true.
            val start = template.indexOf("[[link]]")
            val end = if (start >= 0) template.indexOf("[[/link]]", start + "[[link]]".length) else -1
            val hasValidTemplate = start >= 0 && end > start + "[[link]]".length &&
                template.indexOf("[[link]]", start + "[[link]]".length) < 0 &&
                template.indexOf("[[/link]]") == end &&
                template.indexOf("[[/link]]", end + "[[/link]]".length) < 0 &&
                template.substring(start + "[[link]]".length, end).let { label ->
                    label.isNotBlank() && !label.contains("[[")
                }

            // An invalid template is still shown: its markers are removed and, further down, the
            // whole text becomes the link.
            if (!hasValidTemplate) {
                Logger.w("Invalid basic setting link template: %s", templateRes)
            }

            // 展示文本去掉模板标记。
            val displayText = template
                .replace("[[link]]", "")
                .replace("[[/link]]", "")
            val spannable = SpannableString(displayText)
            // Example: "Go [[link]]here[[/link]]." gives start 3 and end 15. The display text is
            // "Go here.", and the span covers 3 until 15 - 8 = 7, which is "here". With an invalid
            // template the span runs from 0 to the display text's length.
            val safeStart = if (hasValidTemplate) start else 0
            val safeEnd = if (hasValidTemplate) end - "[[link]]".length else displayText.length

            // An empty span (empty display text or empty label range) gets no ClickableSpan, so
            // the text shows without a link.
            if (safeEnd > safeStart) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        // Kept per span instance. A tap within 500 ms of the last accepted tap is
                        // dropped, so a fast double tap runs action once.
                        private var lastClickTime = 0L
                        override fun onClick(widget: View) {
                            val now = SystemClock.elapsedRealtime()
                            if (now - lastClickTime < 500) return
                            lastClickTime = now
                            action()
                        }

                        // Overrides the default link look: main blue colour and no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = appContext.resources.getColor(R.color.common_main_blue)
                            ds.isUnderlineText = false
                        }
                    },
                    safeStart,
                    safeEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                Logger.d("Empty basic setting link text: %s", templateRes)
            }
            textView.text = spannable
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initViews() {
        // 权限校验失败或服务缺失时直接关闭页面。
        val shopSessionService = ServiceLocator.find(ShopSessionService::class.java)
        // A missing ShopSessionService, or any exception thrown by want, counts as no permission.
        val hasSettingsPermission = shopSessionService != null && runCatching {
            shopSessionService.want(AdminPermission.settings)
            true
        }.getOrDefault(false)
        if (!hasSettingsPermission) {
            activity?.finish()
            return
        }

        // Save starts disabled; only the saveEnabled observer turns it on.
        binding.titleBar.setRightEnable(false)
        binding.titleBar.setOnRightClickCallback { (viewModel as BasicSettingVM).save() }
        binding.titleBar.setOnLeftIconClickCallback { confirmExit() }
        binding.cancelText.viewClick { confirmExit() }
        // Tied to viewLifecycleOwner, so the back callback is removed together with this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { confirmExit() }
        // Input is capped at 50 characters for the name and 100 for the email.
        binding.nameInput.filters = arrayOf(InputFilter.LengthFilter(50))
        binding.emailInput.filters = arrayOf(InputFilter.LengthFilter(100))
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (formUpdating) return
                val vm = viewModel as BasicSettingVM
                val text = s?.toString().orEmpty()
                val formData = vm.formState
                // Edits made before the form has loaded are ignored, because there is no form
                // value to copy.
                val value = formData.value ?: return
                val form = value.copy(name = text)
                // Skipping an unchanged form stops a needless LiveData update and a recomputed
                // save state.
                if (form != value) {
                    formData.value = form
                    val original = vm.originalForm
                    // Save is enabled only when the original form is known and buildRequest
                    // returns a request for the difference between original and edited form. A
                    // null result disables it.
                    vm.saveEnabled.value =
                        original != null && BasicSettingValidator.buildRequest(original, form) != null
                }
            }
        })
        // Same flow as the name watcher, for the email field.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (formUpdating) return
                val vm = viewModel as BasicSettingVM
                val text = s?.toString().orEmpty()
                val formData = vm.formState
                val value = formData.value ?: return
                val form = value.copy(email = text)
                if (form != value) {
                    formData.value = form
                    val original = vm.originalForm
                    vm.saveEnabled.value =
                        original != null && BasicSettingValidator.buildRequest(original, form) != null
                }
            }
        })
        // 输入框获得焦点时加深对应标题颜色。
        binding.nameInput.setOnFocusChangeListener { _, hasFocus ->
            binding.nameLabel.setTextColor(
                requireContext().getColor(if (hasFocus) R.color.common_main_title else R.color.common_text_regular)
            )
        }
        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            binding.emailLabel.setTextColor(
                requireContext().getColor(if (hasFocus) R.color.common_main_title else R.color.common_text_regular)
            )
        }
        // All three logo views open the same picker.
        binding.logoContainer.viewClick { pickLogo() }
        binding.logoImage.viewClick { pickLogo() }
        binding.reuploadLogo.viewClick { pickLogo() }
        binding.deleteLogo.viewClick { confirmDeleteLogo() }
        binding.timezoneValue.viewClick { (viewModel as BasicSettingVM).openTimezonePicker() }
        binding.statusValue.viewClick { (viewModel as BasicSettingVM).openStatusPicker() }
        bindLinkTemplate(binding.logoDescription, R.string.shop_basic_setting_logo_description_plain) {
            (viewModel as BasicSettingVM).openBrandSetting()
        }
        bindLinkTemplate(binding.timezoneDescription, R.string.shop_basic_setting_timezone_description_plain) {
            (viewModel as BasicSettingVM).openTimezoneSetting()
        }

        // 根据 IME 高度调整状态布局的底部间距，初始间距作为基准。
        val root = binding.root
        val stateLayout = binding.stateLayout
        val scrollView = binding.scrollView
        // Read once, so every inset pass adds the IME height to the same base. Example: base 16
        // and IME 300 give 316; when the IME hides, the margin returns to 16 rather than growing.
        val initialBottomMargin = (stateLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            (stateLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.bottomMargin = initialBottomMargin + imeBottom
                stateLayout.layoutParams = params
            }
            if (imeBottom > 0) {
                // Posted so the focused input is brought on screen after the new margin has been
                // laid out.
                root.findFocus()?.let { focused ->
                    scrollView.post { focused.requestRectangleOnScreen(Rect(0, 0, focused.width, focused.height)) }
                }
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // requestApplyInsets has effect only on an attached view. Otherwise the request waits for
        // attach, and the listener removes itself so it runs once.
        if (root.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(root)
        } else {
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }

        observeLiveData((viewModel as BasicSettingVM).uiState) { state ->
            binding.stateLayout.showState(state)
        }
        observeLiveData((viewModel as BasicSettingVM).formState) { form ->
            if (form == null) return@observeLiveData
            // setText runs only when the text differs. An edit that the watcher has already stored
            // comes back equal, so typing is not overwritten and the cursor does not jump.
            formUpdating = true
            if (binding.nameInput.text.toString() != form.name) binding.nameInput.setText(form.name)
            if (binding.emailInput.text.toString() != form.email) binding.emailInput.setText(form.email)
            formUpdating = false
            updateTimezoneText(form)
        }
        // Timezone options can arrive after the form. The label is redrawn so an option's display
        // name replaces the raw value.
        observeLiveData((viewModel as BasicSettingVM).timezoneOptions) {
            updateTimezoneText((viewModel as BasicSettingVM).formState.value)
        }
        observeLiveData((viewModel as BasicSettingVM).saveEnabled) { enabled ->
            binding.titleBar.setRightEnable(enabled == true)
        }
        observeLiveData((viewModel as BasicSettingVM).errorMessage) { msg ->
            msg?.let {
                SingleToastUtil.show(it)
            }
        }
        observeLiveData((viewModel as BasicSettingVM).saveSuccess) { success ->
            if (success == true) {
                activity?.finish()
            }
        }
        // A save that risk control stops starts its check (captcha dialog or second-factor page); a passed
        // check sends the same edit again with its verification, any other end frees the save button.
        observeLiveData((viewModel as BasicSettingVM).riskInfo) { info ->
            info ?: return@observeLiveData
            val vm = viewModel as BasicSettingVM
            // Cleared before the check starts. The view model is activity-scoped, so without this
            // a new view's observer would get the same info and start the check again.
            vm.riskInfo.value = null
            RiskLaunchTask(requireActivity(), { result ->
                val form = vm.formState.value
                // The request is rebuilt from the form as it is when verification ends. If the
                // original form, the current form or the request is missing, the save is reset
                // instead.
                val request = vm.originalForm?.let { base -> form?.let { BasicSettingValidator.buildRequest(base, it) } }
                if (result is RiskResult.Verified && form != null && request != null) {
                    vm.updateBasicSettings(request, form, CaptchaVerification(result.verification.serialNo, result.verification.token), info.hitPunishType)
                } else {
                    // The flag is true only for RiskResult.Failed; any other result that is not a
                    // usable Verified passes false.
                    vm.resetSaveState(result is RiskResult.Failed)
                }
            }, info, CaptchaEditScene()).invoke()
        }
        // 切换店铺后重新拉取当前店铺信息。
        EventBus[ShopSwitchEvent::class.java].observe(viewLifecycleOwner) {
            (viewModel as BasicSettingVM).loadData()
        }

        (viewModel as BasicSettingVM).loadData()
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to the activity, so form state and pending LiveData outlive
        // this fragment's view.
        return activityViewModels<BasicSettingVM>().value
    }

    fun confirmExit() {
        // When canSave reports false the page closes without a prompt.
        if (!(viewModel as BasicSettingVM).canSave()) {
            activity?.finish()
            return
        }
        // A null title is left out of the arguments, so the dialog receives only content.
        val title: String? = appContext.getString(R.string.Message_exitDelete)
        val content = R.string.shop_basic_setting_exit_edit_message.getStringResource()
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        if (title != null) {
            bundle.putString("title", title)
        }
        bundle.putString("content", content)
        dialog.arguments = bundle
        // The left button closes the activity and drops unsaved edits.
        dialog.leftClickListener = { activity?.finish() }
        dialog.show(requireContext())
    }

    private fun confirmDeleteLogo() {
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        bundle.putString("content", R.string.shop_basic_setting_delete_logo_message.getStringResource())
        dialog.arguments = bundle
        // deleteLogo runs only when the dialog is confirmed.
        dialog.onConfirm = (viewModel as BasicSettingVM)::deleteLogo
        dialog.show(requireContext())
    }

    fun pickLogo() {
        // When no picker factory or no builder is available, a failure toast is shown and nothing
        // opens.
        val picker = ServiceLocator.find(PreviewPickerFactory::class.java)?.pickerBuilderForAdmin2()
        if (picker == null) {
            SingleToastUtil.show(R.string.shop_basic_setting_logo_upload_failed)
            return
        }
        picker.getPage(1)
        val builder = picker as MediaPickerBuilder
        // 10 MB
        builder.maxImageBytes = 10485760L
        builder.stopOnVideo = false
        builder.allowGif = false
        builder.mimeTypes = arrayListOf("image/png", "image/jpeg")
        builder.pickCallback = object : MediaSelectionListener {
            override fun onMediaSelected(list: ArrayList<IMediaItem>, isOriginal: Boolean) {
                // Only the first Photo in the selection is used. Other media items are ignored,
                // and a missing or blank path shows the failure toast.
                val photo = list.filterIsInstance<Photo>().firstOrNull()
                val filePath = photo?.path?.takeIf { it.isNotBlank() }
                if (filePath == null) {
                    SingleToastUtil.show(R.string.shop_basic_setting_logo_upload_failed)
                    return
                }
                (viewModel as BasicSettingVM).uploadLogo(filePath)
            }
        }
        val fragmentActivity = requireContext().findFragmentActivity()
        // Without a FragmentActivity, the picker is not started and no message is shown. The album picker (detach):
        // only it reads the types, size and pickCallback set above; attach takes a camera photo to resultCallback
        if (fragmentActivity != null) {
            builder.detach(fragmentActivity)
        }
    }

    fun updateTimezoneText(form: BasicSettingForm?) {
        val fallback = form ?: return
        // The label uses the matching option's display name, then the raw timezone value if it is
        // not blank, then the "select" prompt. Example: an empty timezone with no matching option
        // shows the prompt.
        val option = ((viewModel as BasicSettingVM).timezoneOptions.value ?: emptyList())
            .firstOrNull { it.value == fallback.timezone }
        binding.timezoneValueText.text = option?.getDisplayName()
            ?: fallback.timezone.takeIf { it.isNotBlank() }
            ?: R.string.shop_basic_setting_select.getStringResource()
    }

    override fun onDestroyView() {
        // 释放 inset 回调，避免旧 View 被长期持有。
        view?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDestroyView()
    }
}
