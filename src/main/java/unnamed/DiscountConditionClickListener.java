/*
 * Handles clicks for a DiscountConditionFragment, with the type chosen at construction. Type 0
 * shows the none mode, type 1 the amount mode and any other type the count mode, each on the
 * stored binding. Every branch then sets the fragment's confirmed flag to true.
 */
package unnamed;

import android.view.View;

import com.eltator.discount.databinding.DiscountConditionFragmentBinding;
import com.eltator.discount.ui.DiscountConditionFragment;

// Click actions of DiscountConditionFragment, selected by type.
public final class DiscountConditionClickListener implements View.OnClickListener {
	public final int type;
	public final DiscountConditionFragment fragment;
	public final DiscountConditionFragmentBinding binding;

	public DiscountConditionClickListener(DiscountConditionFragment fragment, DiscountConditionFragmentBinding binding, int type) {
		this.type = type;
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public final void onClick(View view) {
		switch(this.type) {
		case 0:
			this.fragment.showNoneMode(this.binding);
			this.fragment.confirmed = true;
			break;
		case 1:
			this.fragment.showAmountMode(this.binding);
			this.fragment.confirmed = true;
			break;
		default:
			this.fragment.showCountMode(this.binding);
			this.fragment.confirmed = true;
		}

	}
}
