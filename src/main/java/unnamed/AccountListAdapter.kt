/*
 * Binds one row of an account-switch list, casting the item to AccountCacheInfo. The
 * AddAccountInfo entry shows a label from resources and the add icon, and other rows show the
 * display name. Row 0, while logged in, is the current account: it shows the select tag and gets
 * no click handler.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.login.LoginManager
import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.api.model.AddAccountInfo
import com.eltator.login.databinding.LoginChangeAccountItemBinding

class AccountListAdapter : ItemDelegate<Any, LoginChangeAccountItemBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val item = item as AccountCacheInfo
        val binding = (holder as BindingViewHolder2<*>).binding as LoginChangeAccountItemBinding
        binding.run {
            // The divider is hidden only on the last row; with 3 items, position 2 hides it.
            viewDivider.isVisible = position < adapter.itemCount - 1
            val isAdd = item is AddAccountInfo
            if (isAdd) {
                setTextFromResource(R.string.CacheAccounts_AddNewAccount, tvAccountName)
                selectTag.isVisible = false
                ivAddAccount.isVisible = true
            } else {
                tvAccountName.text = item.displayName
                selectTag.isVisible = LoginManager.getInstance().isLogin && position == 0
                ivAddAccount.isVisible = false
            }
            // Passing null clears any listener a recycled view kept from an earlier bind.
            if (LoginManager.getInstance().isLogin && position == 0) {
                root.setOnClickListener(null)
            } else {
                // Any other row opens login with its account (ClickDispatcher4 kind 14); the
                // add-account row also reports its click.
                root.onClick(ClickDispatcher4(item, 14))
            }
        }
    }
}
