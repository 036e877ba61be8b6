/*
 * Provides two ProductFragment callbacks behind Function1, and the int given at construction
 * selects one. Type 0 takes a Boolean and, when it is true, opens StockEditActivity. Any other
 * type takes a String and forwards it as a search query to the fragment's current child listener.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.eltator.product.ui.ProductFragment;
import com.eltator.product.ui.ProductUiListener;
import com.eltator.product.ui.stock.StockEditActivity;

import kotlin.jvm.functions.Function1;

public final class ProductFragmentAction implements Function1 {
  public final int type;
  public final ProductFragment fragment;

  public ProductFragmentAction(ProductFragment productFragment, int i) {
    type = i;
    fragment = productFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = type;
    ProductFragment productFragment = fragment;
    switch (i) {
      case 0:
        if ((Boolean) obj) {
          FragmentActivity activity = productFragment.getActivity();
          // getActivity returns null when the fragment is detached, and then no activity is
          // started.
          if (activity != null) {
            productFragment.startActivity(new Intent(activity, (Class<?>) StockEditActivity.class), null);
          }
        }
        return UnitValue.INSTANCE;
      default:
        String str = (String) obj;
        ProductUiListener productUiListener = productFragment.getCurrentFragment();
        // If there is no current child listener, the query is dropped.
        if (productUiListener != null) {
          productUiListener.onSearch(str);
        }
        return UnitValue.INSTANCE;
    }
  }
}
