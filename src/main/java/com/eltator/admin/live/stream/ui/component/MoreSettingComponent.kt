/*
 * Shows a bottom dialog of live-room function entries in a paged grid of four columns, with
 * indicator dots when there are more than eight entries. onViewCreated takes the entries from
 * createFunctionList, whose content depends on the "show" argument. It wires each tap to its
 * action and then dismisses the dialog. Taps set keepBottomFunction, and onDismiss reads it to
 * decide whether BottomFunctionComponent shows its basic buttons again; onDismiss also resets the
 * ScreenMessageComponent layout. onCreateDialog makes the window full width, undimmed and pinned
 * to the bottom.
 */
package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.databinding.LiveStreamMoreSettingComponentBinding
import com.eltator.admin.live.stream.ui.component.mvvm.MoreSettingComponentVM
import com.eltator.admin.live.stream.ui.component.pagelayoutmanager.PagerGridLayoutManager
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.framework.common.ext.dpToPxFloat as dpToPxF
import kotlinx.coroutines.Dispatchers
import unnamed.DimensionUtils
import unnamed.LiveSettingLauncher
import unnamed.LiveStreamManager
import unnamed.MoreFunctionItemBinder
import unnamed.MultiActionCallback
import unnamed.MultiTypeAdapter
import unnamed.PagerGridSnapHelper
import unnamed.ScreenMessageLayoutListener
import unnamed.ServiceLocator
import unnamed.SimpleRecord
import unnamed.currentLiveData
import unnamed.observeInFragment

/**
 * 底部更多设置
 */
