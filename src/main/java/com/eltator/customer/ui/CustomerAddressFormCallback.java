/*
 * One Function1 serves three fragment callbacks, chosen by the type given at construction. Type 0
 * shows a list of AI phone data on an address detail fragment once it is resumed. Type 1 rebuilds
 * that fragment's address form from a list of template props: one row view per prop, plus a hidden
 * AutoInputView after the mobile row. Any other type sets a group detail fragment's sort label and
 * starts a reload. Each branch casts both the fragment and the argument to the types it expects,
 * so a wrong pairing of type, fragment and data throws ClassCastException.
 */
package com.eltator.customer.ui;

import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.common.model.AddressNodeResponseDTO;
import com.eltator.common.model.Country;
import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.customer.databinding.CustomerFragmentAddressDetailEditBinding;
import com.eltator.customer.databinding.CustomerFragmentAddressDetailEditCountryBinding;
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData;
import com.eltator.customer.ui.view.AutoInputView;
import com.eltator.customer.ui.vm.bean.GroupSortInfo;
import com.eltator.framework.common.ext.CommonExt;

import java.util.List;
import java.util.Objects;

import unnamed.AddressFieldClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ObjectUtils;
import unnamed.TextWatcherAction;
import unnamed.UnitValue;
import unnamed.ViewClickBinder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CustomerAddressFormCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 expect a CustomerAddressDetailFragment, and every
     * other value expects a CustomerGroupDetailFragment.
     */
    public final int type;
    public final BaseMvvmFragment fragment;

    public CustomerAddressFormCallback(BaseMvvmFragment baseMvvmFragment, int type) {
        this.type = type;
        this.fragment = baseMvvmFragment;
    }

    /**
     * Always returns UnitValue.INSTANCE, whichever branch runs.
     */
    @Override
    public final Object invoke(Object finalData) {
        int type = this.type;
        BaseMvvmFragment baseMvvmFragment = this.fragment;
        switch (type) {
            case 0:
                CustomerAddressDetailFragment customerAddressDetailFragment = (CustomerAddressDetailFragment) baseMvvmFragment;
                List<CustomerAIPhoneVBData> list = (List) finalData;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(customerAddressDetailFragment);
                // Deferring to RESUMED means the list is only drawn while the fragment is visible;
                // if it is paused, the block waits instead of touching the views.
                lifecycleScope.launchWhenResumed((scope, cont) -> { CustomerAddressDetailFragment.showAIPhoneData(customerAddressDetailFragment, list); return Unit.INSTANCE; });
                return UnitValue.INSTANCE;
            case 1:
                final CustomerAddressDetailFragment customerAddressDetailFragment2 = (CustomerAddressDetailFragment) baseMvvmFragment;
                List<EcAddrTmplInfoDTO.Prop> props = (List) finalData;
                // Clearing first makes each call rebuild the form rather than append to it, so a
                // second template list replaces the first.
                customerAddressDetailFragment2.getBinding().formLl.removeAllViews();
                // getClass() dereferences the list, so a null list throws NullPointerException
                // here, before any row is built.
                props.getClass();
                for (final EcAddrTmplInfoDTO.Prop prop : props) {
                    View view = null;
                    LayoutInflater from = LayoutInflater.from(customerAddressDetailFragment2.getBinding().formLl.getContext());
                    // Only interaction types 1 and 2 produce a row; for any other value, view
                    // stays null and the prop is skipped without adding anything.
                    int interactionType = prop.getInteractionType();
                    if (interactionType == 1) {
                        CustomerFragmentAddressDetailEditCountryBinding inflate = CustomerFragmentAddressDetailEditCountryBinding.inflate(from, customerAddressDetailFragment2.getBinding().formLl, false);
                        // The prop, its input view and its error view are stored as tags on the
                        // row root under fixed ids, so code holding only the row can find all
                        // three.
                        inflate.getRoot().setTag(com.eltator.admin.R.id.customer_tag_id_prop, prop);
                        inflate.getRoot().setTag(com.eltator.admin.R.id.customer_tag_id_prop_tv, inflate.editText);
                        inflate.getRoot().setTag(com.eltator.admin.R.id.customer_tag_id_prop_error_tv, inflate.errorTips);
                        inflate.title.setText(prop.getTitle());
                        inflate.editText.setHint(prop.getPlaceholder());
                        inflate.errorTips.setText(prop.getRemindCopywriter());
                        String propKey = prop.getPropKey();
                        // Region and country rows show the name already chosen on the fragment, or
                        // stay empty when none is chosen, and get a click listener on the text
                        // view; any other key gets neither text nor listener.
                        switch (propKey) {
                            case "district": {
                                TextView textView = inflate.editText;
                                AddressNodeResponseDTO addressNodeResponseDTO = customerAddressDetailFragment2.district;
                                textView.setText(addressNodeResponseDTO != null ? addressNodeResponseDTO.getNameWithLocale() : null);
                                ViewClickBinder.setOnClick(inflate.editText, new AddressFieldClickListener(customerAddressDetailFragment2, inflate, prop, 0));
                                break;
                            }
                            case "province": {
                                TextView textView2 = inflate.editText;
                                AddressNodeResponseDTO addressNodeResponseDTO2 = customerAddressDetailFragment2.province;
                                textView2.setText(addressNodeResponseDTO2 != null ? addressNodeResponseDTO2.getNameWithLocale() : null);
                                ViewClickBinder.setOnClick(inflate.editText, new AddressFieldClickListener(customerAddressDetailFragment2, prop));
                                break;
                            }
                            case "city": {
                                TextView textView3 = inflate.editText;
                                AddressNodeResponseDTO addressNodeResponseDTO3 = customerAddressDetailFragment2.city;
                                textView3.setText(addressNodeResponseDTO3 != null ? addressNodeResponseDTO3.getNameWithLocale() : null);
                                ViewClickBinder.setOnClick(inflate.editText, new AddressFieldClickListener(customerAddressDetailFragment2, inflate, prop, 3));
                                break;
                            }
                            case "country": {
                                TextView textView4 = inflate.editText;
                                Country country = customerAddressDetailFragment2.country;
                                textView4.setText(country != null ? country.getNameWithLocale() : null);
                                ViewClickBinder.setOnClick(inflate.editText, new AddressFieldClickListener(prop, customerAddressDetailFragment2));
                                break;
                            }
                            default:
                                break;
                        }
                        view = inflate.getRoot();
                    } else if (interactionType == 2) {
                        CustomerFragmentAddressDetailEditBinding inflate2 = CustomerFragmentAddressDetailEditBinding.inflate(from, customerAddressDetailFragment2.getBinding().formLl, false);
                        inflate2.getRoot().setTag(com.eltator.admin.R.id.customer_tag_id_prop, prop);
                        inflate2.getRoot().setTag(com.eltator.admin.R.id.customer_tag_id_prop_tv, inflate2.editText);
                        inflate2.getRoot().setTag(com.eltator.admin.R.id.customer_tag_id_prop_error_tv, inflate2.errorTips);
                        inflate2.title.setText(prop.getTitle());
                        inflate2.editText.setHint(prop.getPlaceholder());
                        inflate2.errorTips.setText(prop.getRemindCopywriter());
                        // The text field is prefilled from the fragment's addressFields, looked up
                        // by the prop key, so a rebuilt form keeps the values already typed.
                        inflate2.editText.setText(customerAddressDetailFragment2.addressFields.get(prop.getPropKey()));
                        String propKey2 = prop.getPropKey();
                        // Limit the input length per field; the phone field gets the phone keyboard instead
                        switch (propKey2) {
                            case "firstName":
                            case "lastName":
                            case "name":
                            case "country":
                            case "province":
                            case "city":
                            case "district":
                                // setFilters replaces the view's filter array, so this
                                // 64-character limit is the only input filter on these fields.
                                inflate2.editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(64)});
                                break;
                            case "address1":
                            case "address2":
                                inflate2.editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(255)});
                                break;
                            case "mobile":
                                // The mobile field has no length filter, only the phone input
                                // type.
                                inflate2.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                                break;
                            default:
                                break;
                        }
                        TextView textView22 = inflate2.editText;
                        // This getClass() call throws NullPointerException if the binding's
                        // editText is null, before a watcher is attached.
                        textView22.getClass();
                        textView22.addTextChangedListener(new TextWatcherAction(1, customerAddressDetailFragment2, prop));
                        view = inflate2.getRoot();
                    }
                    if (view != null) {
                        customerAddressDetailFragment2.getBinding().formLl.addView(view);
                        // The AutoInputView is added right after the mobile row, so it sits
                        // directly below that row in formLl.
                        if (ObjectUtils.areEqual(prop.getPropKey(), "mobile")) {
                            ViewGroup viewGroup = customerAddressDetailFragment2.getBinding().formLl;
                            AutoInputView autoInputView = new AutoInputView(Objects.requireNonNull(customerAddressDetailFragment2.getBinding().formLl.getContext()));
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                            // Adding 0.5 before the int cast rounds a positive pixel value to the
                            // nearest whole pixel; for example, 31.5 becomes 32 and 31.4 becomes
                            // 31. The bottom margin stays 0.
                            marginLayoutParams.setMargins((int) (CommonExt.dpToPx(12) + 0.5f), (int) (CommonExt.dpToPx(12) + 0.5f), (int) (CommonExt.dpToPx(12) + 0.5f), 0);
                            autoInputView.setLayoutParams(marginLayoutParams);
                            // GONE means the view takes no space in the layout until something
                            // makes it visible.
                            autoInputView.setVisibility(View.GONE);
                            viewGroup.addView(autoInputView);
                        }
                    }
                }
                // After a rebuild, the AI phone data currently held by the view model is drawn
                // again once the fragment is resumed, so the new form shows it without waiting for
                // a fresh value.
                LifecycleOwnerKt.getLifecycleScope(customerAddressDetailFragment2).launchWhenResumed((scope, cont) -> { CustomerAddressDetailFragment.showAIPhoneData(customerAddressDetailFragment2, customerAddressDetailFragment2.getInfoVM$admin().getAiPhoneData().getValue()); return Unit.INSTANCE; });
                return UnitValue.INSTANCE;
            default:
                final CustomerGroupDetailFragment customerGroupDetailFragment = (CustomerGroupDetailFragment) baseMvvmFragment;
                final GroupSortInfo groupSortInfo = (GroupSortInfo) finalData;
                // The sort label changes at once, on the calling thread, while the reload runs
                // later in a coroutine.
                customerGroupDetailFragment.getBinding().tvSortName.setText(groupSortInfo.getSortDisplayName());
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(customerGroupDetailFragment);
                // Unlike the other branches, this launch is not bound to a lifecycle state. It
                // starts as soon as the scope dispatches it and is only cancelled when the
                // fragment's lifecycle scope ends.
                BuildersKt.launch(lifecycleScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> { customerGroupDetailFragment.reloadAfterDelay(groupSortInfo); return Unit.INSTANCE; });
                return UnitValue.INSTANCE;
        }
    }
}
