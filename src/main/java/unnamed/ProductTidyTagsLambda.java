/*
 * Bundles the actions of a product tag or sortation picker screen behind one no-argument Kotlin
 * function, chosen by classId. The branches confirm the selection into the activity view model and
 * close the screen, close without changes, load the next page for the current keyword, or build
 * the list state with an empty-item delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.product.ui.tidy.ProductTidyTagsFragment;
import com.eltator.product.ui.tidy.TYPE;
import com.eltator.product.ui.tidy.model.EmptyItem;
import com.eltator.product.ui.tidy.vm.ProductTidyTagsVM;
import com.eltator.product.ui.tidy.vm.ProductTidyVM;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ProductTidyTagsLambda implements Function0 {
   public final int classId;
   public final ProductTidyTagsFragment fragment;

   public ProductTidyTagsLambda(ProductTidyTagsFragment productTidyTagsFragment, int i) {
      this.classId = i;
      this.fragment = productTidyTagsFragment;
   }

   @Override
   public final Object invoke() {
      int i = this.classId;
      ProductTidyTagsFragment productTidyTagsFragment = this.fragment;
      switch (i) {
         case 0:
            TYPE tidyType = productTidyTagsFragment.getTidyType();
            TYPE type = TYPE.PRODUCT_TAG;
            // Tag mode copies the checked tag names into the activity's sortation-names list, and
            // sortation mode copies the checked sortation ids into its sortations list; any other
            // type leaves both lists alone.
            if (tidyType == type) {
               ProductTidyVM productTidyVM = productTidyTagsFragment.getActivityVM();
               Collection collection = ((ProductTidyTagsVM) productTidyTagsFragment.getViewModel()).getCheckedTagNames();
               // A null selection becomes an empty list, so the clear-then-add below leaves the
               // target list empty rather than failing.
               if (collection == null) {
                  collection = EmptyList.INSTANCE;
               }
               ArrayList list = productTidyVM.getSortationNames();
               // Clearing first replaces the earlier selection instead of appending to it.
               list.clear();
               list.addAll(collection);
            } else if (tidyType == TYPE.PRODUCT_SORTATION) {
               ProductTidyVM productTidyVM2 = productTidyTagsFragment.getActivityVM();
               Collection collection2 = ((ProductTidyTagsVM) productTidyTagsFragment.getViewModel()).getCheckedSortationIds();
               if (collection2 == null) {
                  collection2 = EmptyList.INSTANCE;
               }
               ArrayList list2 = productTidyVM2.getSortations();
               list2.clear();
               list2.addAll(collection2);
            }
            // Loading is flagged on the activity view model before this screen leaves the back
            // stack, for every tidy type.
            productTidyTagsFragment.getActivityVM().getLoadingState().setValue(Boolean.TRUE);
            productTidyTagsFragment.requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
         case 1:
            productTidyTagsFragment.requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
         case 2:
            ProductTidyTagsVM productTidyTagsVM = productTidyTagsFragment.getViewModel();
            TYPE type2 = productTidyTagsFragment.getTidyType();
            // Nothing is queried once hasNextPage is false, or when the type is neither tags nor
            // sortations.
            if (productTidyTagsVM.getHasNextPage()) {
               if (type2 == TYPE.PRODUCT_TAG) {
                  productTidyTagsVM.queryTags(productTidyTagsVM.getKeyword(), false);
               } else if (type2 == TYPE.PRODUCT_SORTATION) {
                  productTidyTagsVM.querySortations(productTidyTagsVM.getKeyword(), false);
               }
            }
            return Unit.INSTANCE;
         default:
            // Unlike the other branches, this one returns the built ItemsState instead of Unit.
            ItemsState itemsState = new ListItemsState(new CallbackDispatcher(productTidyTagsFragment, 24));
            itemsState.registerAnyItem(EmptyItem.class, new EmptyItemDelegate(new TagsFragmentCallback(productTidyTagsFragment, 3)));
            return itemsState;
      }
   }
}
