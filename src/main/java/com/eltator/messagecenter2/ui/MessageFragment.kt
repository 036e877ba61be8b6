/*
 * Shows MessageVM's channelList through a two-type adapter and mirrors the VM's LiveData onto the
 * state layout, the notice icon and the red dot. refreshChannels refills the list, then sets
 * uiState and a filter whose NotifyRvRefresh redraws the adapter. Unread events from the EventBus
 * change channel counts in place, or reload the list when they carry no count. The red dot depends
 * on both unreadCount and showNotification, so both observers recompute it.
 */
package com.eltator.messagecenter2.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.UiState
import com.eltator.messagecenter2.databinding.Mc2MessageFragmentMainBinding
import com.eltator.messagecenter2.model.MessageChannel
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterActivity
import com.eltator.messagecenter2.viewmodel.MessageVM
import unnamed.ChannelItemBinder
import unnamed.ChannelTitleDelegate
import unnamed.EventBus
import unnamed.MultiTypeAdapter
import unnamed.ServiceLocator
import unnamed.UnreadChangeEvent

/**
 * The message centre (`/fragment/message2/main`): the list of the shop's channels with their
 * unread counts. A channel opens its conversation list; the bell opens the system notices and the
 * gear the message settings.
 */
class MessageFragment : BaseMvvmFragment<Mc2MessageFragmentMainBinding, MessageVM>() {

    /**
     * A MessageChannel row is drawn by ChannelItemBinder and a String row by ChannelTitleDelegate.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemAdapter = MultiTypeAdapter().apply {
        // The binders take any item and cast it to their row type.
        register(MessageChannel::class.java as Class<Any>, ChannelItemBinder())
        register(String::class.java as Class<Any>, ChannelTitleDelegate())
    }

    override fun initViews() {
        val vm = viewModel
        binding.rvMessageChannel.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the VM's list before any load; later loads clear and refill that same
        // list and redraw it through filter.
        itemAdapter.items = vm.channelList
        binding.rvMessageChannel.adapter = itemAdapter

        binding.ivNotification.setOnClickListener {
            startActivity(Intent(requireContext(), NoticeCenterActivity::class.java))
        }
        binding.ivSettings.setOnClickListener {
            startActivity(Intent(requireContext(), MessageSettingsActivity::class.java))
        }

        // LOADING, EMPTY and ERROR map to 3, 2 and 1; CONTENT, or no value, maps to 0, and only
        // CONTENT shows the list.
        vm.uiState.observe(viewLifecycleOwner) { state ->
            binding.stateLayout.setViewState(
                when (state) {
                    UiState.LOADING -> 3
                    UiState.EMPTY -> 2
                    UiState.ERROR -> 1
                    else -> 0
                }
            )
            binding.rvMessageChannel.visibility = if (state == UiState.CONTENT) View.VISIBLE else View.GONE
        }
        vm.filter.observe(viewLifecycleOwner) { it.notifyAdapter(itemAdapter) }
        vm.unreadCount.observe(viewLifecycleOwner) { updateRedDot() }
        vm.showNotification.observe(viewLifecycleOwner) { show ->
            binding.ivNotification.visibility = if (show == true) View.VISIBLE else View.GONE
            updateRedDot()
        }
        EventBus.of(UnreadChangeEvent::class.java).observe(viewLifecycleOwner) { event ->
            val delta = event.unreadCount
            // An event with no count cannot be applied per channel, so the whole channel list is
            // fetched again.
            if (delta == null) {
                vm.refreshChannels()
                return@observe
            }
            vm.channelList.filterIsInstance<MessageChannel>().forEach { channel ->
                // channels without an id are matched by platform, the others by id
                val match = if (channel.channelId.isEmpty()) channel.platform == event.type else channel.channelId == event.channelId
                // Every matching channel gets the delta added: 3 unread and a delta of 2 give 5.
                if (match) channel.unreadCount += delta
            }
            // Any number of rows may have changed, so the whole list is redrawn.
            itemAdapter.notifyDataSetChanged()
        }
        vm.refreshChannels()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, such as coming back from NoticeCenterActivity.
        viewModel.refreshUnreadNotice()
    }

    private fun updateRedDot() {
        // A missing count is taken as 0; 4 unread with showNotification false still hides the dot.
        val count = viewModel.unreadCount.value ?: 0
        binding.ivRedDot.visibility =
            if (count > 0 && viewModel.showNotification.value == true) View.VISIBLE else View.GONE
    }
}
