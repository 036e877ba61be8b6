/*
 * Gathers many small one-argument callbacks into a single UnaryFunction, and the id fixed at
 * construction picks which body invoke runs. The branches cover request-builder setup, coroutine
 * dispatcher lookup, toast display, queries on the country table, checks on address-form fields
 * held in view tags (in a customer and a draft variant), metafield reference-type tests, key-value
 * store creation and several callbacks that only return UnitValue. Each branch casts its argument
 * to the type it expects, so an argument of another type raises ClassCastException. Side-effect
 * branches return UnitValue.INSTANCE, and the rest return the value they computed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.eltator.common.base.BaseBizVM;
import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.common.util.CountryUtils;
import com.eltator.customer.ui.CustomerAddressDetailFragment;
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue;
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM;
import com.eltator.discount.ui.DiscountSelectProductFragment;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.order.ui.dialog.DraftAddressDetailFragment;
import com.eltator.product.api.model.ProductBaseInfo;
import com.eltator.product.api.model.ProductItem;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Objects;

public final class DispatchFunction implements UnaryFunction {
    /**
     * Selects the branch of invoke: ids 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the draft emptiness check in default.
     */
    public final int id;

    public DispatchFunction(int i) {
        this.id = i;
    }

    /**
     * Only i is stored, so the owner argument has no effect on behaviour.
     */
    public DispatchFunction(Object owner, int i) {
        this.id = i;
    }

    /** The address-form prop a customer address field carries (CustomerAddressDetailFragment.getPropFromView). */
    private static EcAddrTmplInfoDTO.Prop customerProp(View view) {
        Object tag = view.getTag(com.eltator.admin.R.id.customer_tag_id_prop);
        return tag instanceof EcAddrTmplInfoDTO.Prop ? (EcAddrTmplInfoDTO.Prop) tag : null;
    }

    /** The value view of a customer address field (CustomerAddressDetailFragment.findPropTextView). */
    private static TextView customerInputView(View view) {
        Object tag = view.getTag(com.eltator.admin.R.id.customer_tag_id_prop_tv);
        return tag instanceof TextView ? (TextView) tag : null;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // Shared defaults for the branches below: isEmpty starts true and is cleared only when a
        // text is non-null and non-empty, the null holder is the result of case 6 when the table
        // has no row, and "" is the result of case 19 when the attribute has no value.
        boolean isEmpty = true;
        Object timeBookingHolder = null;
        Object fallback = "";
        switch (i) {
            // Cases 0 and 3 behave the same way, calling add() on the scope they receive.
            case 0:
                RequestBuilderApi.AddScope scope = (RequestBuilderApi.AddScope) obj;
                scope.add();
                return UnitValue.INSTANCE;
            case 1:
                RequestBuilderApi requestBuilderApi = (RequestBuilderApi) obj;
                // Converts 40 dp to pixels and rounds by adding 0.5 before truncating; for
                // example, at density 2.625 the result is 105.0 + 0.5 = 105.5, which truncates to
                // 105, and at 1.5 it is 60.5, which truncates to 60.
                requestBuilderApi.setTimeout((int) (CommonExt.dpToPxFloat(40) + 0.5f));
                // not in the source: RequestBuilder (with Builder, data, configured); nothing constructs kind 1
                // RequestBuilder requestBuilder = (RequestBuilder) requestBuilderApi;
                // new RequestBuilder.Builder<>(requestBuilder.data).build();
                // requestBuilder.configured = true;
                return UnitValue.INSTANCE;
            case 2:
                RequestBuilderApi tryTrigger = (RequestBuilderApi) obj;
                // Registers a fresh id-3 function, which calls add() on the scope once the builder
                // invokes it.
                tryTrigger.add(new DispatchFunction(3));
                return UnitValue.INSTANCE;
            case 3:
                RequestBuilderApi.AddScope add = (RequestBuilderApi.AddScope) obj;
                add.add();
                return UnitValue.INSTANCE;
            case 4:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Filters a coroutine context element, returning it as a dispatcher when it is one
                // and null for any other element.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            case 5:
                String it = (String) obj;
                // Shows the incoming string as a short toast, using the application context so
                // that no activity is needed.
                SingleToastUtil.INSTANCE.showPlainToastOrDefault(it, android.widget.Toast.LENGTH_SHORT, AppContextHolder.getAppContext());
                return UnitValue.INSTANCE;
            case 6:
                DatabaseConnection db = (DatabaseConnection) obj;
                // Reads only the first country row; the result stays null when the table is empty.
                SqlStatement prepareStatement = db.prepareStatement("select * from country limit 1");
                try {
                    // Column positions are resolved by name once before stepping, so the query
                    // does not depend on the table's column order.
                    int columnIndex = Log2.getColumnIndex(prepareStatement, "id");
                    int columnIndex2 = Log2.getColumnIndex(prepareStatement, "dial_code");
                    int columnIndex3 = Log2.getColumnIndex(prepareStatement, "name");
                    int columnIndex4 = Log2.getColumnIndex(prepareStatement, "country_code");
                    if (prepareStatement.step()) {
                        // A NULL id becomes a null Long rather than 0, while the other three
                        // columns are read as text.
                        timeBookingHolder = new CountryUtils.Country(prepareStatement.isNull(columnIndex) ? null : Long.valueOf(prepareStatement.getLong(columnIndex)), prepareStatement.getText(columnIndex2), prepareStatement.getText(columnIndex3), prepareStatement.getText(columnIndex4));
                    }
                } finally {
                    // The finally block closes the statement even when reading a row throws.
                    prepareStatement.close();
                }
                return timeBookingHolder;
            case 7:
                DatabaseConnection db2 = (DatabaseConnection) obj;
                // Reads every country row into a list, which is empty, not null, when the table
                // has no rows.
                SqlStatement prepareStatement2 = db2.prepareStatement("select * from country");
                ArrayList arrayList;
                try {
                    int columnIndex5 = Log2.getColumnIndex(prepareStatement2, "id");
                    int columnIndex6 = Log2.getColumnIndex(prepareStatement2, "dial_code");
                    int columnIndex7 = Log2.getColumnIndex(prepareStatement2, "name");
                    int columnIndex8 = Log2.getColumnIndex(prepareStatement2, "country_code");
                    arrayList = new ArrayList<>();
                    while (prepareStatement2.step()) {
                        arrayList.add(new CountryUtils.Country(prepareStatement2.isNull(columnIndex5) ? null : Long.valueOf(prepareStatement2.getLong(columnIndex5)), prepareStatement2.getText(columnIndex6), prepareStatement2.getText(columnIndex7), prepareStatement2.getText(columnIndex8)));
                    }
                } finally {
                    prepareStatement2.close();
                }
                return arrayList;
            case 8:
                View propView = (View) obj;
                EcAddrTmplInfoDTO.Prop prop = customerProp(propView);
                // A view that carries no Prop tag counts as not required, so the result is false.
                return Boolean.valueOf(prop != null && prop.getRequired());
            case 9:
                View fieldView = (View) obj;
                TextView inputView = customerInputView(fieldView);
                // If either the value view or the error view tag is missing, the branch returns
                // without changing any visibility.
                if (inputView == null) {
                    return UnitValue.INSTANCE;
                }
                Object tag = fieldView.getTag(com.eltator.admin.R.id.customer_tag_id_prop_error_tv);
                TextView textView = tag instanceof TextView ? (TextView) tag : null;
                if (textView == null) {
                    return UnitValue.INSTANCE;
                }
                CharSequence text = inputView.getText();
                // A null text counts as empty just like a zero-length one; for example, "" leaves
                // isEmpty true and shows the error, while "a" sets it false and hides the error.
                if (text != null && text.length() != 0) {
                    isEmpty = false;
                }
                // The error shows only while the input is empty.
                textView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            case 10:
                View checkedView = (View) obj;
                // Returns true only when the field has a value view and its text is empty; a field
                // without a value view yields false, so it is never reported as empty.
                TextView checkedInput = customerInputView(checkedView);
                if (checkedInput != null) {
                    CharSequence checkedText = checkedInput.getText();
                    if (checkedText != null && checkedText.length() != 0) {
                        isEmpty = false;
                    }
                    return Boolean.valueOf(isEmpty);
                }
                return Boolean.FALSE;
            case 11:
                View sourceView = (View) obj;
                // Returns the field's Prop tag, or null when the tag is missing or of another
                // type.
                return customerProp(sourceView);
            case 12:
                Throwable error = (Throwable) obj;
                String bizErrorMessage = BaseBizVM.Companion.getBizErrorMessage(error);
                // When no business message can be extracted from the error, the fallback is the
                // add-tag error string, formatted with an empty argument.
                if (bizErrorMessage == null) {
                    bizErrorMessage = AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.Customers_addTagError, "");
                }
                SingleToastUtil.INSTANCE.showPlainToastOrDefault(bizErrorMessage, android.widget.Toast.LENGTH_SHORT, AppContextHolder.getAppContext());
                return UnitValue.INSTANCE;
            case 13:
                String input = (String) obj;
                // Accepts every string, since the input is never inspected.
                return Boolean.TRUE;
            case 14:
                CustomerMetaFieldValue.Type productType = (CustomerMetaFieldValue.Type) obj;
                // Cases 14 to 18 each return true for one reference kind, in both its single and
                // its list form; for example, PRODUCT_REFERENCE_LIST passes case 14 but fails case
                // 15.
                return Boolean.valueOf(productType == CustomerMetaFieldValue.Type.PRODUCT_REFERENCE || productType == CustomerMetaFieldValue.Type.PRODUCT_REFERENCE_LIST);
            case 15:
                CustomerMetaFieldValue.Type variantType = (CustomerMetaFieldValue.Type) obj;
                return Boolean.valueOf(variantType == CustomerMetaFieldValue.Type.VARIANT_REFERENCE || variantType == CustomerMetaFieldValue.Type.VARIANT_REFERENCE_LIST);
            case 16:
                CustomerMetaFieldValue.Type collectionType = (CustomerMetaFieldValue.Type) obj;
                return Boolean.valueOf(collectionType == CustomerMetaFieldValue.Type.COLLECTION_REFERENCE || collectionType == CustomerMetaFieldValue.Type.COLLECTION_REFERENCE_LIST);
            case 17:
                CustomerMetaFieldValue.Type fileType = (CustomerMetaFieldValue.Type) obj;
                return Boolean.valueOf(fileType == CustomerMetaFieldValue.Type.FILE_REFERENCE || fileType == CustomerMetaFieldValue.Type.FILE_REFERENCE_LIST);
            case 18:
                CustomerMetaFieldValue.Type pageType = (CustomerMetaFieldValue.Type) obj;
                return Boolean.valueOf(pageType == CustomerMetaFieldValue.Type.PAGE_REFERENCE || pageType == CustomerMetaFieldValue.Type.PAGE_REFERENCE_LIST);
            case 19:
                ProductBaseInfo.ProductSku.AttributeValue item = (ProductBaseInfo.ProductSku.AttributeValue) obj;
                String value = item.getValue();
                if (value != null) {
                    // A null attribute value maps to "", so callers always receive a non-null
                    // string.
                    fallback = value;
                }
                return fallback;
            case 20:
                // Cases 20 to 22 take the text UI data and return UnitValue without any other
                // effect.
                CustomerMetaFieldEditTextVM.TextUiData textUiData = (CustomerMetaFieldEditTextVM.TextUiData) obj;
                return UnitValue.INSTANCE;
            case 21:
                CustomerMetaFieldEditTextVM.TextUiData editTextData = (CustomerMetaFieldEditTextVM.TextUiData) obj;
                return UnitValue.INSTANCE;
            case 22:
                CustomerMetaFieldEditTextVM.TextUiData fieldTextData = (CustomerMetaFieldEditTextVM.TextUiData) obj;
                return UnitValue.INSTANCE;
            case 23:
                DataKVConfig config = (DataKVConfig) obj;
                // The store is opened under the config's name and process mode. requireNonNull
                // turns a null store from MMKV into an immediate NullPointerException.
                return new DataKvStore(Objects.requireNonNull(MMKV.mmkvWithID(config.getName(), config.getEnableMultiProcess() ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE)));
            case 24:
                ((Integer) obj).intValue();
                return UnitValue.INSTANCE;
            case 25:
                ((Integer) obj).intValue();
                return UnitValue.INSTANCE;
            case 26:
                ((Integer) obj).intValue();
                return UnitValue.INSTANCE;
            case 27:
                View requiredView = (View) obj;
                // Reads the required flag from the Prop that DraftAddressDetailFragment.getPropTag
                // returns for the view.
                return Boolean.valueOf(DraftAddressDetailFragment.getPropTag(requiredView).getRequired());
            case 28:
                View draftFieldView = (View) obj;
                // Mirrors case 9 for draft address fields, using the order error-view tag in place
                // of the customer one.
                TextView draftInputView = DraftAddressDetailFragment.getValueView(draftFieldView);
                if (draftInputView == null) {
                    return UnitValue.INSTANCE;
                }
                Object errorTag = draftFieldView.getTag(com.eltator.admin.R.id.order_tag_id_prop_error_tv);
                TextView errorView = errorTag instanceof TextView ? (TextView) errorTag : null;
                if (errorView == null) {
                    return UnitValue.INSTANCE;
                }
                CharSequence draftText = draftInputView.getText();
                if (draftText != null && draftText.length() != 0) {
                    isEmpty = false;
                }
                errorView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            default:
                // Mirrors case 10 for draft address fields: the result is true only when a value
                // view exists and its text is empty.
                View draftCheckedView = (View) obj;
                TextView draftCheckedInput = DraftAddressDetailFragment.getValueView(draftCheckedView);
                if (draftCheckedInput != null) {
                    CharSequence draftCheckedText = draftCheckedInput.getText();
                    if (draftCheckedText != null && draftCheckedText.length() != 0) {
                        isEmpty = false;
                    }
                    return Boolean.valueOf(isEmpty);
                }
                return Boolean.FALSE;
        }
    }
}
