/*
 * Hosts the stick container that shows marquee, inform-card and notice items over a live stream,
 * and serves it to a host as a LiveEffectProvider that adds, updates, commits or cancels edits.
 * When live detail arrives from LiveStreamManager, the final marquee and product-card lists are
 * combined and used to initialize the container. Each field of the activity-scoped edit view model
 * re-applies the selected item's data when it changes. Edit mode moves through StickEditState via
 * changeState: setEditState picks EDIT_CONTENT or EDIT, commitEdit ends in EDIT_DOWN and
 * cancelEdit in NORMAL.
 */
package com.eltator.admin.live.stream.ui.component

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.stream.databinding.LiveStreamStickComponentBinding
import com.eltator.admin.live.stream.ui.component.model.StickEditState
import com.eltator.admin.live.stream.ui.component.mvvm.StickEditActivityVM
import com.eltator.admin.live.stream.ui.component.mvvm.StickViewModel
import com.eltator.admin.live.stream.ui.view.MarqueeStickItem
import com.eltator.baseui.BaseMvvmFragment
import unnamed.AppContextHolder
import unnamed.DialogShowEvent
import unnamed.EventBus
import unnamed.InformCardItemPresenter
import unnamed.LiveEffectProvider
import unnamed.LiveStreamManager
import unnamed.Preconditions
import unnamed.ProductCardItem
import unnamed.ServiceLocator
import unnamed.SingleToastUtil

class StickComponent : BaseMvvmFragment<LiveStreamStickComponentBinding, StickViewModel>(), LiveEffectProvider {

    /**
     * Scoped to the activity so its edit fields are shared with other parts of the same activity;
     * it stays null without an activity, and then none of the edit observers in initViews are
     * registered.
     */
    var editActivityVM: StickEditActivityVM? = null

    override fun initViews() {
        activity?.let {
            editActivityVM = ViewModelProvider(it).get(StickEditActivityVM::class.java)
        }
        // Live data is wrapped as a ResDtoData so it goes through the same path as a response;
        // null live data gives null data, which onLiveDetailReceived ignores.
        ServiceLocator.getService(LiveStreamManager::class.java).observeLiveData(this) { onLiveDetailReceived(ResDtoData(it?.let(::LiveDetailResp))) }

        editActivityVM?.stickContent?.observe(this) { onStickMarqueeItemChanged(it) }
        editActivityVM?.stickLink?.observe(this) { onStickInformItemLinkChanged(it) }
        editActivityVM?.stickTitle?.observe(this) { onStickInformItemTitleChanged(it) }
        editActivityVM?.stickDescription?.observe(this) { onStickInformItemDescChanged(it) }
        editActivityVM?.stickOrder?.observe(this) { onStickMarqueeItemOrderChanged(it) }

        EventBus.get(DialogShowEvent::class.java).observe(this, this::onDialogShow)
    }

    private fun onLiveDetailReceived(resDtoData: ResDtoData<LiveDetailResp?>?) {
        // Missing data or a failed result leaves the container as it is.
        if (resDtoData?.data == null) {
            return
        }
        if (resDtoData.isSuccess) {
            val liveDetailResp = resDtoData.data
            val liveData = liveDetailResp!!.liveData
            // zip pairs one marquee emission with one product-card emission, marquees first: 2
            // marquees and 1 card give a 3-item list, and two empty lists give only the welcome
            // message.
            liveData!!.produceFinalMarquee()
                .zip(liveData!!.produceFinalProductCard()) { t1: List<AppLiveEffectMarqueeReq>, t2: List<AppLiveEffectProductCardReq> ->
                    val finalData: MutableList<AppLiveEffectMarqueeReq> = ArrayList()
                    finalData.addAll(t1)
                    finalData.addAll(t2)
                    if (finalData.isEmpty()) {
                        finalData.add(StickViewModel.welcomeMsg())
                    }
                    finalData
                }
                .subscribe(object : RxSubscriber<MutableList<AppLiveEffectMarqueeReq>?>(this, true) {
                    override fun onSuccess(marqueeReqList: MutableList<AppLiveEffectMarqueeReq>?) {
                        // Errors go to the empty onError below, so the container is initialized
                        // only on success.
                        binding.stickContainer.initMarquee(marqueeReqList)
                    }

                    override fun onError(errCode: Int, msg: String) {

                    }
                })
        }
    }

    private fun onStickMarqueeItemChanged(content: Any?) {
        refreshSelectedItem()
    }

    private fun onStickInformItemLinkChanged(link: Any?) {
        refreshSelectedItem()
    }

    private fun onStickInformItemTitleChanged(title: Any?) {
        refreshSelectedItem()
    }

    private fun onStickInformItemDescChanged(description: Any?) {
        refreshSelectedItem()
    }

    private fun onStickMarqueeItemOrderChanged(order: Any?) {
        refreshSelectedItem()
    }

    /**
     * Feeds the selected item's getCurrentData back through setData; it does nothing when no item
     * is selected.
     */
    private fun refreshSelectedItem() {
        binding.stickContainer.selectedItem?.let { it.setData(it.getCurrentData()) }
    }

