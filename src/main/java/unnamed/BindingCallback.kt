/*
 * Routes one incoming value to one of several UI update routines, picked by opCode: catalog-name
 * editing, customer tags, the live-setting screen, draft shipping and tag entry, and smart-reply
 * switches. Each branch casts the four captured values and the argument to the types it needs,
 * then writes into view bindings, models or adapters. No state is kept between calls, and every
 * effect lands on the captured objects. Any opCode outside 0 through 6 falls through to the
 * smart-reply branch.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.ActivityLiveSettingBinding
import com.eltator.admin.live.create.ui.LivePlatformUnbindFragment
import com.eltator.admin.live.create.ui.LiveSettingActivity
import com.eltator.admin.live.create.ui.LiveSettingFragment
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.databinding.CustomerTagFragmentBinding
import com.eltator.customer.ui.CustomerTagFragment
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogNameBinding
import com.eltator.messagecenter2.databinding.Mc2SmartReplyAdviceActivityBinding
import com.eltator.messagecenter2.model.AdviceSettingsRespDTO
import com.eltator.messagecenter2.model.CatalogEditNameItem
import com.eltator.messagecenter2.ui.SmartReplyAdviceCheckListener
import com.eltator.messagecenter2.ui.SmartReplySwitchListener
import com.eltator.order.databinding.OrderItemDraftCustomFregihtBinding
import com.eltator.order.databinding.OrderItemDraftTagBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftCustomShippingData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailTagsData
import com.eltator.order.ui.view.OrderKeywordsEditView
import com.eltator.order.ui.view.PropertyType
import com.eltator.shop.api.FeatureKeyEnum
import com.eltator.shop.api.ShopFeatureKey
import kotlin.jvm.internal.Ref

/**
 * Callback shared by several screens; [opCode] selects the behaviour
 * and the four captured values are the objects that behaviour works on.
 */
class BindingCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val opCode: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts with as, so a captured value or argument of a type other than the one the
     * branch expects throws ClassCastException at that cast.
     */
    override fun invoke(value: Any?) {
        when(opCode) {
            0-> {
                val delegate = first as CatalogNameItemDelegate
                val binding = second as Mc2ItemCatalogNameBinding
                val item = third as CatalogEditNameItem
                val etName = fourth as EditText
                // The text may be null; the counter then gets an empty string, while item.name
                // stores the null as is.
                val text = value as String?
                CatalogNameItemDelegate.updateNameCounterTip(binding, text.orEmpty())
                item.name = text
                // The warning is decided from the EditText's current content, not from text; a
                // field holding only spaces counts as blank, so it shows the warning and activates
                // the field.
                if (!etName.text.isBlank()) {
                    binding.itemCatalogNameWarnTv.isVisible = false
                    binding.itemCatalogNameEt.isActivated = false
                } else {
                    binding.itemCatalogNameWarnTv.isVisible = true
                    binding.itemCatalogNameEt.isActivated = true
                }
                delegate.clickHandler.invoke()
            }
            1-> {
                val binding = first as CustomerTagFragmentBinding
                val inflater = second as LayoutInflater
                val marginParams = third as ViewGroup.MarginLayoutParams
                val fragment = fourth as CustomerTagFragment

                val tags = value as List<UserProfileResponse.UserInfoDTO.TagDTO>
                // An empty list swaps in the add-tag label and the placeholder, and leaves any old
                // tag views inside the hidden container.
                if (tags.isEmpty()) {
                    binding.addTagTv.setText(R.string.Customers_addTag)
                    binding.emptyTagTv.isVisible = true
                    binding.tags.isVisible = false
                } else {
                    binding.addTagTv.setText(R.string.order_tag_manager)
                    binding.emptyTagTv.isVisible = false
                    binding.tags.isVisible = true
                    // Clearing first keeps repeated calls from stacking duplicate tag views, so
                    // the list is rebuilt from scratch each time.
                    binding.tags.removeAllViews()
                    for (tag in tags) {
                        val tagView = inflater.inflate(R.layout.common_tag_item, binding.tags, false)
                        tagView.findViewById<TextView?>(R.id.tag_tv)?.let {
                            it.text = tag.value
                        }
                        // Each delete icon captures its own tag and hands it to the fragment's
                        // handler; the same margin params object is used for every child.
                        tagView.findViewById<ImageView?>(R.id.tag_delete_iv)?.click {
                            fragment.tagDeleteHandler.invoke(tag)
                        }
                        binding.tags.addView(tagView, marginParams)
                    }
                }
            }
            2-> {
                val binding = first as ActivityLiveSettingBinding
                val activity = second as LiveSettingActivity
                val liveSettingFragment = third as LiveSettingFragment
                val livePlatformFragment = fourth as LivePlatformUnbindFragment
                val showLiveSetting = value as Boolean?
                if(showLiveSetting != null) {
                    activity.onComplete()
                    binding.ssl.viewState = 0
                    binding.refreshLayout.isRefreshing = false
                    // Pull-to-refresh stays enabled only while the unbind fragment is shown; for
                    // example, false selects LivePlatformUnbindFragment and leaves refresh
                    // enabled.
                    binding.refreshLayout.isEnabled = !showLiveSetting

                    // commitAllowingStateLoss lets the replace run even after the activity has
                    // saved its state, though the change can be lost when that state is restored.
                    activity.supportFragmentManager.beginTransaction().apply {
                        val fragment = if (showLiveSetting) liveSettingFragment else livePlatformFragment
                        replace(R.id.createLiveContainer, fragment)
                    }.commitAllowingStateLoss()

                } else  {
                    activity.onComplete()
                    binding.ssl.viewState = 1
                    // The retry button is looked up inside the state layout, made visible and
                    // wired to reload the settings; if it is absent, nothing is bound.
                    binding.ssl.findViewById<View?>(R.id.btn_retry)?.apply {
                        this.isVisible = true
                    }?.click {
                        activity.getLiveCheckSettings()
                    }
                }


            }
            3-> {
                val bean = first as OrderDraftCustomShippingData
                val sevCost = second as OrderKeywordsEditView
                val adapter = third as DraftCustomShippingDelegate
                val holder = fourth as BindingViewHolder<*>
                // value is only checked to be a String; the cost is read from the edit view's
                // keywords.
                value as String
                val freight = sevCost.keywords
                // Text that is not a whole number, such as "12.5" or an empty field, becomes 0.
                bean.cost = freight.toLongOrNull() ?: 0L
                // The flag is true when the cost is above the amount parsed from "300000" (0 if
                // that parse gives null) or the description is null or blank; for example, any
                // cost with a blank description gives true.
                adapter.onNameChanged(holder.adapterPosition,
                    !(bean.cost <= (AmountUtils.amount0Parse("300000") ?: 0L) && !bean.desc.isNullOrBlank())
                )
            }
            4-> {
                val bean = first as OrderDraftCustomShippingData
                val adapter = second as DraftCustomShippingDelegate
                val holder = third as BindingViewHolder<*>
                val binding = fourth as OrderItemDraftCustomFregihtBinding
                val text = value as String
                // The description is stored before the flag is rebuilt with the same rule as the
                // cost branch, so both fields are judged together.
                bean.desc = text
                adapter.onNameChanged(holder.adapterPosition,
                    !(bean.cost <= (AmountUtils.amount0Parse("300000") ?: 0L) && !bean.desc.isNullOrBlank())
                )
                DraftCustomShippingDelegate.showNameLength(binding, text)
            }
            5-> {
                val sevContent = first as OrderKeywordsEditView
                val draftTagsAdapter = second as DraftTagsAdapter
                val holder = third as BindingViewHolder<*>
                val bean = fourth as OrderDraftDetailTagsData
                value as String
                val binding = holder.binding as OrderItemDraftTagBinding
                val keywords = sevContent.keywords
                val canEdit = bean.canEdit
                // Checks run in order and the first match wins: 99 or more tags gives Idle with a
                // toast, even for valid text; then over 40 trimmed characters gives Long; then a
                // duplicate of the trimmed text gives Repeat; otherwise the tag is added and Valid
                // is reported. If updatePropertyType is null, the safe call skips evaluating this
                // argument, so nothing is added.
                sevContent.updatePropertyType?.invoke(when {
                    (bean.tags?.size ?: 0) >= 99 -> {
                        ToastUtils.showPlainToastOrDefault(AppContextHolder.getAppContext().resources.getString(R.string.draft_tags_max_limit))
                        PropertyType.Idle
                    }
                    keywords.trim().length > 40 -> {
                        PropertyType.Long
                    }
                    bean.tags?.contains(keywords.trim()) == true -> {
                        PropertyType.Repeat
                    }
                    else -> {
                        draftTagsAdapter.addTagViews(binding, bean, listOf(keywords), canEdit, true)
                        PropertyType.Valid
                    }
                })
            }
            6-> {
                val adapter = first as DraftTagsAdapter
                val bean = second as OrderDraftDetailTagsData
                val sevContent = third as OrderKeywordsEditView
                val binding = fourth as OrderItemDraftTagBinding
                val propertyType = value as PropertyType
                // Only Valid and Repeat change anything; Idle, Long and every other type are
                // ignored.
                when(propertyType){
                    PropertyType.Valid -> {
                        adapter.listener.invoke()
                        // The stored keyword, the input and the right action are reset together
                        // for the next tag, and then the space height is recomputed from the tag
                        // list.
                        bean.keyword = ""
                        sevContent.setEditText("")
                        sevContent.setEnableRight(false)
                        DraftTagsAdapter.updateSpaceHeight(binding, bean.canEdit, bean.tags)
                    }
                    PropertyType.Repeat -> {
                        sevContent.setWarnText("${
                            sevContent.resources.getString(
                                R.string.draft_tags_repeat_error
                            )
                        } “${sevContent.keywords}”")
                    }
                    else -> {

                    }
                }
            }
            else-> {
                val binding = first as Mc2SmartReplyAdviceActivityBinding
                val smartReplyAdviceCheck = second as SmartReplyAdviceCheckListener
                val smartLibEnable = third as SmartReplySwitchListener
                val mChatGptEnable = fourth as Ref.ObjectRef<CompoundButton.OnCheckedChangeListener>
                val info = value as AdviceSettingsRespDTO?

                binding.replySwitch.setOnCheckedChangeListener(null)
                binding.libSwitch.setOnCheckedChangeListener(null)

                // A null info behaves like every flag being off: the reply switch is unchecked and
                // the library rows are hidden.
                binding.replySwitch.isChecked = info?.enable == true
                binding.libSource.visibility = if (info?.enable == true) View.VISIBLE else View.GONE
                binding.lib.visibility = if (info?.enable == true) View.VISIBLE else View.GONE
                binding.libSwitch.isChecked = info?.enableContentLibrary == true
                // Once the content library is enabled, the library switch stops taking user input.
                binding.libSwitch.userInputEnabled = info?.enableContentLibrary != true
                binding.replySwitch.setOnCheckedChangeListener(smartReplyAdviceCheck)
                binding.libSwitch.setOnCheckedChangeListener(smartLibEnable)
                // The GPT row is touched only when the feature key is enabled; otherwise its
                // listener, visibility and checked state stay as they were.
                if (ShopFeatureKey.isFeatureEnabled(FeatureKeyEnum.MC_CHATGPT_RECOMMEND.value)) {
                    binding.gptSwitch.setOnCheckedChangeListener(null)
                    binding.gpt.visibility = if (info?.enable == true) View.VISIBLE else View.GONE
                    binding.gptSwitch.isChecked = info?.enableChatGpt == true
                    // The listener is read from the ref's element at this moment, so whatever is
                    // stored there when this runs gets attached.
                    binding.gptSwitch.setOnCheckedChangeListener(mChatGptEnable.element)
                }
            }
        }
    }
}
