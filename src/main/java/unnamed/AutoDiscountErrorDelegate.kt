/*
 * Binds an error row by placing a fragment into the errorContent container. Each bind replaces
 * whatever fragment is there with a new AutoDiscountErrorFragment, built from the row's conflict
 * map and wired to the given ErrorDialog listener.
 */
package unnamed

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.discount.databinding.AutoDiscountDetailEditErrorItemBinding
import com.eltator.discount.http.model.ActiveAutoDiscountResult
import com.eltator.discount.http.model.CreateAutoDiscountResult
import com.eltator.discount.ui.edit.auto.AutoDiscountErrorFragment

class AutoDiscountErrorDelegate(val fragmentManager: androidx.fragment.app.FragmentActivity, val listener: ErrorDialog) : ItemDelegate<Any, AutoDiscountDetailEditErrorItemBinding>(true) {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder2<*>
        // data must be an ActiveAutoDiscountResult; any other row type throws ClassCastException.
        data as ActiveAutoDiscountResult
        // fragmentManager is an activity, and its supportFragmentManager runs the transaction.
        val transaction = fragmentManager.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.errorContent, AutoDiscountErrorFragment().apply {
                    setArguments(Bundle().apply {
                        putSerializable("CONFLIC_INFO",
                                CreateAutoDiscountResult(
                                        null,
                                        data.conflicMap,
                                        true
                                )
                        )
                    })
                    errorDialog = listener
                }, null)
        // commitAllowingStateLoss lets the commit run even after the activity's state was saved,
        // though the change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
