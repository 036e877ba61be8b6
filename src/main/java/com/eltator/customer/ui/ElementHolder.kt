/*
 * Bundles a string ObjectRef with a CustomerBaseInfoFragment and its binding; getElement reads the
 * ref's current value.
 */
package com.eltator.customer.ui

import com.eltator.customer.databinding.CustomerBaseInfoFragmentBinding
import kotlin.jvm.internal.Ref

class ElementHolder(val ref: Ref.ObjectRef<String>, val fragment: CustomerBaseInfoFragment, val binding: CustomerBaseInfoFragmentBinding) {

    fun getElement() = ref.element

}
