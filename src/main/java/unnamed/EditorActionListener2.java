/*
 * Handles the keyboard action key for search and keyword fields in several dialogs and custom
 * views. The behaviour comes from the kind fixed at construction, and view and owner are cast to
 * the types that kind expects. Kinds 0, 1 and 6 react to action id 6 (EditorInfo.IME_ACTION_DONE);
 * every other kind reacts to 3 (IME_ACTION_SEARCH). Most of these branches follow one pattern:
 * hide the soft keyboard, clear focus, pass the field's text through trimBlank, then hand it to
 * the owning dialog's view model as a query. Any other action id returns false and is left to the
 * framework's default handling.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.eltator.baseui.BaseMvvmDialogFragment;
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeDialog;
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeVM;
import com.eltator.customer.ui.dialog.CustomerAddTagDialog;
import com.eltator.customer.ui.view.CustomerTagEditView;
import com.eltator.login.dialog.LoginSelectCountryCodeDialog;
import com.eltator.login.vm.LoginSelectCountryCodeVM;
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog;
import com.eltator.messagecenter2.reply.vm.QuickReplyListSelectDialogVM;
import com.eltator.order.ui.dialog.DraftSelectCountryCodeDialog;
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.view.OrderKeywordsEditView;
import com.eltator.order.ui.vm.DraftSelectCountryCodeVM;
import com.eltator.order.ui.vm.DraftSelectCustomVM;
import com.eltator.order.ui.vm.DraftSelectProductVM;
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog;
import com.eltator.product.ui.countrycode.SelectProductCountryCodeVM;

public final class EditorActionListener2 implements TextView.OnEditorActionListener {

    /**
     * Values above 7 all reach the default branch, which expects a SelectProductCountryCodeDialog
     * as owner.
     */
    public final int kind;
    /**
     * The EditText that raised the action for most kinds, but the keywords callback for kinds 1
     * and 6.
     */
    public final Object view;
    /**
     * Receives the result. Its runtime type must match the cast in the branch for this kind, or
     * the cast throws ClassCastException when the action fires.
     */
    public final Object owner;

    public EditorActionListener2(int kind, Object view, Object owner) {
        this.kind = kind;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        int kind = this.kind;
        // Stays false unless the expected action id arrives, so unrelated keys still reach the
        // default editor behaviour.
        boolean handled = false;
        Object o2 = this.owner;
        Object o = this.view;
        switch (kind) {
            case 0: {
                View editText = (EditText) o;
                CustomerAddTagDialog dialog = (CustomerAddTagDialog) o2;
                // 6 is IME_ACTION_DONE: only the Done key closes the keyboard here.
                if (actionId == 6) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    // The InputMethodManager is fetched by the helper on the next line under the
                    // input_method service name, with this ImeUtil-tagged logger and the hideIME
                    // label.
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    // Focus is cleared after the keyboard is hidden, and only then is the dialog's
                    // panel method called.
                    editText.clearFocus();
                    dialog.hideLikePanel();
                    handled = true;
                }
                return handled;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) o;
                CustomerTagEditView tagEditView = (CustomerTagEditView) o2;
                if (actionId == 6) {
                    // Passes the view's current keywords to the callback. Unlike the search
                    // branches, this branch leaves the keyboard and focus as they are.
                    callback.invoke(tagEditView.getKeywords());
                    handled = true;
                }
                return handled;
            }
            case 2: {
                EditText editText = (EditText) o;
                BaseMvvmDialogFragment dialog = (DraftSelectCountryCodeDialog) o2;
                // 3 is IME_ACTION_SEARCH, so a Done key in this field is not handled.
                if (actionId == 3) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    DraftSelectCountryCodeVM vm = (DraftSelectCountryCodeVM) dialog.getViewModel();
                    Context queryContext = editText.getContext();
                    // The text is read only after the keyboard is hidden. It goes through
                    // trimBlank and is queried together with the field's own context.
                    vm.queryCountCode(queryContext, StringSearchKt.trimBlank(editText.getEditableText().toString()).toString());
                    handled = true;
                }
                return handled;
            }
            case 3: {
                EditText editText = (EditText) o;
                BaseMvvmDialogFragment dialog = (DraftSelectCustomerDialog) o2;
                if (actionId == 3) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    ((DraftSelectCustomVM) dialog.getViewModel()).search(StringSearchKt.trimBlank(editText.getEditableText().toString()).toString());
                    handled = true;
                }
                return handled;
            }
            case 4: {
                EditText editText = (EditText) o;
                BaseMvvmDialogFragment dialog = (DraftSelectProductDialog) o2;
                if (actionId == 3) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    DraftSelectProductVM vm = (DraftSelectProductVM) dialog.getViewModel();
                    String keyword = StringSearchKt.trimBlank(editText.getEditableText().toString()).toString();
                    // The keyword is stored on the view model before refresh, because refresh
                    // takes no argument of its own.
                    vm.setKeyword(keyword);
                    vm.refresh();
                    handled = true;
                }
                return handled;
            }
            case 5: {
                EditText editText = (EditText) o;
                BaseMvvmDialogFragment dialog = (LoginSelectCountryCodeDialog) o2;
                if (actionId == 3) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    LoginSelectCountryCodeVM vm = (LoginSelectCountryCodeVM) dialog.getViewModel();
                    Context queryContext = editText.getContext();
                    // Same flow as kind 2, sent to the login screen's country code view model.
                    vm.queryCountryCodes(queryContext, StringSearchKt.trimBlank(editText.getEditableText().toString()).toString());
                    handled = true;
                }
                return handled;
            }
            case 6: {
                TagKeywordsCallback callback = (TagKeywordsCallback) o;
                OrderKeywordsEditView keywordsEditView = (OrderKeywordsEditView) o2;
                int defaultValue = OrderKeywordsEditView.DEFAULT_VALUE;
                if (actionId == 6) {
                    // Same as kind 1, but the keywords go to a TagKeywordsCallback read from an
                    // OrderKeywordsEditView.
                    callback.invoke(keywordsEditView.getKeywords());
                    handled = true;
                }
                return handled;
            }
            case 7: {
                EditText editText = (EditText) o;
                BaseMvvmDialogFragment dialog = (QuickReplySelectDialog) o2;
                if (actionId == 3) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    ((QuickReplyListSelectDialogVM) dialog.getViewModel()).queryWord(StringSearchKt.trimBlank(editText.getEditableText().toString()).toString(), false);
                    handled = true;
                }
                return handled;
            }
            case 8: {
                EditText editText = (EditText) o;
                BaseMvvmDialogFragment dialog = (SelectCountryCodeDialog) o2;
                if (actionId == 3) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    SelectCountryCodeVM vm = (SelectCountryCodeVM) dialog.getViewModel();
                    Context queryContext = editText.getContext();
                    vm.queryCountCode(queryContext, StringSearchKt.trimBlank(editText.getEditableText().toString()).toString());
                    handled = true;
                }
                return handled;
            }
            default: {
                EditText editText = (EditText) o;
                // Reached for every kind above 7.
                BaseMvvmDialogFragment dialog = (SelectProductCountryCodeDialog) o2;
                if (actionId == 3) {
                    Context context = editText.getContext();
                    AppLogger logger = AppLogger.getLogger();
                    logger.tag("ImeUtil");
                    ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    SelectProductCountryCodeVM vm = (SelectProductCountryCodeVM) dialog.getViewModel();
                    String keyword = StringSearchKt.trimBlank(editText.getEditableText().toString()).toString();
                    // As in kind 4, the keyword is set first and the query that follows takes no
                    // argument.
                    vm.setKeyword(keyword);
                    vm.queryCountryCodes();
                    handled = true;
                }
                return handled;
            }
        }
    }
}
