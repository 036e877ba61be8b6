/*
 * Lets the user edit a product's search-engine title, description and link keys, then saves them
 * as an SEO draft on the activity-shared ProductEditPageVm. The starting values come from the view
 * model's seoCache, falling back to the product's default title and description, and getSeoTitle
 * picks which title is used. Each field has input filters plus listeners that recolor the text
 * (#71717A when it matches the stored or default value, black once edited). Further listeners
 * mirror edits into seoLazy. A separate check enables Save only when all three fields are
 * non-empty, and that same flag decides whether leaving asks for confirmation.
 */
package com.eltator.product.ui

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.product.databinding.ProductFragmentSearchEngineSeoBinding
import com.eltator.product.viewmodel.ProductEditPageVm
import kotlin.LazyThreadSafetyMode
import kotlin.text.Regex
import unnamed.FragmentNavigator
import unnamed.ServiceLocator as Services
import unnamed.ShopSessionService as ShopService
import unnamed.Texts

class SearchEngineSEOFragment : BaseFragment<ProductFragmentSearchEngineSeoBinding>() {

    /**
     * Scoped to the activity, so the draft written by editSeo is seen by the other screens that
     * share this view model.
     */
    val productVm: ProductEditPageVm by activityViewModels()
    private var saveEnabled = false
    /**
     * Built on first access from the stored title and default description with no keys. No locking
     * is needed because only the text-change listeners below touch it.
     */
    val seoLazy = lazy(LazyThreadSafetyMode.NONE) {
        SEO(getSeoTitle(),
            productVm.afterData.defaultDescription ?: "",
            mutableListOf())
    }

    /**
     * Evaluated when the fragment is constructed. If the service or its current shop is null, the
     * template puts the text "null" before "/products/".
     */
    private val linkPrefix =
        "${Services.get(ShopService::class.java)?.currentShop?.primaryDomain}/products/"

