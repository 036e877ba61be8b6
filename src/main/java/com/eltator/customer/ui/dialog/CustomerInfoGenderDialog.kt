/*
 * Shows a gender picker that reads the current gender from the arguments and lists four fixed
 * options in a vertical list, with only the matching option marked as selected. GenderViewBinder
 * draws each row and gets a CustomerUiCallback tied to this dialog. The public listener field is
 * cleared when the view is destroyed.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.api.model.GENDER
import com.eltator.customer.databinding.CustomerDialogCustomerInfoGenderBinding
import unnamed.CustomerGenderData
import unnamed.CustomerUiCallback
import unnamed.GenderSelectListener
import unnamed.GenderViewBinder
import unnamed.MultiTypeAdapter

class CustomerInfoGenderDialog : BaseDialogFragment<CustomerDialogCustomerInfoGenderBinding>() {

    var listener: GenderSelectListener? = null
    private var selectedGender: GENDER = GENDER.UNKNOWN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The "arg_gender" argument must be set: casting a missing (null) value to the non-null
        // GENDER type throws.
        selectedGender = arguments?.getSerializable("arg_gender") as GENDER
        setDialogHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.rvGender.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = MultiTypeAdapter().apply {
                // The order is fixed and each flag compares against one value, so at most one row
                // is marked; for example, MAN marks only the second row.
                items = listOf(
                    CustomerGenderData(GENDER.UNKNOWN, GENDER.UNKNOWN == selectedGender),
                    CustomerGenderData(GENDER.MAN, GENDER.MAN == selectedGender),
                    CustomerGenderData(GENDER.WOMEN, GENDER.WOMEN == selectedGender),
                    CustomerGenderData(GENDER.HIDE, GENDER.HIDE == selectedGender)
                )
                register(CustomerGenderData::class.java, GenderViewBinder(CustomerUiCallback(this@CustomerInfoGenderDialog, 12)))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A caller must set listener again if the view is recreated, because it is null from this
        // point on.
        listener = null
    }

}
