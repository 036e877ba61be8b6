/*
 * Turns a click into a customer-type choice and sends it to one of two callbacks on the holder.
 * The mode given at construction picks both the callback and the value. Modes 0 to 3 go to
 * typeCallback, and every mode from 4 upward goes to customerCallback. If the chosen callback is
 * null at click time, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.eltator.discount.ui.model.DiscountCustomerType;

public final class CustomerTypeClickListener  implements android.view.View.OnClickListener{

  public final int type;
  public final DiscountCustomerHolder owner;

  public CustomerTypeClickListener(DiscountCustomerHolder owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void onClick(View uxView) {
    int type = this.type;
    DiscountCustomerHolder owner = this.owner;
    // Modes 0, 1, 2 and 3 send ALL, CUSTOMER, CUSTOMER_GROUP and CUSTOMER_LEVEL to typeCallback.
    // For customerCallback, modes 4 and 5 both send CUSTOMER, 6 and 7 both send CUSTOMER_GROUP,
    // and 8 plus any other value send CUSTOMER_LEVEL.
    switch (type) {
      case 0:
        // The callback is read on each click, so a callback set after this listener was created is
        // still used.
        DiscountSelectCustomerObserver callback = owner.typeCallback;
        if (callback != null) {
          callback.invoke(DiscountCustomerType.ALL);
        }
          return;
      case 1:
        DiscountSelectCustomerObserver callback2 = owner.typeCallback;
        if (callback2 != null) {
          callback2.invoke(DiscountCustomerType.CUSTOMER);
        }

           return;
      case 2:
        DiscountSelectCustomerObserver callback3 = owner.typeCallback;
        if (callback3 != null) {
          callback3.invoke(DiscountCustomerType.CUSTOMER_GROUP);
        }
          return;
      case 3:
        DiscountSelectCustomerObserver callback4 = owner.typeCallback;
        if (callback4 != null) {
          callback4.invoke(DiscountCustomerType.CUSTOMER_LEVEL);
        }
        return;
      case 4:
        DiscountSelectCustomerObserver callback5 = owner.customerCallback;
        if (callback5 != null) {
          callback5.invoke(DiscountCustomerType.CUSTOMER);
        }

         return;
      case 5:
        DiscountSelectCustomerObserver callback6 = owner.customerCallback;
        if (callback6 != null) {
          callback6.invoke(DiscountCustomerType.CUSTOMER);
        }

          return;
      case 6:
        DiscountSelectCustomerObserver callback7 = owner.customerCallback;
        if (callback7 != null) {
          callback7.invoke(DiscountCustomerType.CUSTOMER_GROUP);
        }

          return;
      case 7:
        DiscountSelectCustomerObserver callback8 = owner.customerCallback;
        if (callback8 != null) {
          callback8.invoke(DiscountCustomerType.CUSTOMER_GROUP);
        }

          return;

      case 8:
        DiscountSelectCustomerObserver callback9 = owner.customerCallback;
        if (callback9 != null) {
          callback9.invoke(DiscountCustomerType.CUSTOMER_LEVEL);
        }

         return;
      // Negative modes also land here and report CUSTOMER_LEVEL.
      default:
        DiscountSelectCustomerObserver callback10 = owner.customerCallback;
        if (callback10 != null) {
          callback10.invoke(DiscountCustomerType.CUSTOMER_LEVEL);
        }

        return;
    }
  }
}