    /**
     * True only when the selected item has a tempId or real text, and it differs from its backup
     * or has no backup at all. For example, a new item whose message is still the input hint
     * returns false.
     */
    override fun hasUnsavedChanges(): Boolean {
        val selectedItem = binding.stickContainer.selectedItem;
        if (selectedItem != null) {
            val currentData = selectedItem.getCurrentData();
            // an item with no saved id and no text, or only the input hint, counts as unchanged
            if ((currentData.tempId.isNullOrBlank().not() || currentData.message.isNullOrBlank().not())
                && currentData.message != AppContextHolder.getAppContext().resources.getString(R.string.liveeffect_inputhints)) {
                val backupData = selectedItem.backupData
                // A null backup counts as changed.
                return backupData?.let { currentData.isSameData(it).not() } ?: true
            }
        }
        return false;
    }

    /**
     * A product card is matched to an InformCardItemPresenter by spuId, and a notice to the first
     * ProductCardItem. A blank key or no match leaves the items untouched. Any other request type
     * calls addMarquee instead of updating an item.
     */
    override fun updateItem(request: AppLiveEffectMarqueeReq) {
        if (request is AppLiveEffectProductCardReq) {
            if (!request.spuId.isNullOrBlank()) {
                val informCardItemPresenter = binding.stickContainer.stickItems.find {
                    it is InformCardItemPresenter && (it as InformCardItemPresenter).request.spuId == request.spuId
                }
                if (informCardItemPresenter != null) {
                    informCardItemPresenter.setData(request)
                    (informCardItemPresenter as InformCardItemPresenter).let { binding.stickContainer.selectItemForEdit(it) }
                }
            }
        } else if (request is AppLiveEffectNoticeRequestVO) {
            if (!request.id.isNullOrBlank()) {
                binding.stickContainer.stickItems.find {
                    it is ProductCardItem
                }?.apply {
                    setData(request)
                    binding.stickContainer.selectItemForEdit(this as ProductCardItem)
                }
            }
        } else {
            binding.stickContainer.addMarquee()
        }
    }

    /**
     * Each product-card request gets a new InformCardItemPresenter that is selected for editing. A
     * notice is added only while there is no live note item. Any other request is attached as a
     * MarqueeStickItem and is not selected.
     */
    override fun addItem(type: String, request: AppLiveEffectMarqueeReq) {
        if (request is AppLiveEffectProductCardReq) {
            val informItem = InformCardItemPresenter(request)
            informItem.request = request
            binding.stickContainer.attachItem(informItem)
            binding.stickContainer.selectItemForEdit(informItem)
        } else if (request is AppLiveEffectNoticeRequestVO) {
            if (binding.stickContainer.getLiveNoteItem() == null) {
                val productCardItem = ProductCardItem()
                productCardItem.request = request
                binding.stickContainer.attachItem(productCardItem)
                binding.stickContainer.selectItemForEdit(productCardItem)
            } else {
                // The limit passed into the message is 1, the same limit canAddNotice checks.
                SingleToastUtil.showToastOrDefault(String.format(Preconditions.getStringResource(R.string.liveeffect_announcelimit), 1))
            }
        } else {
            binding.stickContainer.attachItem(MarqueeStickItem(request))
        }
    }

    override fun canAddNotice(): Boolean {
        return binding.stickContainer.getLiveNoteItem() == null
    }

    override fun setEditState(openEdit: Boolean) {
        binding.stickContainer.changeState(if (openEdit) StickEditState.EDIT_CONTENT else StickEditState.EDIT)
    }

    override fun handleTouch(event: MotionEvent): Boolean {
        return binding.stickContainer.onTouchEvent(event)
    }

    /**
     * A pending item is dismissed and every hidden pending item is shown again. Otherwise the
     * selected item is rolled back: with no tempId and no id in its backup it is hidden, else its
     * backup is restored. Either way the container returns to NORMAL with alpha reset.
     */
    override fun cancelEdit() {
        if (binding.stickContainer.pendingItem != null) {
            binding.stickContainer.pendingItem?.dismiss(true)
            binding.stickContainer.pendingItem = null
            binding.stickContainer.stickItems.forEach {
                if (it.pending) {
                    it.pending = false
                    it.view?.visibility = View.VISIBLE
                }
            }
        } else {
            binding.stickContainer.selectedItem?.run {
                // restore
                if (this.backupData?.tempId.isNullOrBlank() && this.backupData?.id.isNullOrBlank()) {
                    this.view?.visibility = View.GONE
                } else {
                    // backupData is not null here, because a null backup makes both checks above
                    // true and takes the hiding branch.
                    this.setData(this.backupData!!)
                }
            }
        }
        binding.stickContainer.changeState(StickEditState.NORMAL)
        binding.stickContainer.resetItemAlpha()
    }

    override fun clearAll() {
        binding.stickContainer.addMarquee()
    }

    /**
     * The layer is updated and alpha reset before the state moves to EDIT_DOWN.
     */
    override fun commitEdit() {
        binding.stickContainer.updateItemLayer()
        binding.stickContainer.resetItemAlpha()
        binding.stickContainer.changeState(StickEditState.EDIT_DOWN)
    }

    /**
     * The container may return null, which is turned into an empty list so callers always get a
     * list.
     */
    override fun getMarqueeData(): List<AppLiveEffectMarqueeReq> {
        return binding.stickContainer.getMarqueenData() ?: emptyList()
    }

    override fun getProductCards(): List<AppLiveEffectProductCardReq> {
        return binding.stickContainer.getProductCardData() ?: emptyList()
    }

    private fun onDialogShow(dialog: DialogShowEvent) {
    }
}
