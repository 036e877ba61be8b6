package textstyle

import android.graphics.Typeface
import android.widget.TextView

/** Shows the text in the bold weight of its current font. */
fun TextView.setBold() {
    setTypeface(Typeface.create(typeface, Typeface.BOLD))
}

/** Shows the text in the regular weight of its current font. */
fun TextView.setRegular() {
    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
}
