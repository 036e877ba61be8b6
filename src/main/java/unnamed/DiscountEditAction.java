/*
 * Handles a single-argument callback for a DiscountEditFragment, with the type chosen at
 * construction. Type 0 takes loaded discount details, closes the dialog, loads the details into
 * the form view model and rebuilds the form modules. Any other type takes the id of a saved
 * discount and closes the screen, first opening the detail page when the fragment had no discount
 * id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;

import com.eltator.discount.api.model.DiscountCategoryType;
import com.eltator.discount.http.model.DiscountDetailInfo;
import com.eltator.discount.ui.edit.DiscountEditFragment;
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm;

// Actions of DiscountEditFragment, selected by type.
public final class DiscountEditAction implements Function1 {
	public final int type;
	public final DiscountEditFragment fragment;

	public DiscountEditAction(DiscountEditFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		switch(this.type) {
		case 0:
			DiscountDetailInfo info = (DiscountDetailInfo)value;
			((EditDiscountFormVm)this.fragment.getViewModel()).dismissDialog();
			EditDiscountFormVm viewModel = (EditDiscountFormVm)this.fragment.getViewModel();
			// Details are loaded before setupFormModules runs, so the rebuilt modules see the new
			// data.
			viewModel.loadDetail(info, false);
			this.fragment.setupFormModules();
			return Unit.INSTANCE;
		default:
			String newDiscountId = (String)value;
			// A null or blank id returns Unit and does nothing else.
			if (newDiscountId != null && !kotlin.text.StringsKt.isBlank(newDiscountId)) {
				Activity activity;
				if ((activity = this.fragment.getActivity()) != null) {
					String discountId = this.fragment.getDiscountId();
					// The detail route is opened only when the fragment had no discount id, so
					// this covers a newly created discount; the screen finishes in both cases.
					if (discountId == null || kotlin.text.StringsKt.isBlank(discountId)) {
						RouteBuilder3 route;
						(route = new RouteBuilder3(activity, "/activity/discount/detail")).withString("discount_id", newDiscountId);
						route.withExtra("discount_category", DiscountCategoryType.DISCOUNT_CODE);
						route.navigate();
					}

					activity.finish();
				}
			}

			return Unit.INSTANCE;
		}
	}
}
