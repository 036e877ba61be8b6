/*
 * Hosts a three-page ViewPager2 for products, gift cards and stock, plus a title bar, a search bar
 * and an edit bar. initViews binds the tab, edit and search controls, then builds the pages in a
 * coroutine through initProductVp and applies any pendingPage. Each page falls back to a
 * no-privilege page when its session check throws, and the gift card page also falls back when its
 * feature key is off. ProductSelectionHandler is the delegate the pages use to show selection
 * counts, read the search text and switch edit mode. setCurrentPage and onPositionsChanged clamp
 * the page index to 0..2 and post the work to the pager.
 */
package com.eltator.product.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.home.api.HomeNoPrivilegeFragmentApi
import com.eltator.product.databinding.ProductFragmentBinding
import com.eltator.shop.api.ShopFeatureKey
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException
import kotlinx.coroutines.launch
import unnamed.AdminPermission
import unnamed.DispatchAction
import unnamed.DispatchClickListener
import unnamed.Logger
import unnamed.PositionsChangeListener
import unnamed.ProductActionClickListener
import unnamed.ProductFragmentAction
import unnamed.ProductTabSelector
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.UiUpdateTask
import unnamed.ViewClickBinder

class ProductFragment : BaseFragment<ProductFragmentBinding>(), PositionsChangeListener {

    var pageSwipeEnabled = true
    var stockTabEnabled = true

    /**
     * Asks the pager's adapter for the fragment at the current position and yields null when that
     * page is not a ProductUiListener. Read it only after initProductVp has set the adapter,
     * because the cast does not accept a null adapter.
     */
    val currentFragment: ProductUiListener?
        get() = (binding.productVp2.adapter as FragmentStateAdapter)
            .createFragment(binding.productVp2.currentItem) as? ProductUiListener


    companion object{
        /**
         * Lives in the companion, so every ProductFragment instance shares it. It is read only
         * once the pages exist, and nothing in this class clears it.
         */
        var pendingPage: Int? = null

        /**
         * Dims the edit icon to 0.3 alpha and turns off its clicks, rather than hiding it.
         */
        fun setEditEnabled(fragment: ProductFragment, enabled: Boolean) {
            fragment.binding.ivEdit.apply {
                if (enabled) {
                    alpha = 1f
                    isClickable = true
                } else {
                    alpha = 0.3f
                    isClickable = false
                }
            }
        }

        // Builds the product, gift card and stock pages, falling back to a no-privilege page where access is missing.
        private suspend fun initProductVp(
            fragment: ProductFragment,
            delegate: ProductUiListener.ProductUiListenerDelegate,
            pager: ViewPager2,
            binding: ProductFragmentBinding
        ) {
            // A detached fragment returns here before any adapter is set, so the pager stays
            // empty.
            val context = fragment.context ?: return

            val productFragment: Fragment = try {
                // A missing privilege is signalled by an exception, which the catch turns into a
                // fallback page. If the service lookup gives null, the safe call skips the check
                // and the product page is still built.
                ServiceLocator.getService(ShopSessionService::class.java)?.wantProductManagePrivilege()
                Logger.info("have authority Product")
                val forwardProductFragment = ForwardProductFragment().apply {
                    keywordProvider = ProductSwitchListener(delegate, fragment)
                }
                forwardProductFragment
            } catch (e: Exception) {
                Logger.info("no authority " + e)
                // The second argument is true only for a RequestErrorException. The names of the
                // required product privileges are passed so the fallback page can list them, and
                // the !! throws if the session service is absent.
                HomeNoPrivilegeFragmentApi.getHomeNoPrivilegeFragment(
                    context, e is RequestErrorException,
                    arrayListOf<String>().apply {
                        addAll(
                            ServiceLocator.getService(ShopSessionService::class.java)!!
                                .productManagePrivilegeList.map { it.name })
                    }
                )
            }

            val giftcardFragment: Fragment = try {
                ServiceLocator.getService(ShopSessionService::class.java)?.want(AdminPermission.giftcardBenefit)
                // Holding the permission is not enough, because the admin_giftcard feature key
                // must also be on.
                if (ShopFeatureKey.isFeatureEnabled("admin_giftcard")) {
                    Logger.info("have authority ${AdminPermission.giftcardBenefit}")
                    val giftcardListFragment = GiftcardListFragment().apply {
                        keywordProvider = GiftcardSwitchListener(delegate, fragment)
                    }
                    giftcardListFragment
                } else {
                    Logger.info("no featureKey: admin_giftcard")
                    HomeNoPrivilegeFragmentApi.getHomeNoPrivilegeFragment(context, false , arrayListOf())
                }

            } catch (e: Exception) {
                Logger.info("no authority " + e)
                HomeNoPrivilegeFragmentApi.getHomeNoPrivilegeFragment(
                    context,
                    e is RequestErrorException,
                    arrayListOf("sl-admin-products/sl-admin-benefitrights-giftcard")
                )
            }

            // Uses the same privilege check as the product page, so both pages are granted or
            // refused together.
            val stockFragment: Fragment = try {
                ServiceLocator.getService(ShopSessionService::class.java)?.wantProductManagePrivilege()
                ProductStockListFragment()
            } catch (e: Exception) {
                Logger.info("no authority " + e)
                HomeNoPrivilegeFragmentApi.getHomeNoPrivilegeFragment(
                    context, e is RequestErrorException,
                    ArrayList(ServiceLocator.getService(ShopSessionService::class.java)!!.productManagePrivilegeList.map { it.name })
                )
            }

            // List order fixes the page indices: 0 is products, 1 is gift cards and 2 is stock.
            // The 0..2 clamps and the tab listeners bound in initViews rely on this order.
            val listFragment = listOf(productFragment, giftcardFragment, stockFragment)

            pager.adapter = ProductPagerAdapter(fragment, listFragment)

            pager.registerOnPageChangeCallback(ProductPageChangeCallback(binding, fragment))
        }
    }

