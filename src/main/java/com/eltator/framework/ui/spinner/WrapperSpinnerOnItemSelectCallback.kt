/*
 * Singleton position callback that ignores every index it receives.
 */
package com.eltator.framework.ui.spinner

internal object WrapperSpinnerOnItemSelectCallback : (Int) -> Unit {

    override operator fun invoke(position: Int) {}
}
