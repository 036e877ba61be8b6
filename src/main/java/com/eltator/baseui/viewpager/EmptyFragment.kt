/*
 * Placeholder fragment whose view is a bare, empty View; the lazy pager adapter shows it for pages
 * whose real fragment has not loaded.
 */
package com.eltator.baseui.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class EmptyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View(inflater.context)
    }
}
