/*
 * Offers two pages in a pager: page 0 creates a new live (LiveCreateFragment) and page 1 links an
 * existing platform live (LiveInterrelateFragment), with a tab strip above the pager. onCreate
 * copies the live id, title and connectible argument out of the fragment arguments before
 * super.onCreate. initViews later passes those same three values into each page's arguments, so
 * the fields must be set before any page is created. Tab titles and the tab count come from the
 * view model's createOptions, while the pager reports a fixed two pages. The fragment is also a
 * BooleanCallback2, and onValueChanged shows its root view in place or slides it out.
 */
package com.eltator.admin.live.create.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.create.databinding.LiveFragmentCreateSelectBinding
import com.eltator.admin.live.create.vm.LiveCreateSelectVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.framework.common.ext.dp
import unnamed.AdapterBase
import unnamed.BooleanCallback2
import unnamed.BundleUtils
import unnamed.CommonTabNavigator
import unnamed.DensityUtil
import unnamed.IndicatorHelper
import unnamed.LinePagerIndicatorView
import unnamed.LiveCreateDialogClickListener
import unnamed.MagicIndicatorPageListener
import unnamed.MultiTouchListener
import unnamed.StyledTextView

/**
 * 新建直播与关联平台直播的选择页
 */
class LiveCreateSelectFragment : BaseMvvmFragment<LiveFragmentCreateSelectBinding, LiveCreateSelectVM>(), BooleanCallback2 {
    /**
     * Starts empty and is replaced in onCreate only when the arguments carry "LIVE_ID". Both pages
     * receive it as it is.
     */
    var liveId: String = ""
    var liveTitle: String = ""
    /**
     * Handed to both pages as a Serializable under "LIVE_CONNECTIBLE_ARGUMENT". It stays null when
     * the key is absent or holds another type.
     */
    var connectibleArgument: ConnectibleLiveVideoVO? = null


