/*
 * Click handler for a stock info view with two behaviours, chosen by mode. Mode 0 opens a
 * SelectLocationDialog for the view model's selection type. Any other mode routes to the stock
 * flow activity with the SKU identifier as an extra. Both paths need an activity found from the
 * clicked view's context, and both do nothing when none is found.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.product.ui.stock.detail.SelectLocationDialog;
import com.eltator.product.ui.stock.detail.SelectLocationView;
import com.eltator.product.ui.stock.detail.StockInfoView;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class StockInfoClickListener implements View.OnClickListener
{
	public final int mode;
	public final StockInfoView stockView;
	
	
	@Override
	public final void onClick( View v )
	{
		int defaultZero;
		Context context;
		FragmentActivity lifecycleOwner;
		SelectLocationView skuDetailVm;
		SelectLocationDialog.SelectLocationType type;
		String s;
		switch( this.mode )
		{
			case 0:
			{
				defaultZero = StockInfoView.DEFAULT_ZERO;
				context = v.getContext();
				// getClass() serves as a null check on the view's context.
				context.getClass();
				if( ( lifecycleOwner = ContextUtils.findActivity( context ) ) != null ) {
					skuDetailVm = this.stockView.getSkuDetailVm();
					if( skuDetailVm != null ) {
						// Without a view model, or without a selection type, no dialog is shown.
						if( ( type = skuDetailVm.getSelectionType() ) != null ) {
							SelectLocationDialog dialog = new SelectLocationDialog();
							// The selection type is placed in the dialog arguments under the key
							// SelectLocationType.
							dialog.setArguments( BundleKt.bundleOf( new Pair( "SelectLocationType", type ) ) );
							dialog.showFromContext( lifecycleOwner );
						}
					}
				}
				return;
			}
			default:
			{
				defaultZero = StockInfoView.DEFAULT_ZERO;
				context = v.getContext();
				context.getClass();
				if( ( lifecycleOwner = ContextUtils.findActivity( context ) ) != null ) {
					RouteBuilder2 routeBuilder2 = new RouteBuilder2( lifecycleOwner, "/activity/stock/flow" );
					skuDetailVm = this.stockView.getSkuDetailVm();
					// The SKU id is preferred. When there is no view model or the id is null, the
					// view model is fetched again and its SKU sequence is used instead. If the
					// view model is still missing, the extra is null.
					if( skuDetailVm == null || ( s = skuDetailVm.getSku().getSkuId() ) == null ) {
						skuDetailVm = this.stockView.getSkuDetailVm();
						if( skuDetailVm != null ) {
							s = skuDetailVm.getSku().getSkuSeq();
						}
						else {
							s = null;
						}
					}
					routeBuilder2.putString( "EXTRA_SKU_ID", s );
					routeBuilder2.start();
				}
				return;
			}
		}
	}
	
	
	public StockInfoClickListener( StockInfoView stockView, int mode )
	{
		this.mode = mode;
		this.stockView = stockView;
	}
}
