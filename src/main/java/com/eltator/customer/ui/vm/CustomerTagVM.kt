/*
 * Keeps a customer's tags in LiveData and turns them into chips for the tag screen, with the add
 * chip last. Deleting one tag or saving a new selection first sends the change to the server when
 * a customer id is set, then rewrites the local list. Without an id, only the local list changes.
 * The companion helpers rebuild the list and publish it with postValue, so observers get it later
 * on the main thread.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.customer.ui.CustomerTagItem
import com.eltator.customer.ui.TagType
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.UserProfileResponse.UserInfoDTO.TagDTO
import com.eltator.customer.http.model.BatchAddAndRemoveReq
import com.eltator.framework.http.HttpManager
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.CustomerApi
import unnamed.showToast

class CustomerTagVM : BaseBizVM() {
    val tags = MutableLiveData<MutableList<TagDTO>>()
    var customerId: String? = null

    /** The tag screen's chips: one per customer tag, then the add chip. */
    val tagItems: LiveData<List<CustomerTagItem>> = tags.map { list ->
        list.map { CustomerTagItem(TagType.TAG, it.tagId, it.value) } + CustomerTagItem(TagType.ADD, "", "")
    }

    /** The customer's staff tags, whose colours the tag chips use. */
    val staffTags: List<TagDTO>
        get() = tags.value.orEmpty()

    //删除已添加的客户标签
    fun deleteTag(tagId: String){
        // With a customer id the server removal runs first, so if it throws, the local list is
        // left unchanged; without an id the tag is only dropped locally.
        customerId?.let { id ->
            launchBiz(showLoading = true) {
                val api = HttpManager.getRetrofit().create(CustomerApi::class.java)
                api.removeUserTag(id, tagId)
                removeTag(this@CustomerTagVM, tagId)
            }
        }?: run{
            removeTag(this, tagId)
        }
    }

    suspend fun updateTags(
        finalSelectedTags: MutableList<TagDTO>?,
        originSelectedTags: MutableList<TagDTO>?
    ){
        safeAsync(EmptyCoroutineContext) {
            // A tag counts as added when its tagId is absent from the original list, and a null
            // original list makes every final tag new. For example, final [A,B] and original [B,C]
            // give add [A] and remove [C].
            val addTags = finalSelectedTags?.filter {
                originSelectedTags?.all { tag -> tag.tagId != it.tagId } != false
            }
            val removeTags = originSelectedTags?.filter {
                finalSelectedTags?.all { tag -> tag.tagId != it.tagId } != false
            }
            customerId?.let {
                showDialogMessage("")
                val api = HttpManager.getRetrofit().create(CustomerApi::class.java)
                api.batchAddAndRemoveTags(
                    BatchAddAndRemoveReq(
                        arrayListOf(it),
                        removeTags?.mapTo(arrayListOf()){m -> m.tagId},
                        addTags?.mapTo(arrayListOf()){ m -> m.tagId},
                    )
                )
                dismissDialog()
                appResources.getString(R.string.Store_Saved1).showToast()
                applyTagChanges(addTags, this@CustomerTagVM, removeTags)
            }?: run {
                applyTagChanges(addTags, this@CustomerTagVM, removeTags)
            }
        }.await()
    }

    companion object {
        private fun applyTagChanges(
            addTags: List<TagDTO>?,
            customerTagVM: CustomerTagVM,
            removeTags: List<TagDTO>?
        ) {
            // Keeps the current tags in order minus the removed ids, then appends the added ones;
            // a null current value yields only the additions.
            val latestTags = mutableListOf<TagDTO>()
            //已有的标签 - 要移除的标签
            customerTagVM.tags.value?.let { tagList ->
                latestTags.addAll(tagList.filter { tag -> removeTags?.all { it.tagId != tag.tagId } != false })
            }
            //+新增的标签
            addTags?.let {
                latestTags.addAll(it)
            }
            customerTagVM.tags.postValue(latestTags)
        }

        /**
         * Drops every tag with this tagId, so any duplicates go too.
         */
        fun removeTag(customerTagVM: CustomerTagVM, tagId: String) {
            val latestTags = mutableListOf<TagDTO>()
            customerTagVM.tags.value?.let { tagList ->
                latestTags.addAll(tagList.filter { it.tagId != tagId })
            }
            customerTagVM.tags.postValue(latestTags)
        }
    }
}
