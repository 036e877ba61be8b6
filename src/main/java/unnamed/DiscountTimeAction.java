/*
 * Passes a picked time from a callback to a DiscountTimeModule, with the type chosen at
 * construction. Type 0 sets the end time and any other type sets the start time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.discount.databinding.DiscountTimeModuleBinding;
import com.eltator.discount.ui.edit.DiscountTimeModule;

// Time actions of DiscountTimeModule, selected by type.
public final class DiscountTimeAction implements Function1 {
	public final int type;
	public final DiscountTimeModule module;
	public final DiscountTimeModuleBinding binding;

	public DiscountTimeAction(DiscountTimeModule module, DiscountTimeModuleBinding binding, int type) {
		this.type = type;
		this.module = module;
		this.binding = binding;
	}

	@Override
	public final Object invoke(Object value) {
		// The value must be a Long: another type fails the cast, and null fails on unboxing.
		long time = ((Long)value).longValue();
		switch(this.type) {
		case 0:
			this.module.setEndTime(this.binding, time, true);
			return Unit.INSTANCE;
		default:
			this.module.setStartTime(this.binding, time, true);
			return Unit.INSTANCE;
		}
	}
}
