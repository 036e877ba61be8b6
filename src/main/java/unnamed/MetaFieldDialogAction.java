/*
 * Opens the right editing dialog for one customer meta field value and handles one adapter
 * refresh, chosen by a selector fixed at construction. Most selectors turn the field's current
 * values into TextData rows and pass the field and rows to a text dialog through a Bundle. They
 * then attach a MetaFieldValueUpdater that carries a case-specific code and the same fragment.
 * Other selectors open a file, JSON, boolean or reference-picker dialog, or refresh the fragment's
 * adapter. Each dialog is shown from the fragment's context, so the fragment must be attached when
 * invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Bundle;

import com.eltator.baseui.BaseDialogFragment;
import com.eltator.customer.api.model.CustomerMetaField;
import com.eltator.customer.ui.CustomerMetaFieldFragment;
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue;
import com.eltator.customer.ui.adapter.vb.data.FieldData;
import com.eltator.customer.ui.adapter.vb.data.Money;
import com.eltator.customer.ui.adapter.vb.data.ProductField;
import com.eltator.customer.ui.adapter.vb.data.UnitValue;
import com.eltator.customer.ui.adapter.vb.data.ValueValue;
import com.eltator.customer.ui.dialog.CustomerMetaFieldBoolDialog;
import com.eltator.customer.ui.dialog.CustomerMetaFieldFileDialog;
import com.eltator.customer.ui.dialog.CustomerMetaFieldJsonDialog;
import com.eltator.customer.ui.dialog.CustomerMetaFieldTextDialog;
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM;
import com.eltator.product.api.select.SelectProductSortationV2Dialog;
import com.eltator.product.api.widget.choose.SelectProductSkuDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;



/**
 * One callable with a selector switch serves all meta field kinds. The selector value decides both
 * how obj is cast and which dialog opens.
 */