    override fun initViews() {
        binding.titleBar.apply {
            setOnLeftIconClickCallback { confirmExit() }
            // Save splits the link field on commas and drops empty parts, so "a,,b" becomes ["a",
            // "b"]. It then stores the draft and leaves without asking.
            setOnRightClickCallback {
                val title = binding.etTitle.text?.toString() ?: ""
                val description = binding.etDesc.text?.toString() ?: ""
                val url = binding.etLink.text.toString().split(",").filter { it.isNotEmpty() }
                // Title, description and links are stored together as the product's SEO draft.
                productVm.editSeo(SEO(title, description, url.toMutableList()))
                FragmentNavigator.navigateBack(this@SearchEngineSEOFragment)
            }
        }
        // Save starts disabled. The listeners below are registered before the setText calls
        // further down, so the initial fill runs them too, and Save is enabled at once when all
        // three prefilled values are non-empty.
        setSaveEnabled(false)
        // All three listeners apply the same rule: Save is enabled only when link, title and
        // description all have text.
        binding.etLink.doAfterTextChanged {
            setSaveEnabled(
                !(binding.etLink.text.isNullOrEmpty() ||
                        binding.etTitle.text.isNullOrEmpty() ||
                        binding.etDesc.text.isNullOrEmpty())
            )
        }
        binding.etTitle.doAfterTextChanged {
            setSaveEnabled(
                !(binding.etLink.text.isNullOrEmpty() ||
                        binding.etTitle.text.isNullOrEmpty() ||
                        binding.etDesc.text.isNullOrEmpty())
            )
        }
        binding.etDesc.doAfterTextChanged {
            setSaveEnabled(
                !(binding.etLink.text.isNullOrEmpty() ||
                        binding.etTitle.text.isNullOrEmpty() ||
                        binding.etDesc.text.isNullOrEmpty())
            )
        }


        // Returning null from a filter keeps the input as typed. Pasting "a\nb" inserts "ab".
        // These filters also run on the setText calls below, so a stored title longer than 70
        // characters is cut.
        binding.etTitle.filters = arrayOf(
            InputFilter.LengthFilter(70),
            // titles stay on one line
            InputFilter { source, _, _, _, _, _ ->
                if (source.contains('\n')) source.toString().replace("\n", "") else null
            })
        binding.etTitle.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            // Example: a stored title "Red Shoe" gives cacheTitle "RedShoe", and typing "Red
            // Shoe" reduces to the same value on the line below, so it keeps the #71717A color.
            val cacheTitle = Regex("\\s+").replace(getSeoTitle().orEmpty(), "")
            val ellipsis = Texts.truncate(70, cacheTitle)
            if (text.isEmpty() || text == ellipsis || text == getSeoTitle()) {
                binding.etTitle.setTextColor(Color.parseColor("#71717A"))
            } else {
                //与商品已发布的title比较保持删除符号一致性
                val title = Regex("\\s+").replace(text, "")
                if (title == cacheTitle) {
                    binding.etTitle.setTextColor(Color.parseColor("#71717A"))
                } else {
                    binding.etTitle.setTextColor(Color.BLACK)
                }
            }
        }
        binding.etDesc.filters = arrayOf(InputFilter.LengthFilter(320))
        binding.etDesc.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            // The default description is trimmed before comparing, matching the trimmed value that
            // is put into the field on setup.
            if (text.isEmpty() || text == (productVm.afterData.defaultDescription ?: "").trim()) {
                binding.etDesc.setTextColor(Color.parseColor("#71717A"))
            } else {
                binding.etDesc.setTextColor(Color.BLACK)
            }
        }
        // Any whitespace in typed or pasted input is removed, so "red shoe" becomes "redshoe". The
        // 255 limit applies after stripping.
        binding.etLink.filters = arrayOf(
            InputFilter.LengthFilter(255),
            // links take no whitespace
            InputFilter { source, _, _, _, _, _ ->
                if (source.any { c -> c.isWhitespace() }) source.filterNot { c -> c.isWhitespace() } else null
            })
        binding.etLink.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            // Stored keys are compared joined with "," only, since the filter strips the spaces.
            if (text.isEmpty() || text == getSeoTitle() || text == productVm.afterData.seoCache?.uniqueKeys?.joinToString(",")) {
                binding.etLink.setTextColor(Color.parseColor("#71717A"))
            } else {
                binding.etLink.setTextColor(Color.BLACK)
            }
        }

        // The hint is the title with all whitespace removed and cut to 70 characters, and it shows
        // once the field is cleared.
        binding.etTitle.hint = getSeoTitle()
            ?.let { Regex("\\s+").replace(it, "") }
            ?.let { Texts.truncate(70, it) }
        binding.etTitle.setText(getSeoTitle())
        var seoDesc = productVm.afterData.seoCache?.desc
        val defaultDesc =
            (productVm.afterData.defaultDescription ?: "").trim()
        // A stored description that is empty or equal to the trimmed default falls back to that
        // default. In effect the stored text is used whenever it is non-empty.
        seoDesc = if (seoDesc.isNullOrEmpty() || seoDesc == defaultDesc) {
            defaultDesc
        } else {
            seoDesc
        }
        binding.etDesc.setText(seoDesc)
        binding.tvLinkPrefix.text = linkPrefix
        // joinToString() uses ", " as the separator, but the link filter strips the spaces, so
        // keys ["a", "b"] show as "a,b". With no keys, the title is shown instead, with its
        // whitespace removed by the same filter.
        val link = productVm.afterData.seoCache?.uniqueKeys?.joinToString()
        binding.etLink.setText(
            if (link.isNullOrEmpty()) {
                getSeoTitle()
            } else {
                link
            }
        )
        // These listeners are registered after the initial setText calls, so seoLazy is only
        // created by the first user edit.
        binding.etTitle.doAfterTextChanged {
            seoLazy.value.title = it?.toString()
        }
        binding.etDesc.doAfterTextChanged {
            seoLazy.value.desc = it?.toString()
        }
        binding.etLink.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            // The whole field text replaces the keys as one entry and is not split on commas. An
            // empty field falls back to the current SEO title.
            seoLazy.value.uniqueKeys.clear()
            if (text.isEmpty()) {
                seoLazy.value.uniqueKeys.add(getSeoTitle().orEmpty())
            } else {
                seoLazy.value.uniqueKeys.add(text)
            }
        }
        // System back goes through the same confirmation as the title bar's left icon.
        FragmentNavigator.addBackCallback({
            confirmExit()
        }, this)
    }

    /**
     * Returns the stored SEO title only when it is non-empty and differs from the product's
     * default title. Otherwise it returns the default title, so an empty cached title yields
     * defaultTitle.
     */
    fun getSeoTitle(): String? {
        val title = productVm.afterData.seoCache?.title
        val productTitle = productVm.afterData.productDetail.spu.defaultTitle
        return if (!title.isNullOrEmpty() && title != productTitle) {
            title
        } else {
            productTitle
        }
    }

    /**
     * Asks before leaving only while Save is enabled. The dialog's left button leaves without
     * storing anything. When Save is disabled, the screen closes at once.
     */
    fun confirmExit() {
        if (saveEnabled) {
            val title: String? = getString(R.string.appLive_cancelEdit)
            val content = getString(R.string.appLive_cancelEdit1)
            val dialog = ConfirmDialog()
            val args = Bundle()
            if (title != null) {
                args.putString("title", title)
            }
            args.putString("content", content)
            dialog.arguments = args
            dialog.leftClickListener = { FragmentNavigator.navigateBack(this) }
            dialog.rightText = getString(R.string.Common_Confirm)
            dialog.show(parentFragmentManager, "confirm")
        } else {
            FragmentNavigator.navigateBack(this)
        }
    }

    /**
     * Keeps the flag that confirmExit reads in step with the title bar's Save button state and
     * color.
     */
    fun setSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
        binding.titleBar.setRightEnable(enabled)
        binding.titleBar.setRightColor(
            if (enabled) resources.getColor(R.color.common_main_blue) else resources.getColor(
                R.color.common_half_blue
            )
        )
    }

    /**
     * title and desc are var, and uniqueKeys is a mutable list, so seoLazy's single instance is
     * updated in place by the listeners.
     */
    data class SEO(
        var title: String?,
        var desc: String?,
        val uniqueKeys: MutableList<String>,
    )
}