class MoreSettingComponent :
    BaseMvvmDialogFragment<LiveStreamMoreSettingComponentBinding, MoreSettingComponentVM>() {

    /**
     * Cleared at the start of every tap and set again only by the share, camera, background-image
     * and beauty taps. While it stays false, onDismiss shows the bottom basic buttons again.
     */
    internal var keepBottomFunction: Boolean = false

    /** Hears a tap on one of the function entries. */
    fun interface FunctionClickListener {
        fun onRecord(record: SimpleRecord)
    }
    /**
     * Assigned in onViewCreated and added there as a global layout listener on the root view;
     * being lateinit, reading it before then throws.
     */
    internal lateinit var mListener: ScreenMessageLayoutListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().apply {
            // Observes viewModel.shareUrl for this fragment's lifetime and hands each value to a
            // MultiActionCallback built for this component.
            observeInFragment(
                this@MoreSettingComponent, viewModel.shareUrl,
                MultiActionCallback(this@MoreSettingComponent, 3)
            )
            mListener = ScreenMessageLayoutListener(this@MoreSettingComponent)
            root.viewTreeObserver.addOnGlobalLayoutListener(mListener)
            // 超过 4 个功能时分两行显示
            val rows = if (createFunctionList().size > 4) 2 else 1
            // With four columns, two rows hold eight entries per page. The portrait list has 9
            // entries, so it gets 2 rows and two pages. Otherwise there are 3 entries (screen,
            // share, setting), which fit in one row. createFunctionList builds a fresh list each
            // time it is called, both for this count and for the adapter.
            moreFunctionList
                .layoutManager = PagerGridLayoutManager(rows, 4, 1).apply {
                // The indicator dot of the shown page is checked.
                onPageChangeListener = object : PagerGridLayoutManager.PageListener {
                    override fun onPageSizeChanged(pageSize: Int) {}
                    // In the single-row case no dots are added, so getChildAt returns null and the
                    // safe cast leaves nothing to check.
                    override fun onPageSelect(pageIndex: Int) {
                        (indicate.getChildAt(pageIndex) as? RadioButton)?.isChecked = true
                    }
                }
            }
            PagerGridSnapHelper().attachToRecyclerView(moreFunctionList)
            val functionAdapter = MultiTypeAdapter().apply {
                register(SimpleRecord::class.java, MoreFunctionItemBinder().apply {
                    // Dispatches on the text key set in createFunctionList. keepBottomFunction is
                    // reset first, so only the branches that set it keep the bottom buttons
                    // hidden. Every tap ends in dismiss(), including one with an unknown key.
                    onItemClick = { _, _, data ->
                        keepBottomFunction = false
                        when (data.text) {
                            "share" -> {
                                keepBottomFunction = true
                                // Reports the share together with the live stage: not started,
                                // ongoing or ended. Any other live type is reported as an empty
                                // string.
                                AnalysisAdv.share(
                                    when (Lives.get().state.liveType) {
                                        LiveType.TYPE_INIT -> "being"
                                        LiveType.TYPE_ONGOING -> "ongoing"
                                        LiveType.TYPE_END -> "end"
                                        else -> ""
                                    }
                                )
                                // A missing share URL becomes an empty string rather than null.
                                val url = viewModel.getShareUrl().orEmpty()
                                // In the admin app, the share is a text built from the anchor
                                // nickname and title plus the link. Otherwise the native share
                                // runs only if this fragment is registered with the share API; if
                                // it is not, the tap only dismisses.
                                if (InteractionUtil.isAdminApp()) {
                                    val shareText = getString(
                                        R.string.liveeffect_share,
                                        Lives.get().state.anchorInfo?.nickname,
                                        Lives.get().state.title
                                    )
                                    val config = Lives.get().getShareChannelConfig(true)
                                    // taken here, on the main thread: the menu is dismissed right after this click, and
                                    // once it is detached requireActivity() throws on the IO thread, which ends the app
                                    val activity = requireActivity()
                                    Dispatchers.IO.onGlobal {
                                        ShareInfoFactory.shareTextCopyLink(
                                            activity,
                                            shareText,
                                            url,
                                            config
                                        )
                                    }
                                } else if(Lives.shareApi().isRegister(this@MoreSettingComponent)) {
                                    ShareUtil.shareVideo(
                                        requireActivity(),
                                        Lives.getNativeShareConfig().shareTitle,
                                        Lives.get().getShareChannelConfig(true),
                                        Lives.shareApi().getShareHandle(this@MoreSettingComponent),
                                        Lives.get().state.title.orEmpty(),
                                        Lives.get().state.coverUrl.orEmpty(),
                                        url
                                    )
                                }
                            }
                            "setting" -> {// 设置: the live's settings, as the live is on air (mode 1)
                                // With no LiveStreamManager or no current live, the dialog still
                                // opens, using an empty id, an empty name and platform 0. With no
                                // LiveSettingLauncher, nothing opens.
                                val live = ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData
                                ServiceLocator.getService(LiveSettingLauncher::class.java)
                                    ?.showLiveSettingDialog(requireContext(), live?.id.orEmpty(), live?.name.orEmpty(), live?.platform ?: 0, 1)
                            }
                            "definition" -> { // 清晰度
                                LiveDefinitionDialog.show(parentFragmentManager)
                            }
                            "screen" -> { // 大屏展示
                                // After opening the large-screen component, it looks for a
                                // ScreenMessageComponent among the grandparent fragment's children
                                // and resets its bottom margin. If any link in that chain is null,
                                // the reset is skipped.
                                AdjustScreenComponent().showFromContext(requireContext())
                                // 恢复
                                parentFragment?.parentFragment?.childFragmentManager?.findFragmentByType<ScreenMessageComponent>()?.resetBottomMargin()
                            }
                            "camera" -> { // 前后置切换
                                // Toggles the camera: any facing other than front switches to
                                // front, and front switches to back.
                                Lives.lsRecorder()
                                    .switchCameraFacing(if (Lives.lsRecorder().cameraFacing
                                        != LSConstants.FACING_FRONT
                                    ) LSConstants.FACING_FRONT
                                    else LSConstants.FACING_BACK)
                                keepBottomFunction = true
                            }
                            "live_font_img" -> { // 上传直播间背景图
                                viewModel.handleFontImgClick(requireActivity())
                                keepBottomFunction = true
                            }
                            "marquee" -> { // 跑马灯
                                viewModel.handleRollPlayClick(requireActivity())
                            }
                            "notice" -> { // 直播公告
                                viewModel.handleNoticeClick(requireActivity())
                            }
                            "beauty" -> {
                                viewModel.handleSkinSettingClick(requireActivity())
                                keepBottomFunction = true
                            }
                        }
                        dismiss()
                    }
                })
                items = createFunctionList()
            }
            // More than eight entries need two pages, so the list is made 180dp tall for two rows
            // and dots are added. Otherwise it is 90dp tall for one row. Existing layout params
            // are reused with only their height changed; new MATCH_PARENT params are created only
            // when none are set.
            if (functionAdapter.items.size > 8) {
                val pagedParams = moreFunctionList.layoutParams
                moreFunctionList.layoutParams = pagedParams?.also {
                    // Adding 0.5 before the Int truncation rounds to the nearest pixel: at density
                    // 2.625, 180dp is 472.5px, which becomes 473.
                    it.height = (180.dpToPxF() + 0.5f).toInt()
                } ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (180.dpToPxF() + 0.5f).toInt()
                )
                // pageCount is a ceiling division by eight: 9 entries give (9 - 1) / 8 + 1 = 2
                // dots, and 17 entries give 3.
                indicate.visibility = View.VISIBLE
                // 每页 8 个功能，按页数生成指示点
                val pageCount = (functionAdapter.items.size - 1) / 8 + 1
                val dotWidth = (5.dpToPxF() + 0.5f).toInt()
                val dotHeight = (5.dpToPxF() + 0.5f).toInt()
                // Drops dots left from an earlier call, so the number of children equals
                // pageCount.
                indicate.removeAllViews()
                repeat(pageCount) {
                    val dot = RadioButton(indicate.context)
                    // Disabled, so taps on a dot do nothing. Dots change only through onPageSelect
                    // and the first-page check after the loop.
                    dot.isEnabled = false
                    val dotParams = RadioGroup.LayoutParams(dotWidth, dotHeight)
                    // Only a right margin separates neighbouring dots.
                    dotParams.setMargins(0, 0, DimensionUtils.dpToPx(0.5f, 4).toInt(), 0)
                    dot.layoutParams = dotParams
                    // Removes the radio button's own mark, so only the background drawable is
                    // drawn.
                    dot.buttonDrawable = null
                    dot.setBackgroundResource(R.drawable.live_stream_bg_stream_indicate)
                    indicate.addView(dot)
                }
                (indicate.getChildAt(0) as RadioButton).isChecked = true
            } else {
                val singleParams = moreFunctionList.layoutParams
                moreFunctionList.layoutParams = singleParams?.also {
                    it.height = (90.dpToPxF() + 0.5f).toInt()
                } ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (90.dpToPxF() + 0.5f).toInt()
                )
            }
            moreFunctionList.adapter = functionAdapter
        }
    }

    /**
     * Changes the window of the base dialog: no dimming behind it, the LiveStreamMoreSetting
     * animations, full width, wrapped height and bottom gravity. With a null window none of this
     * is applied, and with null attributes the size and gravity are not set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setDimAmount(0.0F)
            setWindowAnimations(R.style.LiveStreamMoreSetting)
            attributes = attributes?.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.BOTTOM
            }
        }
        return dialog
    }

    /**
     * Builds a new list on every call and treats the "show" argument (false when absent) as
     * portrait. Portrait order is beauty, camera, marquee, notice, background image, screen,
     * definition, share, setting; otherwise it is only screen, share and setting. Each record
     * holds its click key in text, its label in description and a drawable id in count.
     * requireContext() throws if the fragment is not attached.
     */
    private fun createFunctionList(): ArrayList<SimpleRecord> {
        return ArrayList<SimpleRecord>().also {
            val isPortrait = arguments?.getBoolean("show") ?: false
            if (isPortrait) {
                // 美颜
                it.add(SimpleRecord().apply {
                    text = "beauty"
                    description = requireContext().getString(R.string.liveeffect_beauty)
                    count = R.drawable.live_stream_ic_beauty
                })
                // 翻转
                it.add(SimpleRecord().apply {
                    text = "camera"
                    description = requireContext().getString(R.string.appLive_flip)
                    count = R.drawable.live_stream_ic_reverse_camera
                })
                // 跑马灯
                it.add(SimpleRecord().apply {
                    text = "marquee"
                    description = requireContext().getString(R.string.liveeffect_marquee)
                    count = R.drawable.live_stream_ic_marquee
                })
                // 公告
                it.add(SimpleRecord().apply {
                    text = "notice"
                    description = requireContext().getString(R.string.liveeffect_announce)
                    count = R.drawable.live_stream_ic_more_act_notice
                })
                // 背景上传
                it.add(SimpleRecord().apply {
                    text = "live_font_img"
                    description = requireContext().getString(R.string.appLive_bg_live_front_pic)
                    count = R.drawable.live_stream_icon_wallpaper
                })
            }
            // 放大显示
            it.add(SimpleRecord().apply {
                text = "screen"
                description = requireContext().getString(R.string.appLive_large)
                count = R.drawable.live_stream_ic_enlarge_screen
            })
            // 切换清晰度
            if (isPortrait) {
                it.add(SimpleRecord().apply {
                    text = "definition"
                    description = requireContext().getString(R.string.liveapp_resolution)
                    count = R.drawable.live_stream_ic_switch_definition
                })
            }
            // 分享
            it.add(SimpleRecord().apply {
                text = "share"
                description = requireContext().getString(R.string.appLive_share)
                count = R.drawable.live_stream_ic_share
            })
            // 设置
            it.add(SimpleRecord().apply {
                text = "setting"
                description = requireContext().getString(R.string.appLive_setting)
                count = R.drawable.live_stream_ic_setting
            })
        }
    }

    /**
     * Finds the first FragmentContainer among the activity's fragments, then the first
     * ScreenMessageComponent among its children, and sets that component's full-screen layout to
     * 79dp with false. If keepBottomFunction is false, it finds BottomFunctionComponent the same
     * way and shows its basic buttons. A missing link in either lookup skips that step.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ((activity as? FragmentActivity)
            ?.supportFragmentManager
            ?.fragments
            ?.firstOrNull { it is FragmentContainer }
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull { it is ScreenMessageComponent } as? ScreenMessageComponent)
            ?.setFullScreenLayout(79.dpToPxF(), false)
        if (!keepBottomFunction) {
            ((activity as? FragmentActivity)
                ?.supportFragmentManager
                ?.fragments
                ?.firstOrNull { it is FragmentContainer }
                ?.childFragmentManager
                ?.fragments
                ?.firstOrNull { it is BottomFunctionComponent } as? BottomFunctionComponent)
                ?.showBasicButtons(true)
        }
    }
}
