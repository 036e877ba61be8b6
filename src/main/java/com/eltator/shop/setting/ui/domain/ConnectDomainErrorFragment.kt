/*
 * Shows why a domain connection failed: an error title with a leading icon, the domain that was
 * tried, a linked FAQ line and a list of records built from the response. The response comes in
 * through the fragment arguments in onCreate and is drawn once in initViews. Later results from
 * the view model's connectResult redraw the same list through updateUiData, and error messages
 * appear as toasts. The try-again button only goes back.
 */
package com.eltator.shop.setting.ui.domain

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.AppLanguage
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.shop.databinding.ShopConnectErrorFragmentBinding
import com.eltator.shop.setting.models.ConnectDomainRsp
import com.eltator.shop.setting.ui.domain.vm.ConnectDomainVm
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.DomainChartItemBinder
import unnamed.LocaleManager
import unnamed.MultiTypeAdapter
import unnamed.SpannableBuilder
import unnamed.TextStyleUtils
import unnamed.ViewClickBinder
import unnamed.WebNavigator

class ConnectDomainErrorFragment : BaseMvvmFragment<ShopConnectErrorFragmentBinding, ConnectDomainVm>() {

    /**
     * Created in initViews. Until then, updateUiData leaves the list untouched but still sets the
     * scroll area's visibility.
     */
    var errorAdapter: MultiTypeAdapter? = null
    /**
     * Set in onCreate from the arguments. If the argument is missing or of another type, the
     * previous value stays.
     */
    var connectDomainRsp: ConnectDomainRsp? = null

    override fun initViews() {
        binding.run {
            tvTitle1.also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    TextStyleUtils.setTitleStyle(
                        DimensionUtils.scaledDp(0.5f, 20).toInt(),
                        it
                    )
                }
            }.also {
                val errorIcon = AppContextHolder.getAppContext()
                    .getDrawable(R.drawable.common_ic_error2)!!
                // Adding 0.5 before toInt rounds to the nearest pixel: 18 dp at a density of 2.75
                // gives 49.5 + 0.5 = 50 px rather than 49.
                errorIcon.setBounds(
                    0, 0,
                    (18.dpToPxFloat() + 0.5f).toInt(),
                    (18.dpToPxFloat() + 0.5f).toInt()
                )
                val spacing = (8.dpToPxFloat() + 0.5f).toInt()
                // Centered image alignment is only available from API 29
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    SpannableBuilder().apply {
                        append(" ")
                        spans = arrayOf<Any>(ImageSpan(errorIcon, DynamicDrawableSpan.ALIGN_CENTER))
                        setImageSpacing(spacing)
                        append(AppContextHolder.getAppContext().getString(R.string.shop_connect_domain_error1))
                        build()
                    }
                    // The text is read from the shared SpannableBuilder.result, so this read has
                    // to follow build() directly, before any other builder runs and replaces it.
                    it.text = SpannableBuilder.result
                } else {
                    SpannableBuilder().apply {
                        append(" ")
                        spans = arrayOf<Any>(ImageSpan(errorIcon))
                        setImageSpacing(spacing)
                        append(AppContextHolder.getAppContext().getString(R.string.shop_connect_domain_error1))
                        build()
                    }
                    it.text = SpannableBuilder.result
                }
            }
            tvConnectDomain.text = connectDomainRsp?.connectUrl
            // Without LinkMovementMethod, the clickable FAQ span would not receive taps.
            tvFaq.movementMethod = LinkMovementMethod.getInstance()
            SpannableBuilder().apply {
                append(AppContextHolder.getAppContext().getString(R.string.shop_connect_domain_tip4))
                append(AppContextHolder.getAppContext().getString(R.string.shop_connect_domain_faq))
                color = Color.parseColor("#356DFF")
                clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Returns without opening anything once the fragment is detached from its
                        // activity.
                        val ctx = activity ?: return
                        // Both Chinese locales get the Chinese help page. Every other saved
                        // locale, or none, gets the English page.
                        val url = if (LocaleManager.getSavedLocale() == AppLanguage.ZH_TW ||
                            LocaleManager.getSavedLocale() == AppLanguage.ZH
                        ) {
                            "https://help.storefront.example/hc/zh-cn/sections/22622646867737"
                        } else {
                            "https://help.storefront.example/hc/en-001/sections/22622646867737"
                        }
                        WebNavigator.openWebPage(ctx, url)
                    }
                }
                build()
            }
            tvFaq.text = SpannableBuilder.result
            errorAdapter = MultiTypeAdapter().apply {
                // Items are registered by their List class, so each entry of the UI data must
                // itself be a list to be drawn.
                register(List::class.java, DomainChartItemBinder())
            }
            recyclerView.adapter = errorAdapter
            // Draws the response from the arguments at once, before any new result comes from the
            // view model.
            connectDomainRsp?.also {
                updateUiData(binding, it)
            }
            // Try again only closes this screen by going back. It sends no request.
            ViewClickBinder.bind(tvTryAgain) {
                activity?.onBackPressed()
            }
            viewModel.connectResult.observe(this@ConnectDomainErrorFragment) {
                updateUiData(this@run, it)
            }
            viewModel.errorMessage.observe(this@ConnectDomainErrorFragment) {
                Toast.makeText(AppContextHolder.getAppContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the record list when the response yields UI data, replacing the adapter's items
     * wholesale. A null response or null UI data hides the scroll area instead.
     */
    fun updateUiData(binding: ShopConnectErrorFragmentBinding, it: ConnectDomainRsp?) {
        it?.getUiData()?.also { uiData ->
            with(binding.scrollError) {
                this.visibility = View.VISIBLE
            }
            errorAdapter?.items = uiData
            errorAdapter?.notifyDataSetChanged()
        } ?: with(binding.scrollError) {
            this.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.also {
            val value = it["ConnectDomainRsp"]
            connectDomainRsp = value as? ConnectDomainRsp ?: connectDomainRsp
        }
        super.onCreate(savedInstanceState)
    }
}
