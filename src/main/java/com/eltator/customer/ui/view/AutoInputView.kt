/*
 * Shows auto-detected phone numbers or addresses in one RecyclerView and reports taps on its close
 * icon. A single MultiTypeAdapter holds both row kinds and picks the binder by the item's data
 * class. Each set call replaces the whole list and writes the item count into the title. The
 * background group stays hidden until a caller sets a maximum content height, which also caps the
 * list.
 */
package com.eltator.customer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerViewAutoInputBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData
import unnamed.AutoAddressVB
import unnamed.AutoPhoneVB
import unnamed.ThemeAttributeIds
import unnamed.MultiTypeAdapter
import unnamed.getStringResource
import unnamed.onClick

class AutoInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    // ====== init fields ======
    private var title = resources.getString(R.string.mc_filling_in)

    /**
     * Created on first read; a data class must be registered here or its rows have no binder.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(CustomerAIPhoneVBData::class.java, AutoPhoneVB())
            register(CustomerAIAddressVBData::class.java, AutoAddressVB())
        }
    }

    var selectPhoneListener: ((name: String, phone: String) -> Unit)? = null
    var selectAddressListener: ((CustomerAIAddressVBData) -> Unit)? = null
    var closeListener: (() -> Unit)? = null

    val binding = CustomerViewAutoInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, ThemeAttributeIds.SINGLE_ATTR).also { typedArray ->
            title = typedArray.getStringResource(0) ?: resources.getString(
                R.string.mc_filling_in
            )
        }.recycle()
        binding.groupBg.visibility = View.GONE
        binding.rv.run {
            itemAnimator = null
            adapter = listAdapter
        }
        binding.ivClose.onClick {
            closeListener?.invoke()
        }
    }

    /**
     * A computed property with no backing field, so reading it in init, before its declaration,
     * still reaches the lazy adapter.
     */
    private val listAdapter: MultiTypeAdapter
        get() = adapter

    // ====== public functions ======
    fun setPhoneData(list: List<CustomerAIPhoneVBData>) {
        // The count fills the string's placeholder, e.g. three items put "3" in the title; old
        // items are replaced, not merged.
        binding.tvTitle.text = resources.getString(R.string.mc_numbers_found_session, list.size.toString())
        listAdapter.setItems(list)
        listAdapter.notifyDataSetChanged()
    }

    fun setAddressData(list: List<CustomerAIAddressVBData>) {
        binding.tvTitle.text = resources.getString(R.string.mc_addresses_found_in_session, list.size.toString())
        listAdapter.setItems(list)
        listAdapter.notifyDataSetChanged()
    }

    fun setContentMaxHeight(value: Int) {
        binding.groupBg.visibility = VISIBLE
        // Clones the root's current constraints, changes only the list's maximum height and
        // reapplies them, so the other constraints are kept.
        ConstraintSet().run {
            clone(binding.root)
            constrainMaxHeight(binding.rv.id, value)
            applyTo(binding.root)
        }
    }

    fun setRvPaddingBottom(value: Int) {
        binding.rv.setPadding(0, 0, 0, value)
    }
}
