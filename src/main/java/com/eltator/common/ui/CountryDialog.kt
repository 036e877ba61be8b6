/*
 * Lists countries with their dial codes in a selectable dialog and reports the one the user taps.
 * The list comes from the "data" argument, read in onCreate before the base class sets up.
 * CountryAdapter binds each row from that same list. A tap runs updateList, which marks one row,
 * calls selectionCallback and dismisses. onViewCreated makes the list fill the width and most of
 * the screen height.
 */
package com.eltator.common.ui

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.eltator.common.databinding.CommonDialogCountryBinding
import com.eltator.common.databinding.CommonFragmentDialogBaseListBinding
import com.eltator.common.util.CountryUtils
import unnamed.BindingListAdapter
import unnamed.DimensionUtils
import unnamed.RippleUtils
import unnamed.SelectableListItem

class CountryDialog : BaseSelectListDialogFragment<CountryDialog.Data, CommonDialogCountryBinding>() {

    var countries: ArrayList<Data> = arrayListOf()

    /**
     * Data wraps a country so it can travel in arguments. Parcelling writes only the country,
     * through the country's own writeToParcel and CREATOR, so isSelected is not carried across.
     */
    data class Data(
        val country: CountryUtils.Country
    ) : SelectableListItem(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            country.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data {
                    return Data(CountryUtils.Country.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    var selectionCallback: ((CountryUtils.Country) -> Unit)? = null

    /**
     * The constructor calls requireContext(), so the adapter can be built only while the fragment
     * is attached. Row taps are routed to updateList.
     */
    inner class CountryAdapter : BindingListAdapter<Data, CommonDialogCountryBinding>(
        requireContext(),
        countries,
        this@CountryDialog::updateList
    ) {
        override fun bindItem(
            viewBinding: CommonDialogCountryBinding,
            item: Data,
            position: Int
        ) {
            // The row is read from countries by position rather than from item. It shows the name,
            // the dial code after a plus sign, and the check icon only for the selected row.
            countries[position].let {
                viewBinding.tv1.text = it.country.name
                viewBinding.tv2.text = "+${it.country.dialCode}"
                viewBinding.iv1.isVisible = it.isSelected
                RippleUtils.applyPressedBackground(0, viewBinding.root)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = (binding as CommonFragmentDialogBaseListBinding).listView
        // 设置宽高
        val layoutParam: ViewGroup.LayoutParams = contentView.layoutParams
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 88% of the screen height minus a converted margin. Example: on a 2400 px
        // screen, 2112 px minus the margin.
        layoutParam.height = (Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt() - DimensionUtils.dpToPx(0.5f, 48).toInt()
        contentView.layoutParams = layoutParam
    }

    override fun createAdapter(): BindingListAdapter<Data, CommonDialogCountryBinding> {
        return CountryAdapter()
    }

    override fun onCreate(bundle: Bundle?) {
        arguments?.let {
            // A missing "data" entry, or one that is not an ArrayList, keeps the current list.
            countries = it.get("data") as? ArrayList<Data> ?: countries
        }
        super.onCreate(bundle)
    }

    /**
     * A tap selects the country at [position] alone, reports it to selectionCallback and closes the
     * dialog (onDismiss then reports the selection to dismissCallback).
     */
    private fun updateList(position: Int) {
        // Only the tapped index ends up selected. Tapping position 2 sets index 2 to true and
        // every other index to false.
        countries.forEachIndexed { index, data -> data.isSelected = index == position }
        mAdapter.notifyDataSetChanged()
        selectionCallback?.invoke(countries[position].country)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback means the dialog keeps no reference to the caller after its view
        // is destroyed.
        selectionCallback = null
    }
}