    override fun initViews() {

        ViewClickBinder.bind(binding.productBar, ProductActionClickListener(this, 0))
        ViewClickBinder.bind(binding.giftcardBar, ProductActionClickListener(this, 1))
        ViewClickBinder.bind(binding.productStock, ProductActionClickListener(this, 2))
        ViewClickBinder.bind(binding.ivScanAddStock, ProductActionClickListener(this, 3))

        binding.ivExitEdit.setOnClickListener (ProductActionClickListener(this, 4))
        binding.ivEdit.setOnClickListener (ProductActionClickListener(this, 5))


        binding.ivSearch.setOnClickListener (DispatchClickListener(9, binding, this))
        binding.searchBar.apply {
            setOnSearchListener { ProductFragmentAction(this@ProductFragment, 1).invoke(it) }
            setOnCancelListener { DispatchAction(3, binding, this@ProductFragment).invoke() }

        }

        val handler = ProductSelectionHandler(binding, this)

        // The pages are built asynchronously, so pendingPage is applied only after the adapter
        // exists.
        lifecycleScope.launch {
            initProductVp(this@ProductFragment, handler, binding.productVp2, binding)

            pendingPage?.let {
                setCurrentPage(it)
            }
        }

    }


    class ProductSelectionHandler(
        private val binding: ProductFragmentBinding,
        private val fragment: ProductFragment
    ) : ProductUiListener.ProductUiListenerDelegate(null) {
        override fun selectTab2(index: Int) {
            // Fills the selected-count text with the given number, for example 3 becomes the
            // formatted string for three pieces.
            binding.tvCheckedCount.text = String.format(fragment.getString(R.string.Product_PiecesSelected), index)
        }

        override fun getTitle(): String {
            return binding.searchBar.getSearchText()
        }



        /**
         * Entering edit mode hides the title bar and shows the edit layout, and it stops swiping
         * so the page cannot change mid-edit. Leaving edit mode brings the title bar back, but the
         * search bar stays hidden either way.
         */
        override fun setEditable(enable: Boolean) {

            binding.titleBar.visibility = if (enable) View.GONE else View.VISIBLE
            binding.searchBar.visibility = View.GONE
            binding.layoutEdit.visibility = if (enable) View.VISIBLE else View.GONE
            binding.productVp2.isUserInputEnabled = !enable
            if (enable){
                // Re-posts the current page through setCurrentPage so its page-dependent UI
                // refreshes for edit mode.
                fragment.setCurrentPage(binding.productVp2.currentItem)
            }

        }


    }


    fun setCurrentPage(page: Int) {
        // Out-of-range pages reset to the first page: 5 becomes 0, -1 becomes 0, and 2 stays 2.
        val safePage = if (page > 2 || page < 0) 0 else page
        // Posting defers the update until the pager's pending layout has run.
        binding.productVp2.post(UiUpdateTask(safePage, 6, this@ProductFragment))

    }

    override fun onPositionsChanged(from: Int, to: Int) {
        // Only from is clamped, so 3 becomes 0, while to is passed on unchanged.
        val safeFrom = if (from > 2 || from < 0) 0 else from
        binding.productVp2.post(ProductTabSelector(this@ProductFragment, safeFrom, to))
    }
}
