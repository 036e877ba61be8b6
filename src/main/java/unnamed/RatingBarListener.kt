package unnamed

import android.widget.RatingBar
import com.eltator.home.databinding.HomeRateDialogBinding

/** The rating dialog's stars: the confirm button is enabled once at least one star is given. */
class RatingBarListener(private val binding: HomeRateDialogBinding) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        binding.tvConfirm.isEnabled = rating > 0f
    }
}
