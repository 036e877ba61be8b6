package unnamed

import com.eltator.customer.api.model.GENDER

/** Receives the gender chosen in the gender dialog. */
fun interface GenderSelectListener {
    operator fun invoke(gender: GENDER)
}
