/*
 * Turns values reported by a meta-field editor into the list form a CustomerMetaFieldValue stores,
 * sets that list, then calls the fragment's refreshItem on the same value. The int kind, fixed at
 * construction, picks the conversion: plain text lists for 0, 6, 7, 8 and 10, one string for 1,
 * parsed dates for 2, product variants for 3, wrapped values for 4, an unconverted list for 5, one
 * boolean for 9, texts with units for 11, and money for every other kind. Each case returns kotlin
 * Unit.
 */
package unnamed;

import com.eltator.customer.ui.CustomerMetaFieldFragment;
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue;
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValueKt;
import com.eltator.customer.ui.adapter.vb.data.FieldData;
import com.eltator.customer.ui.adapter.vb.data.Money;
import com.eltator.customer.ui.adapter.vb.data.ProductField;
import com.eltator.customer.ui.adapter.vb.data.UnitValue;
import com.eltator.customer.ui.adapter.vb.data.ValueValue;
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class MetaFieldValueUpdater implements SingleArgFunction {
    public final CustomerMetaFieldValue value;
    public final CustomerMetaFieldFragment fragment;
    public final int kind;

    public MetaFieldValueUpdater(CustomerMetaFieldValue value, CustomerMetaFieldFragment fragment, int kind) {
        this.kind = kind;
        this.value = value;
        this.fragment = fragment;
    }

    /** The dialog editing field reports its new values (this updater is bound to that field's value). */
    public final Object onValueChanged(com.eltator.customer.api.model.CustomerMetaField field, Object values) {
        // The field argument is never read; the result is exactly invoke(values) with this
        // updater's kind.
        return invoke(values);
    }

    @Override
    public final Object invoke(Object values) {
        // The same kind is used on every call, so one updater always converts the same way; values
        // of the wrong shape for that kind fail on a cast.
        switch (this.kind) {
            case 0: {
                // Only null texts are dropped here and blank ones are kept, so texts "a", null and
                // "" become ["a", ""]. Kinds 6, 7, 8 and 10 run the same loop.
                ArrayList<Object> texts = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    if (text != null) {
                        texts.add(text);
                    }
                }
                // setValue comes before refreshItem so the refresh sees the new list; the reverse
                // order would redraw the old value.
                this.value.setValue(texts);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String[] items = new String[1];
                // values must be a String. It becomes a one-element list, and a null string gives
                // a list holding one null.
                items[0] = (String) values;
                this.value.setValue(kotlin.collections.CollectionsKt.listOf(items));
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ArrayList<Object> fieldDataList = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    FieldData fieldData = null;
                    // Null or blank texts skip parsing and produce no entry.
                    if (!(text == null || StringSearchKt.isBlankText(text))) {
                        Long dateTime = null;
                        // DATE_TIME_LIST and DATE_TIME parse with getFormatter(); every other
                        // value type parses with getDateFormat().
                        if ((this.value).getType() != CustomerMetaFieldValue.Type.DATE_TIME_LIST) {
                            if ((this.value).getType() == CustomerMetaFieldValue.Type.DATE_TIME) {
                                // Parse errors are caught and logged below. dateTime then stays
                                // null, and only this entry is skipped while the rest of the list
                                // still converts.
                                try {
                                    Date parsed = CustomerMetaFieldValueKt.getFormatter().parse(text);
                                    Long date = parsed != null ?
                                            (Long) parsed.getTime() : null;
                                    dateTime = date;
                                } catch (Throwable e) {
                                    AppLogger.instance.error(e);
                                }
                            } else {
                                try {
                                    Date parsed = CustomerMetaFieldValueKt.getDateFormat().parse(text);
                                    Long date = parsed != null ?
                                            (Long) parsed.getTime() : null;
                                    dateTime = date;
                                } catch (Throwable e) {
                                    AppLogger.instance.error(e);
                                }
                            }
                        } else {
                            try {
                                Date parsed = CustomerMetaFieldValueKt.getFormatter().parse(text);
                                Long date = parsed != null ?
                                        (Long) parsed.getTime() : null;
                                dateTime = date;
                            } catch (Throwable e) {
                                AppLogger.instance.error(e);
                            }
                        }

                        // A null dateTime, from a parse failure or a null Date, leaves fieldData
                        // null, so nothing is added for this text.
                        if (dateTime != null) {
                            // FieldData receives the parsed time as milliseconds from
                            // Date.getTime() together with the text as typed.
                            long time = dateTime.longValue();
                            fieldData = new FieldData(time, text);
                        }
                    }

                    if (fieldData != null) {
                        fieldDataList.add(fieldData);
                    }
                }
                // Skipped entries leave no placeholder: with three texts where the middle one
                // fails to parse, the stored list has two FieldData items.
                this.value.setValue(fieldDataList);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ArrayList<Object> productFields = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    ProductField productField = null;
                    // Blank or null texts are skipped. Otherwise ProductField receives the tag,
                    // StartupHelper.concat of the fixed variant prefix and the tag, a null third
                    // argument, and the text.
                    if (!(text == null || StringSearchKt.isBlankText(text))) {
                        String tag = data.getTag();
                        String concat = StartupHelper.concat("gid://eltator/ProductVariant/", data.getTag());

                        String text2 = data.getText();
                        productField = new ProductField(tag, concat, (String) null, text2);
                    }

                    if (productField != null) {
                        productFields.add(productField);
                    }
                }
                this.value.setValue(productFields);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ArrayList<Object> valueItems = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    ValueValue valueItem = null;
                    // Only null texts are dropped; blank text still becomes a ValueValue.
                    if (text != null) {
                        valueItem = new ValueValue(text);
                    }

                    if (valueItem != null) {
                        valueItems.add(valueItem);
                    }
                }
                this.value.setValue(valueItems);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // values is cast to a List and stored as given, with no per-element conversion or
                // filtering.
                List list = (List) values;
                this.value.setValue(list);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ArrayList<Object> texts = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    if (text != null) {
                        texts.add(text);
                    }
                }
                this.value.setValue(texts);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ArrayList<Object> texts = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    if (text != null) {
                        texts.add(text);
                    }
                }
                this.value.setValue(texts);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ArrayList<Object> texts = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    if (text != null) {
                        texts.add(text);
                    }
                }
                this.value.setValue(texts);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // values must be a Boolean. It is stored as a one-element list, which holds null
                // if values was null.
                this.value.setValue(kotlin.collections.CollectionsKt.listOf(new Boolean[]{(Boolean) values}));
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ArrayList<Object> texts = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    if (text != null) {
                        texts.add(text);
                    }
                }
                this.value.setValue(texts);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                ArrayList<Object> unitValues = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    UnitValue unitValue = null;
                    // Null or blank texts give no entry.
                    if (!(data.getText() == null ||
                            StringSearchKt.isBlankText(data.getText()))) {
                        String text = data.getText();
                        UnitValue.Unit unit2 = data.getUnit();
                        String name;
                        String unit;
                        // The unit constant's name is lowercased with Locale.ROOT, so the result
                        // does not vary with the device locale; a constant named ABC gives "abc".
                        // A null unit gives a null string, and that string, null or not, is also
                        // passed to UnitValue.Unit.Companion.parse.
                        if (unit2 != null && (name = unit2.name()) != null) {
                            unit = name.toLowerCase(Locale.ROOT);
                        } else {
                            unit = null;
                        }

                        unitValue = new UnitValue(text, unit, UnitValue.Unit.Companion.parse(unit));
                    }

                    if (unitValue != null) {
                        unitValues.add(unitValue);
                    }
                }
                this.value.setValue(unitValues);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 12, any larger value and any negative kind. Each non-blank text
            // becomes a Money with the text as amount and the tag as its second argument.
            default: {
                ArrayList<Object> moneyList = new ArrayList<>();
                for (CustomerMetaFieldEditTextVM.TextData data : (List<CustomerMetaFieldEditTextVM.TextData>) values) {
                    String text = data.getText();
                    Money money = null;
                    if (!(text == null ||
                            StringSearchKt.isBlankText(text))) {
                        String amount = data.getText();
                        String tag = data.getTag();
                        money = new Money(amount, tag);
                    }

                    if (money != null) {
                        moneyList.add(money);
                    }
                }
                this.value.setValue(moneyList);
                this.fragment.refreshItem(this.value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
