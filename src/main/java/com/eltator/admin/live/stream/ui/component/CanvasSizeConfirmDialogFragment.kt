package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import unnamed.Resolution

/**
 * Tells the streamer the canvas size the live is drawn at (the landscape size of the stream), with
 * one button that closes it. Without a known size it shows the notice alone.
 */
class CanvasSizeConfirmDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val width = args?.getInt(KEY_WIDTH, 0) ?: 0
        val height = args?.getInt(KEY_HEIGHT, 0) ?: 0
        val message = if (width > 0 && height > 0) {
            getString(R.string.live_canvas_size_message, width, height)
        } else {
            getString(R.string.live_canvas_size_message_unknown)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.live_canvas_size_title)
            .setMessage(message)
            .setPositiveButton(R.string.live_canvas_size_confirm) { _, _ -> dismiss() }
            .create()
    }

    /** Shows this dialog over [host], in its child fragment manager. */
    fun show(host: Fragment, tag: String) {
        show(host.childFragmentManager, tag)
    }

    companion object {
        private const val KEY_WIDTH = "canvas_width"
        private const val KEY_HEIGHT = "canvas_height"

        /** A dialog for [size]; null when the size is not known. */
        @JvmStatic
        fun create(size: Resolution?): CanvasSizeConfirmDialogFragment =
            CanvasSizeConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_WIDTH, size?.width ?: 0)
                    putInt(KEY_HEIGHT, size?.height ?: 0)
                }
            }
    }
}
