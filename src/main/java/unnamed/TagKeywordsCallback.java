/*
 * Kotlin callback that wires the tag keyword editor to the tags dialog's view model, acting by
 * mode. Modes 0 and 2 validate the typed text into a PropertyType that is shown on the edit view.
 * Mode 1 enables the right control only for non-blank text and filters tags by that text. Any
 * other mode reacts to a PropertyType: it warns and toasts on a repeat, selects a matching
 * existing tag, or adds a new tag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Color;

import com.eltator.admin.R;
import com.eltator.order.api.model.detail.OrderTag;
import com.eltator.order.ui.dialog.OrderManagerTagsDialog;
import com.eltator.order.ui.view.OrderKeywordsEditView;
import com.eltator.order.ui.view.PropertyType;
import com.eltator.order.ui.vm.OrderManagerTagsVM;

import java.util.Arrays;
import java.util.Iterator;

public final class TagKeywordsCallback implements Function1 {
    public final int mode;
    public final OrderKeywordsEditView editView;
    public final OrderManagerTagsDialog dialog;

    public TagKeywordsCallback(OrderKeywordsEditView orderKeywordsEditView, OrderManagerTagsDialog orderManagerTagsDialog, int i) {
        this.mode = i;
        this.editView = orderKeywordsEditView;
        this.dialog = orderManagerTagsDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        OrderManagerTagsDialog orderManagerTagsDialog = this.dialog;
        OrderKeywordsEditView orderKeywordsEditView = this.editView;
        switch (i) {
            case 0:
                // Modes 0 and 2 run identical code, so the same validation applies whichever mode
                // a caller is built with.
                orderKeywordsEditView.setPropertyType(orderManagerTagsDialog.getViewModel().validateTag((String) obj));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                // Blank text disables the right control but is still passed to filterTags, so
                // clearing the field re-filters with the blank string.
                orderKeywordsEditView.setEnableRight(!CommonUtils.isBlank(str));
                orderManagerTagsDialog.getViewModel().filterTags(str);
                return Unit.INSTANCE;
            case 2:
                orderKeywordsEditView.setPropertyType(orderManagerTagsDialog.getViewModel().validateTag((String) obj));
                return Unit.INSTANCE;
            default:
                PropertyType propertyType = (PropertyType) obj;
                int i2 = -1;
                // Enum values not listed here reach default and leave the view untouched.
                switch (propertyType) {
                    case Repeat:
                        String string = orderKeywordsEditView.getResources().getString(R.string.draft_tags_repeat_error1);
                        // The repeat message is formatted with the current keywords as its single
                        // argument.
                        orderKeywordsEditView.setWarnText(String.format(string, Arrays.copyOf(new Object[]{orderKeywordsEditView.getKeywords()}, 1)));
                        ParcelWriter.showToast(orderManagerTagsDialog.getString(R.string.order_tag_add_duplicate_toast));
                        break;
                    case AddSelected:
                        OrderManagerTagsVM viewModel = orderManagerTagsDialog.getViewModel();
                        String keywords2 = orderKeywordsEditView.getKeywords();
                        // First optional tag whose name equals the typed keywords
                        Iterator it = viewModel.getOptionalTags().iterator();
                        Object obj2;
                        // The loop ends with obj2 null when no tag matches, and the null check
                        // below then skips selection.
                        do {
                            if (!it.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = it.next();
                        } while (!ObjectUtils.areEqual(((OrderTag) obj2).getTagName(), keywords2));
                        OrderTag orderTag = (OrderTag) obj2;
                        // When no optional tag matches, the edit view and the selection are left
                        // unchanged.
                        if (orderTag != null) {
                            orderManagerTagsDialog.getViewModel().selectTag(orderTag);
                            OrderKeywordsEditView.Companion.clearText(orderKeywordsEditView);
                            orderKeywordsEditView.setEnableRight(false);
                            try {
                                // i2 starts at -1, so if parsing fails the background gets -1,
                                // which as an ARGB int is opaque white.
                                i2 = Color.parseColor("#EEF1F6");
                            } catch (Throwable unused) {
                            }
                            orderKeywordsEditView.setLineBgColor(i2);
                            break;
                        }
                        break;
                    case Valid:
                        OrderManagerTagsVM viewModel2 = orderManagerTagsDialog.getViewModel();
                        // A new tag carries only the typed keywords; its other two constructor
                        // values are null.
                        OrderTag orderTag2 = new OrderTag(orderKeywordsEditView.getKeywords(), null, null);
                        // The new tag is added locally, and the list is re-filtered with the view
                        // model's current keyword rather than the text just cleared.
                        viewModel2.getLoadingState().setValue(Boolean.TRUE);
                        viewModel2.getNewTags().add(orderTag2);
                        viewModel2.filterTags(viewModel2.getKeyword());
                        OrderKeywordsEditView.Companion.clearText(orderKeywordsEditView);
                        orderKeywordsEditView.setEnableRight(false);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
