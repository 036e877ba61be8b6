/*
 * Zero-argument callback: when invoked, it asks the fragment to confirm cancelling if the shared
 * hasZeros flag is set, and goes back otherwise; both switchType branches behave the same.
 */
package unnamed

import com.eltator.product.ui.ProductDescriptionEditFragment
import kotlin.jvm.internal.Ref

class DescriptionEditCallback(
    val hasZeros: Ref.BooleanRef,
    val fragment: ProductDescriptionEditFragment,
    val switchType: Int
) : Function0<Unit> {
    override fun invoke() {
        // hasZeros is read when invoke runs, not when the callback is built, so later writes
        // through the shared Ref take effect.
        when (switchType) {
            0-> {
                (if(hasZeros.element){
                    fragment.showCancelConfirm()
                }else{
                    fragment.back()
                })
                return
            }
            else -> {
                (if(hasZeros.element){
                    fragment.showCancelConfirm()
                }else{
                    fragment.back()
                })
                return
            }
        }
    }
}
