/*
 * Inflates Mc2McSelectTemplateItemBinding with the application context and checks that five bound
 * fields are the very views that findViewById returns from the binding's root.
 */
package com.eltator.messagecenter2.databinding

import android.view.LayoutInflater
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun inflateFindsEachBoundViewOfTheLayout() {
        val binding = Mc2McSelectTemplateItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val root = binding.root
        for (view in listOf(binding.divider, binding.dot, binding.ivGoto, binding.tag, binding.tvContent)) {
            // assertSame compares identity, so a field pointing at a different view with the same
            // id would fail.
            assertSame(view, root.findViewById(view.id))
        }
    }
}
