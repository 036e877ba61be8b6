/*
 * Shows function items as RecyclerView rows, binding each item's selected state onto the row's
 * image. A click passes the bound position and item to onItemClickCallback, then launches a
 * GlobalScope coroutine that logs a resumed value. items is mutated directly, so callers notify
 * the adapter themselves.
 */
package com.eltator.framework.ui.richeditor.view.functionbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.ui.richeditor.R
import com.eltator.framework.ui.richeditor.databinding.ItemFunctionBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.log
import model.FunctionItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 控制函数选项栏
 */
internal class FunctionAdapter() : RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder>() {
    val items = ArrayList<FunctionItem>()
    /**
     * Defaults to a no-op, so clicks do nothing until a caller sets it.
     */
    var onItemClickCallback: (position: Int, item: FunctionItem) -> Unit = { _, _ -> }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder {
        val binding = ItemFunctionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FunctionViewHolder(binding.root).apply {
            image = binding.root.findViewById<AppCompatImageView>(R.id.func_img)!!
        }
    }

    override fun onBindViewHolder(holder: FunctionViewHolder, position: Int) {
        val item = items[position]
        holder.image.apply {
            // Each bind resets the recycled view to no drawable and zero width and height.
            setImageResource(0)
            layoutParams.height = 0
            layoutParams.width = 0
            isSelected = item.selected
            setOnClickListener {
                onItemClickCallback(position, item)
                GlobalScope.launch {
                    logResume()
                }
            }
        }
    }

    override fun getItemCount() = items.size

    // Suspends on a continuation that is resumed immediately
    private suspend inline fun logResume() = suspendCoroutine<Boolean> {
        // Resumed inside the block, so suspendCoroutine returns true without suspending and the
        // log reads "coroutine resume: true".
        it.resume(true)
    }.run {
        "coroutine resume: $this".log()
    }

    class FunctionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned in onCreateViewHolder right after construction; reading it earlier throws.
         */
        lateinit var image: AppCompatImageView
    }
}
