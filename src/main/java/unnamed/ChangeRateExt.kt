package unnamed

import android.widget.TextView

/** Shows [rate] on this view as a coloured change rate with an arrow (see [ChangeRateTextBinder.bindChangeRate]). */
fun TextView.bindChangeRate(rate: Double?) = ChangeRateTextBinder.bindChangeRate(this, rate)