    override fun initViews() {
        binding.apply {
            // The navigator's fields are filled in by hand before the adapter is attached. The
            // helper and the navigator point at each other, with the navigator serving as the
            // helper's scroll listener.
            val commonNavigator = CommonTabNavigator(context)
            commonNavigator.mScrollPivotX = 0.5f
            commonNavigator.mSmoothScroll = true
            commonNavigator.mFollowTouch = true
            commonNavigator.mReselectWhenLayout = true
            commonNavigator.mPositionDataList = ArrayList()
            commonNavigator.mObserver = CommonTabNavigator.DataObserver(commonNavigator)
            val navigatorHelper = IndicatorHelper()
            navigatorHelper.mDeselectedItems = SparseBooleanArray()
            navigatorHelper.mLeavedPercents = SparseArray()
            commonNavigator.mNavigatorHelper = navigatorHelper
            navigatorHelper.mScrollListener = commonNavigator
            commonNavigator.setAdjustMode(true)
            // Each index from 0 to getCount() - 1 is used both to read createOptions and, on
            // click, to select the pager page with the same number.
            commonNavigator.adapter = object : AdapterBase() {
                override fun getCount(): Int {
                    return viewModel.createOptions.size
                }

                // The indicator line is a filled, anti-aliased white bar in mode 2. Its raw fields
                // are set first (10dp wide, 3dp high), and then lineWidth and lineHeight are set
                // to 36dp and 3dp.
                override fun createTitleView(context: Context): LinePagerIndicatorView {
                    val view = LinePagerIndicatorView(context)
                    view.mStartInterpolator = LinearInterpolator()
                    view.mEndInterpolator = LinearInterpolator()
                    view.mLineRect = RectF()
                    view.mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
                    view.mLineHeight = DensityUtil.dip2px(context, 3.0)
                    view.mLineWidth = DensityUtil.dip2px(context, 10.0)
                    view.setMode(2)
                    view.lineWidth = 36.dp.toFloat()
                    view.lineHeight = 3.dp.toFloat()
                    view.setColors(Color.WHITE)
                    return view
                }

                // Later calls override earlier ones here. setSingleLine(false) undoes the earlier
                // setSingleLine(), and the final setPadding keeps only a bottom padding of about
                // 10dp, dropping the 10dp side padding set first. Titles come from
                // createOptions[index].
                override fun createItemView(context: Context, index: Int): StyledTextView {
                    val titleView = StyledTextView(context, null)
                    titleView.apply {
                        setGravity(Gravity.CENTER)
                        val horizontalPadding = DensityUtil.dip2px(context, 10.0)
                        setPadding(horizontalPadding, 0, horizontalPadding, 0)
                        setSingleLine()
                        setEllipsize(TextUtils.TruncateAt.END)
                        text = viewModel.createOptions[index]
                        gravity = Gravity.CENTER
                        setSingleLine(false)
                        setNormalColor(Color.WHITE)
                        setSelectedColor(
                            try {
                                // The colour is a fixed literal, and any parse failure falls back
                                // to white, the same colour as the unselected state.
                                Color.parseColor("#EEF1F6")
                            } catch (ex: Throwable) {
                                Color.WHITE
                            }
                        )
                        setLineSpacing(8f, 1f)
                        setPadding(0, 0, 0, (10.dp + 0.5f).toInt())

                        // Tapping a tab jumps straight to the page with the same index, without a
                        // smooth scroll.
                        setOnClickListener {
                            viewPager2.setCurrentItem(index, false)
                        }

                        // This runs after the title has been laid out. The indicator only grows to
                        // match a taller title and never shrinks, so the tallest title decides its
                        // height.
                        post {
                            val params = indicator.layoutParams
                            if (params.height < height) {
                                params.height = height
                                indicator.layoutParams = params
                            }
                        }
                    }
                    return titleView
                }
            }
            indicator.navigator = commonNavigator
            viewPager2.apply {
                // With only two pages, a limit of 2 keeps the page that is not shown alive beside
                // the visible one.
                offscreenPageLimit = 2
                adapter = object: FragmentStateAdapter(this@LiveCreateSelectFragment) {
                    override fun getItemCount(): Int {
                        return 2
                    }

                    // Position 0 gets the create page. Any other position gets the link page with
                    // "LIVE_PLATFORM" set to 1. Both use the keys that the page classes read back
                    // in their own onCreate.
                    override fun createFragment(position: Int): Fragment {
                        return if (position == 0) {
                            val createFragment = LiveCreateFragment()
                            val args = BundleUtils.bundleOf("LIVE_ID", liveId, "LIVE_TITLE", liveTitle)
                            args.putSerializable("LIVE_CONNECTIBLE_ARGUMENT", connectibleArgument)
                            createFragment.arguments = args
                            createFragment
                        } else {
                            val facebookPostFragment = LiveInterrelateFragment()
                            val args = Bundle()
                            args.putInt("LIVE_PLATFORM", 1)
                            args.putString("LIVE_ID", liveId)
                            args.putString("LIVE_TITLE", liveTitle)
                            args.putSerializable("LIVE_CONNECTIBLE_ARGUMENT", connectibleArgument)
                            facebookPostFragment.arguments = args
                            facebookPostFragment
                        }
                    }
                }

            }
            // Pager scroll and selection events are forwarded to the indicator so the tab strip
            // follows swipes.
            viewPager2.registerOnPageChangeCallback(
                MagicIndicatorPageListener(indicator)
            )
            // The same listener class handles back and close, and its second argument (0 or 1)
            // tells them apart.
            ivBack.setOnClickListener(LiveCreateDialogClickListener(this@LiveCreateSelectFragment, 0))
            ivClose.setOnClickListener(LiveCreateDialogClickListener(this@LiveCreateSelectFragment, 1))
            fakeView.setOnTouchListener(MultiTouchListener(this@LiveCreateSelectFragment, 1))
        }
    }


    /**
     * When value is true, the root is made visible and plays a 250 ms translation whose start and
     * end offsets are all 0, so it appears without moving. When value is false, the root slides
     * down by its own height (Y goes from 0 to 1 relative to itself). It is set to GONE only when
     * the animation ends, so it stays visible while it slides.
     */
    override fun onValueChanged(value: Boolean) {
        if (value) {
            // Posting runs the show step on the UI thread after the current message has been
            // handled.
            binding.root.post {
                binding.root.visibility = View.VISIBLE
                val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
                animation.duration = 250
                binding.root.startAnimation(animation)
            }

        } else {
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
            animation.duration = 250
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Hiding waits until this point, so the view is drawn for the whole slide.
                override fun onAnimationEnd(animation: Animation?) {
                    binding.root.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            binding.root.startAnimation(animation)
        }
    }

    /**
     * The arguments are read before super.onCreate so the fields already hold their values when
     * views and pages are built. Any missing key leaves its field's current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this@LiveCreateSelectFragment.arguments?.apply {
            this@LiveCreateSelectFragment.liveId = getString("LIVE_ID", this@LiveCreateSelectFragment.liveId)
            this@LiveCreateSelectFragment.liveTitle = getString("LIVE_TITLE", this@LiveCreateSelectFragment.liveTitle)
            // The as? cast treats a value of another type as missing, keeping the previous value.
            this@LiveCreateSelectFragment.connectibleArgument = getSerializable("LIVE_CONNECTIBLE_ARGUMENT") as? ConnectibleLiveVideoVO ?: this@LiveCreateSelectFragment.connectibleArgument
        }
        super.onCreate(savedInstanceState)
    }


}