public final class MetaFieldDialogAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 13 are explicit cases, and any other value takes the
     * default branch for unit values.
     */
    public final int selector;
    /**
     * Source of the context used to show dialogs, and of the adapter refreshed in case 13. It is
     * also handed to every result handler so edits reach the same screen.
     */
    public final CustomerMetaFieldFragment fragment;

    public MetaFieldDialogAction(CustomerMetaFieldFragment customerMetaFieldFragment, int selector) {
        this.selector = selector;
        this.fragment = customerMetaFieldFragment;
    }

    /**
     * Casts obj to the type its case expects, so a mismatched argument fails with
     * ClassCastException. Each branch that finishes normally returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        // These locals start empty on each call and are filled by at most one case. arrayList
        // stays null when a field has no value list, and num stays null, so the "else" side of
        // each select-mode choice passes null.
        Boolean value = null;
        ArrayList arrayList = null;
        int i = 0;
        // i and i2 act as single-selection flags in case 5: i starts at 0 and i2 at 1.
        int i2 = 1;
        String value2 = null;
        Integer num = null;
        CustomerMetaFieldFragment customerMetaFieldFragment = this.fragment;
        // Each case reads obj afresh, so an instance can be invoked repeatedly with different
        // values.
        switch (this.selector) {
            // Display-text fields: each FieldData becomes a row whose two texts are both its
            // display value.
            case 0:
                CustomerMetaFieldValue customerMetaFieldValue = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField = customerMetaFieldValue.getMetaField();
                // A null value list leaves arrayList null, which the "texts" step below turns into
                // an empty list.
                Iterable value3 = customerMetaFieldValue.getValue();
                if (value3 != null) {
                    arrayList = new ArrayList();
                    for (FieldData fieldData : (Iterable<FieldData>) value3) {
                        CustomerMetaFieldEditTextVM.TextData textData = null;
                        // Null entries in the list are skipped rather than producing empty rows.
                        if (fieldData != null) {
                            textData = new CustomerMetaFieldEditTextVM.TextData(fieldData.getDisplay(), fieldData.getDisplay(), null);
                        }
                        if (textData != null) {
                            arrayList.add(textData);
                        }
                    }
                }
                // The dialog reads its inputs from arguments under the keys "field" and "texts",
                // so these names must match what the dialog expects.
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog = new CustomerMetaFieldTextDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("field", metaField);
                // When the field had a value list, the converted rows go in directly, even if that
                // list is empty.
                if (arrayList != null) {
                    bundle.putSerializable("texts", arrayList);
                } else {
                    // Without a value list, a new empty list is stored, so the dialog still finds
                    // a "texts" entry.
                    ArrayList arrayList2 = new ArrayList();
                    if (arrayList != null) {
                        arrayList2.addAll(arrayList);
                    }
                    Unit unit = Unit.INSTANCE;
                    bundle.putSerializable("texts", arrayList2);
                }
                customerMetaFieldTextDialog.setArguments(bundle);
                // Code 2 tells the updater which kind of value to write back when the dialog
                // completes.
                customerMetaFieldTextDialog.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue, customerMetaFieldFragment, 2));
                // requireContext throws if the fragment is not attached, and the dialog is then
                // not shown.
                customerMetaFieldTextDialog.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // Plain string fields: each non-null string becomes a row whose two texts are equal.
            // The result is handled with updater code 8.
            case 1:
                CustomerMetaFieldValue customerMetaFieldValue2 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField2 = customerMetaFieldValue2.getMetaField();
                Iterable value4 = customerMetaFieldValue2.getValue();
                if (value4 != null) {
                    arrayList = new ArrayList();
                    for (String str2 : (Iterable<String>) value4) {
                        CustomerMetaFieldEditTextVM.TextData textData2 = null;
                        if (str2 != null) {
                            textData2 = new CustomerMetaFieldEditTextVM.TextData(str2.toString(), str2.toString(), null);
                        }
                        if (textData2 != null) {
                            arrayList.add(textData2);
                        }
                    }
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog2 = new CustomerMetaFieldTextDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("field", metaField2);
                if (arrayList != null) {
                    bundle2.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    if (arrayList != null) {
                        arrayList3.addAll(arrayList);
                    }
                    Unit unit1 = Unit.INSTANCE;
                    bundle2.putSerializable("texts", arrayList3);
                }
                customerMetaFieldTextDialog2.setArguments(bundle2);
                // Same conversion as case 2, but a different updater code (8 versus 10) selects
                // how the result is stored.
                customerMetaFieldTextDialog2.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue2, customerMetaFieldFragment, 8));
                customerMetaFieldTextDialog2.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // A second plain string kind, converted exactly as in case 1 and completed with
            // updater code 10.
            case 2:
                CustomerMetaFieldValue customerMetaFieldValue3 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField3 = customerMetaFieldValue3.getMetaField();
                Iterable value5 = customerMetaFieldValue3.getValue();
                if (value5 != null) {
                    arrayList = new ArrayList();
                    for (String str22 : (Iterable<String>) value5) {
                        CustomerMetaFieldEditTextVM.TextData textData22 = null;
                        if (str22 != null) {
                            textData22 = new CustomerMetaFieldEditTextVM.TextData(str22.toString(), str22.toString(), null);
                        }
                        if (textData22 != null) {
                            arrayList.add(textData22);
                        }
                    }
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog3 = new CustomerMetaFieldTextDialog();
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("field", metaField3);
                if (arrayList != null) {
                    bundle3.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList4 = new ArrayList();
                    if (arrayList != null) {
                        arrayList4.addAll(arrayList);
                    }
                    Unit unit2 = Unit.INSTANCE;
                    bundle3.putSerializable("texts", arrayList4);
                }
                customerMetaFieldTextDialog3.setArguments(bundle3);
                customerMetaFieldTextDialog3.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue3, customerMetaFieldFragment, 10));
                customerMetaFieldTextDialog3.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // File fields: the non-null entries are copied into a list and handed to the file
            // dialog as its preselected files.
            case 3:
                CustomerMetaFieldValue customerMetaFieldValue4 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField4 = customerMetaFieldValue4.getMetaField();
                List value6 = customerMetaFieldValue4.getValue();
                if (value6 != null) {
                    // filterNotNull drops null entries; for [a, null, b] the dialog gets [a, b].
                    arrayList = new ArrayList(kotlin.collections.CollectionsKt.filterNotNull(value6));
                }
                // files is null when the field has no value list, and the dialog receives that
                // null.
                ArrayList files = arrayList;
                CustomerMetaFieldFileDialog customerMetaFieldFileDialog = new CustomerMetaFieldFileDialog();
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("field", metaField4);
                customerMetaFieldFileDialog.setArguments(bundle4);
                // Unlike the text dialogs, the selection goes through a setter, and the arguments
                // carry only the field.
                customerMetaFieldFileDialog.setSelectedFiles(files);
                // The file dialog reports back through setDialogListener with updater code 5.
                customerMetaFieldFileDialog.setDialogListener(new MetaFieldValueUpdater(customerMetaFieldValue4, customerMetaFieldFragment, 5));
                customerMetaFieldFileDialog.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // Product fields shown as text: the product name is the visible text and its id is the
            // second value, so edits can keep the id.
            case 4:
                CustomerMetaFieldValue customerMetaFieldValue5 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField5 = customerMetaFieldValue5.getMetaField();
                Iterable value7 = customerMetaFieldValue5.getValue();
                if (value7 != null) {
                    arrayList = new ArrayList();
                    for (ProductField productField : (Iterable<ProductField>) value7) {
                        CustomerMetaFieldEditTextVM.TextData textData3 = null;
                        if (productField != null) {
                            // A null name or id is passed through unchanged. Only a null
                            // ProductField is skipped.
                            textData3 = new CustomerMetaFieldEditTextVM.TextData(productField.getName(), productField.getId(), null);
                        }
                        if (textData3 != null) {
                            arrayList.add(textData3);
                        }
                    }
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog22 = new CustomerMetaFieldTextDialog();
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("field", metaField5);
                if (arrayList != null) {
                    bundle5.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList42 = new ArrayList();
                    if (arrayList != null) {
                        arrayList42.addAll(arrayList);
                    }
                    Unit unit3 = Unit.INSTANCE;
                    bundle5.putSerializable("texts", arrayList42);
                }
                customerMetaFieldTextDialog22.setArguments(bundle5);
                // Completion uses updater code 3.
                customerMetaFieldTextDialog22.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue5, customerMetaFieldFragment, 3));
                customerMetaFieldTextDialog22.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // Reference fields open a picker instead of a text dialog. Which picker opens depends
            // on the value's type, and types outside the three reference pairs show nothing.
            case 5:
                CustomerMetaFieldValue customerMetaFieldValue6 = (CustomerMetaFieldValue) obj;
                CustomerMetaFieldValue.Type type = customerMetaFieldValue6.getType();
                // Collection references: selectMode 1 limits a single reference to one pick, and
                // null leaves the list form unrestricted.
                if (type == CustomerMetaFieldValue.Type.COLLECTION_REFERENCE || type == CustomerMetaFieldValue.Type.COLLECTION_REFERENCE_LIST) {
                    // a single collection reference allows selecting only one item
                    if (type != CustomerMetaFieldValue.Type.COLLECTION_REFERENCE) {
                        i2 = 0;
                    }
                    // Non-null current values are kept here and handed to the result handler,
                    // which then has the prior selection.
                    ArrayList arrayList5 = new ArrayList();
                    List value8 = customerMetaFieldValue6.getValue();
                    if (value8 != null) {
                        arrayList5.addAll(kotlin.collections.CollectionsKt.filterNotNull(value8));
                    }
                    // Ids of current items whose id is non-null mark preselected rows. selectedIds
                    // is null when there is no value list, and an empty list when there is a list
                    // with no usable ids.
                    ArrayList selectedIds = null;
                    Iterable iterable = customerMetaFieldValue6.getValue();
                    if (iterable != null) {
                        Collection collection = new ArrayList();
                        for (ProductField productField2 : (Iterable<ProductField>) iterable) {
                            String id = null;
                            if (productField2 != null) {
                                id = productField2.getId();
                            }
                            if (id != null) {
                                collection.add(id);
                            }
                        }
                        selectedIds = (ArrayList) collection;
                    }
                    SelectProductSortationV2Dialog selectProductSortationV2Dialog = new SelectProductSortationV2Dialog();
                    selectProductSortationV2Dialog.selectedItems = selectedIds;
                    // For COLLECTION_REFERENCE i2 is still 1, giving selectMode 1. For the list
                    // type i2 is 0, and num passes null.
                    selectProductSortationV2Dialog.selectMode = i2 != 0 ? Integer.valueOf(1) : num;
                    // Handler code 0 marks a collection pick when the result comes back.
                    selectProductSortationV2Dialog.dataHolder = new SelectResultHandler(arrayList5, customerMetaFieldValue6, customerMetaFieldFragment, 0);
                    selectProductSortationV2Dialog.showFromContext(customerMetaFieldFragment.requireContext());
                } else if (type == CustomerMetaFieldValue.Type.PRODUCT_REFERENCE || type == CustomerMetaFieldValue.Type.PRODUCT_REFERENCE_LIST) {
                    // Product references: i becomes 1 only for the single form. The picker itself
                    // comes from a service looked up at run time.
                    if (type == CustomerMetaFieldValue.Type.PRODUCT_REFERENCE) {
                        i = 1;
                    }
                    ArrayList arrayList6 = new ArrayList();
                    List value9 = customerMetaFieldValue6.getValue();
                    if (value9 != null) {
                        arrayList6.addAll(kotlin.collections.CollectionsKt.filterNotNull(value9));
                    }
                    // When no ProductService is registered, no dialog appears and the call still
                    // returns Unit.
                    ProductService productService = (ProductService) ServiceLocator.getService(ProductService.class);
                    if (productService != null) {
                        ArrayList<String> arrayList7 = new ArrayList<>();
                        // Example: values [p1 with id "a", null, p2 with null id] give arrayList6
                        // [p1, p2] and preselected ids ["a"].
                        for (ProductField productField22 : (ArrayList<ProductField>) arrayList6) {
                            String id2 = productField22.getId();
                            if (id2 != null) {
                                arrayList7.add(id2);
                            }
                        }
                        // The single form passes 1, and the list form passes null.
                        Integer valueOf = i != 0 ? Integer.valueOf(1) : num;
                        // The service may return no dialog, in which case nothing is shown.
                        // Handler code 1 marks a product pick.
                        BaseDialogFragment selectProductDialog = productService.selectProductDialog(arrayList7, valueOf, new SelectResultHandler(arrayList6, customerMetaFieldValue6, customerMetaFieldFragment, 1));
                        if (selectProductDialog != null) {
                            selectProductDialog.showFromContext(customerMetaFieldFragment.requireContext());
                        }
                    }
                } else if (type == CustomerMetaFieldValue.Type.VARIANT_REFERENCE || type == CustomerMetaFieldValue.Type.VARIANT_REFERENCE_LIST) {
                    // Variant references reuse arrayList for the non-null current values. The ids
                    // of those values preselect rows in the SKU picker.
                    arrayList = new ArrayList();
                    List value10 = customerMetaFieldValue6.getValue();
                    if (value10 != null) {
                        arrayList.addAll(kotlin.collections.CollectionsKt.filterNotNull(value10));
                    }
                    ArrayList arrayList9 = new ArrayList();
                    for (ProductField productField3 : (ArrayList<ProductField>) arrayList) {
                        String id3 = productField3.getId();
                        if (id3 != null) {
                            arrayList9.add(id3);
                        }
                    }
                    // Here single versus list comes from type.isList() rather than from comparing
                    // against the single enum constant.
                    Integer selectMode = !type.isList() ? Integer.valueOf(1) : num;
                    SelectProductSkuDialog selectProductSkuDialog = new SelectProductSkuDialog();
                    selectProductSkuDialog.selectedItems = arrayList9;
                    selectProductSkuDialog.selectMode = selectMode;
                    // Handler code 2 marks a variant pick.
                    selectProductSkuDialog.dataHolder = new SelectResultHandler(arrayList, customerMetaFieldValue6, customerMetaFieldFragment, 2);
                    selectProductSkuDialog.showFromContext(customerMetaFieldFragment.requireContext());
                }
                // Reached by all three reference branches and by any other type, which opens
                // nothing.
                return Unit.INSTANCE;
            // String fields converted as in case 1, completed with updater code 0.
            case 6:
                CustomerMetaFieldValue customerMetaFieldValue7 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField6 = customerMetaFieldValue7.getMetaField();
                Iterable value11 = customerMetaFieldValue7.getValue();
                if (value11 != null) {
                    Collection arrayList11 = new ArrayList();
                    for (String str222 : (Iterable<String>) value11) {
                        CustomerMetaFieldEditTextVM.TextData textData4 = null;
                        if (str222 != null) {
                            textData4 = new CustomerMetaFieldEditTextVM.TextData(str222, str222, null);
                        }
                        if (textData4 != null) {
                            arrayList11.add(textData4);
                        }
                    }
                    // The list is built as a Collection and then cast back, so a null list and an
                    // empty list stay distinct for the "texts" step.
                    arrayList = (ArrayList) arrayList11;
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog222 = new CustomerMetaFieldTextDialog();
                Bundle bundle6 = new Bundle();
                bundle6.putSerializable("field", metaField6);
                if (arrayList != null) {
                    bundle6.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList422 = new ArrayList();
                    if (arrayList != null) {
                        arrayList422.addAll(arrayList);
                    }
                    Unit unit4 = Unit.INSTANCE;
                    bundle6.putSerializable("texts", arrayList422);
                }
                customerMetaFieldTextDialog222.setArguments(bundle6);
                // Updater code 0 pairs this text dialog with its own write-back rule.
                customerMetaFieldTextDialog222.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue7, customerMetaFieldFragment, 0));
                customerMetaFieldTextDialog222.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // JSON fields: only the first element of the value list is edited. Any further
            // elements are not passed to the dialog.
            case 7:
                CustomerMetaFieldValue customerMetaFieldValue8 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField7 = customerMetaFieldValue8.getMetaField();
                List value12 = customerMetaFieldValue8.getValue();
                if (value12 != null) {
                    // firstOrNull gives null for an empty list, and the null stays when there is
                    // no list at all.
                    value2 = (String) kotlin.collections.CollectionsKt.firstOrNull(value12);
                }
                String str3 = value2;
                CustomerMetaFieldJsonDialog customerMetaFieldJsonDialog = new CustomerMetaFieldJsonDialog();
                Bundle bundle7 = new Bundle();
                bundle7.putSerializable("field", metaField7);
                // A null json string is stored as-is, so the dialog must cope with an absent
                // value.
                bundle7.putString("json", str3);
                customerMetaFieldJsonDialog.setArguments(bundle7);
                // The JSON dialog reports through setDialogListener with updater code 1.
                customerMetaFieldJsonDialog.setDialogListener(new MetaFieldValueUpdater(customerMetaFieldValue8, customerMetaFieldFragment, 1));
                customerMetaFieldJsonDialog.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // Single-value wrapper fields: rows come from each wrapper's inner value, and both
            // texts are the same.
            case 8:
                CustomerMetaFieldValue customerMetaFieldValue9 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField8 = customerMetaFieldValue9.getMetaField();
                Iterable value13 = customerMetaFieldValue9.getValue();
                if (value13 != null) {
                    Collection arrayList12 = new ArrayList();
                    for (ValueValue valueValue : (Iterable<ValueValue>) value13) {
                        String value14;
                        CustomerMetaFieldEditTextVM.TextData textData5 = null;
                        // Skips a null wrapper, a null inner value, and a value that isBlankText
                        // reports as blank. So [" ", "x"] yields a single row for "x".
                        if (!(valueValue == null || (value14 = valueValue.getValue()) == null || StringSearchKt.isBlankText(value14))) {
                            textData5 = new CustomerMetaFieldEditTextVM.TextData(valueValue.getValue(), valueValue.getValue(), null);
                        }
                        if (textData5 != null) {
                            arrayList12.add(textData5);
                        }
                    }
                    arrayList = (ArrayList) arrayList12;
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog2222 = new CustomerMetaFieldTextDialog();
                Bundle bundle8 = new Bundle();
                bundle8.putSerializable("field", metaField8);
                if (arrayList != null) {
                    bundle8.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList422222 = new ArrayList();
                    if (arrayList != null) {
                        arrayList422222.addAll(arrayList);
                    }
                    Unit unit5 = Unit.INSTANCE;
                    bundle8.putSerializable("texts", arrayList422222);
                }
                customerMetaFieldTextDialog2222.setArguments(bundle8);
                // Completion uses updater code 4.
                customerMetaFieldTextDialog2222.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue9, customerMetaFieldFragment, 4));
                customerMetaFieldTextDialog2222.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // Boolean fields: only the first element is used, as in the JSON case.
            case 9:
                CustomerMetaFieldValue customerMetaFieldValue10 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField9 = customerMetaFieldValue10.getMetaField();
                List value15 = customerMetaFieldValue10.getValue();
                if (value15 != null) {
                    // An empty or missing list leaves value null.
                    value = (Boolean) kotlin.collections.CollectionsKt.firstOrNull(value15);
                }
                Boolean checked = value;
                CustomerMetaFieldBoolDialog customerMetaFieldBoolDialog = new CustomerMetaFieldBoolDialog();
                Bundle bundle9 = new Bundle();
                bundle9.putSerializable("field", metaField9);
                // The "boolean" key is written only for a known value. For null the key is absent,
                // so the dialog falls back to its own default.
                if (checked != null) {
                    bundle9.putBoolean("boolean", checked.booleanValue());
                }
                customerMetaFieldBoolDialog.setArguments(bundle9);
                // The bool dialog reports through setCallback with updater code 9.
                customerMetaFieldBoolDialog.setCallback(new MetaFieldValueUpdater(customerMetaFieldValue10, customerMetaFieldFragment, 9));
                customerMetaFieldBoolDialog.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // String fields converted as in case 1, completed with updater code 6.
            case 10:
                CustomerMetaFieldValue customerMetaFieldValue11 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField10 = customerMetaFieldValue11.getMetaField();
                Iterable value16 = customerMetaFieldValue11.getValue();
                if (value16 != null) {
                    arrayList = new ArrayList();
                    for (String str2222 : (Iterable<String>) value16) {
                        CustomerMetaFieldEditTextVM.TextData textData6 = null;
                        if (str2222 != null) {
                            textData6 = new CustomerMetaFieldEditTextVM.TextData(str2222, str2222, null);
                        }
                        if (textData6 != null) {
                            arrayList.add(textData6);
                        }
                    }
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog22222 = new CustomerMetaFieldTextDialog();
                Bundle bundle10 = new Bundle();
                bundle10.putSerializable("field", metaField10);
                if (arrayList != null) {
                    bundle10.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList4222 = new ArrayList();
                    if (arrayList != null) {
                        arrayList4222.addAll(arrayList);
                    }
                    Unit unit6 = Unit.INSTANCE;
                    bundle10.putSerializable("texts", arrayList4222);
                }
                customerMetaFieldTextDialog22222.setArguments(bundle10);
                // Updater code 6 is unique to this case.
                customerMetaFieldTextDialog22222.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue11, customerMetaFieldFragment, 6));
                customerMetaFieldTextDialog22222.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // Money fields: the amount is the visible text and the currency code is the second
            // value.
            case 11:
                CustomerMetaFieldValue customerMetaFieldValue12 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField11 = customerMetaFieldValue12.getMetaField();
                Iterable value17 = customerMetaFieldValue12.getValue();
                if (value17 != null) {
                    arrayList = new ArrayList();
                    for (Money money : (Iterable<Money>) value17) {
                        CustomerMetaFieldEditTextVM.TextData textData7 = null;
                        if (money != null) {
                            // Null amount or currency code values pass through. Only a null Money
                            // entry is skipped.
                            textData7 = new CustomerMetaFieldEditTextVM.TextData(money.getAmount(), money.getCurrency_code(), null);
                        }
                        if (textData7 != null) {
                            arrayList.add(textData7);
                        }
                    }
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog222222 = new CustomerMetaFieldTextDialog();
                Bundle bundle11 = new Bundle();
                bundle11.putSerializable("field", metaField11);
                if (arrayList != null) {
                    bundle11.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList42222 = new ArrayList();
                    if (arrayList != null) {
                        arrayList42222.addAll(arrayList);
                    }
                    Unit unit7 = Unit.INSTANCE;
                    bundle11.putSerializable("texts", arrayList42222);
                }
                customerMetaFieldTextDialog222222.setArguments(bundle11);
                // Completion uses updater code 12.
                customerMetaFieldTextDialog222222.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue12, customerMetaFieldFragment, 12));
                customerMetaFieldTextDialog222222.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // String fields converted as in case 1, completed with updater code 7.
            case 12:
                CustomerMetaFieldValue customerMetaFieldValue13 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField12 = customerMetaFieldValue13.getMetaField();
                Iterable value18 = customerMetaFieldValue13.getValue();
                if (value18 != null) {
                    Collection arrayList13 = new ArrayList();
                    for (String str22222 : (Iterable<String>) value18) {
                        CustomerMetaFieldEditTextVM.TextData textData8 = null;
                        if (str22222 != null) {
                            textData8 = new CustomerMetaFieldEditTextVM.TextData(str22222, str22222, null);
                        }
                        if (textData8 != null) {
                            arrayList13.add(textData8);
                        }
                    }
                    arrayList = (ArrayList) arrayList13;
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog2222222 = new CustomerMetaFieldTextDialog();
                Bundle bundle12 = new Bundle();
                bundle12.putSerializable("field", metaField12);
                if (arrayList != null) {
                    bundle12.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList4222222 = new ArrayList();
                    if (arrayList != null) {
                        arrayList4222222.addAll(arrayList);
                    }
                    Unit unit8 = Unit.INSTANCE;
                    bundle12.putSerializable("texts", arrayList4222222);
                }
                customerMetaFieldTextDialog2222222.setArguments(bundle12);
                // Updater code 7 is unique to this case.
                customerMetaFieldTextDialog2222222.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue13, customerMetaFieldFragment, 7));
                customerMetaFieldTextDialog2222222.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
            // Refresh request: obj is a NotifyRvRefresh that applies its change to the fragment's
            // adapter.
            case 13:
                NotifyRvRefresh notifyRvRefresh = (NotifyRvRefresh) obj;
                MultiTypeAdapter eventsAdapter = customerMetaFieldFragment.adapter;
                // The adapter must be set on the fragment before this runs.
                if (eventsAdapter != null) {
                    notifyRvRefresh.notifyAdapter(eventsAdapter);
                    return Unit.INSTANCE;
                }
                // With no adapter, the property is reported as uninitialized under the name
                // "eventsAdapter". The throw that follows ends the method without a return value.
                ObjectUtils.throwUninitializedPropertyAccess("eventsAdapter");
                throw null;
            // Any selector not matched above lands here: unit-valued fields, with updater code 11.
            default:
                CustomerMetaFieldValue customerMetaFieldValue14 = (CustomerMetaFieldValue) obj;
                CustomerMetaField metaField13 = customerMetaFieldValue14.getMetaField();
                Iterable value19 = customerMetaFieldValue14.getValue();
                if (value19 != null) {
                    arrayList = new ArrayList();
                    for (UnitValue unitValue : (Iterable<UnitValue>) value19) {
                        CustomerMetaFieldEditTextVM.TextData textData9 = null;
                        if (unitValue != null) {
                            // The value fills both texts, and the unit object is passed as the
                            // third argument so the dialog can show or keep the unit.
                            textData9 = new CustomerMetaFieldEditTextVM.TextData(unitValue.getValue(), unitValue.getValue(), unitValue.getUnitObj());
                        }
                        if (textData9 != null) {
                            arrayList.add(textData9);
                        }
                    }
                }
                CustomerMetaFieldTextDialog customerMetaFieldTextDialog22222222 = new CustomerMetaFieldTextDialog();
                Bundle bundle13 = new Bundle();
                bundle13.putSerializable("field", metaField13);
                if (arrayList != null) {
                    bundle13.putSerializable("texts", arrayList);
                } else {
                    ArrayList arrayList422222222 = new ArrayList();
                    if (arrayList != null) {
                        arrayList422222222.addAll(arrayList);
                    }
                    Unit unit9 = Unit.INSTANCE;
                    bundle13.putSerializable("texts", arrayList422222222);
                }
                customerMetaFieldTextDialog22222222.setArguments(bundle13);
                // Completion uses updater code 11.
                customerMetaFieldTextDialog22222222.setOnCompleteListener(new MetaFieldValueUpdater(customerMetaFieldValue14, customerMetaFieldFragment, 11));
                customerMetaFieldTextDialog22222222.showFromContext(customerMetaFieldFragment.requireContext());
                return Unit.INSTANCE;
        }
    }
}
