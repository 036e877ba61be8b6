/*
 * Packages one of many deferred actions as a Kotlin Function0, so it can be passed wherever a
 * no-argument lambda is expected. The index fixed at construction picks the branch, and the stored
 * target is cast to the type that branch needs, so the index and the target must match.
 * Side-effect branches return Unit.INSTANCE. The other branches build and return an object, such
 * as a loading helper, list adapter, upload helper, view model, DAO or popup. No result is cached
 * here: each invoke repeats the work, and object-building branches make a new instance on every
 * call.
 */
package unnamed;


import com.eltator.baseui.BaseMvvmActivity;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.eltator.baseui.BaseActivity;
import com.eltator.baseui.BaseDialogFragment;
import com.eltator.baseui.BaseFragment;
import com.eltator.baseui.BaseViewModel;
import com.eltator.baseui.pagingfragment.viewmodels.BaseListViewModel;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.common.util.CountryDaoImpl;
import com.eltator.common.util.CountryUtils_CountryDatabase_Impl;
import com.eltator.common.util.UploadHelper;
import com.eltator.customer.ui.CustomerCreateFragment;
import com.eltator.customer.ui.CustomerDetailAddressFragment;
import com.eltator.customer.ui.CustomerInfoActivity;
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData;
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData;
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData;
import com.eltator.customer.ui.dialog.CustomerAddRemarkDialog;
import com.eltator.customer.ui.dialog.CustomerManageAllAddressDialog;
import com.eltator.customer.ui.view.AutoInputView;
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM;
import com.eltator.discount.ui.edit.auto.AutoDiscountConditionFragment;
import com.eltator.discount.ui.edit.auto.AutoDiscountEditActivity;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.login.api.model.ThirdLoginParam;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterLayoutConversationListItemBinding;
import com.eltator.messagecenter2.databinding.Mc2ProductAddFragmentBinding;
import com.eltator.messagecenter2.databinding.MessagecenterLayoutConversationListItemBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListDialog;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog;
import com.eltator.messagecenter2.model.Catalog;
import com.eltator.messagecenter2.model.CatalogEditProductListItem;
import com.eltator.messagecenter2.model.QueryProductList;
import com.eltator.messagecenter2.ui.ConversationProductCatalogDialog;
import com.eltator.messagecenter2.viewmodel.ConversationProductCatalogVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductAddVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductListVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductMediaVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Deferred task that runs one of several actions, chosen by {@code caseId}, on {@code target}.
 */
public final class TaskInvoker implements Function0 {
    /**
     * Side-effect-only cases return Unit.INSTANCE. The other cases return the object they build, such as
     * an adapter, a helper or a view model.
     */
    public final int caseId;
    /**
     * The object the branch works on. It is cast per case, so its runtime type must fit the
     * caseId.
     */
    public final Object target;

    /**
     * Arguments come target first, then index, the same order as RetryClickListener2.
     */
    public TaskInvoker(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /** The same task, for callers that pass it a (discarded) result, e.g. CustomerInfoVM.addRemark. */
    public final Object invoke(Object ignored) {
        // The argument is ignored, so both invoke overloads give the same result.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so there is no fall-through.
        switch (this.caseId) {
            case 0:
                ((AbsSelectVM) ((AbsSelectFragment) this.target).getViewModel()).loadMore();
                return Unit.INSTANCE;
            case 1:
                // Here the target is a Pair whose first component is the login channel. Only
                // facebook and google report an event, and any other channel does nothing. Case 2
                // does the same with the channel passed directly and different event identifiers.
                ThirdLoginParam.Channel channel = (ThirdLoginParam.Channel) ((Pair) this.target).getFirst();
                switch (channel) {
                    case facebook:
                        ETrackModule.reportCustomEvent(ETrackModuleHolder.INSTANCE, "7542", "110", "202", "001");
                        break;
                    case google:
                        ETrackModule.reportCustomEvent(ETrackModuleHolder.INSTANCE, "7549", "110", "302", "001");
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                ThirdLoginParam.Channel channel2 = (ThirdLoginParam.Channel) this.target;
                switch (channel2) {
                    case facebook:
                        ETrackModule.reportCustomEvent(ETrackModuleHolder.INSTANCE, "7563", "110", "203", "102");
                        break;
                    case google:
                        ETrackModule.reportCustomEvent(ETrackModuleHolder.INSTANCE, "7565", "110", "303", "102");
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 3:
                ((AutoDiscountConditionFragment) this.target).submitResult();
                return Unit.INSTANCE;
            case 4:
                AutoDiscountEditActivity autoDiscountEditActivity = (AutoDiscountEditActivity) this.target;
                autoDiscountEditActivity.finish();
                return Unit.INSTANCE;
            case 5:
                AutoInputView autoInputView = (AutoInputView) this.target;
                // The view's suggestion list adapter (its lazy value), with the phone and address
                // delegates it registers.
                MultiTypeAdapter multiTypeAdapter = autoInputView.getAdapter();
                return multiTypeAdapter;
            case 6:
                // An activity is already a context, so it is passed as is. Cases 7 and 8 use
                // requireContext, which throws IllegalStateException when the dialog or fragment
                // is not attached.
                return new LoadingHelper((BaseActivity) this.target);
            case 7:
                return new LoadingHelper(((BaseDialogFragment) this.target).requireContext());
            case 8:
                return new LoadingHelper(((BaseFragment) this.target).requireContext());
            case 9:
                // Asks the list view model for its paging source on every call.
                return ((BaseListViewModel) this.target).initBaseListPagingSource();
            case 10:
                BaseMvvmActivity activityHolder2 = (BaseMvvmActivity) this.target;
                // The init flag is set before the view model is resolved, and onViewModelInit runs
                // only after the instance exists.
                activityHolder2.setViewModelInit(true);
                // Walk up to the direct subclass of ActivityHolder2 to read its view model type argument
                Class<?> cls = activityHolder2.getClass();
                // Stops at the class whose direct superclass is BaseMvvmActivity, which is the
                // class that declares the generic arguments. If the runtime class is already that
                // direct subclass, the loop body never runs.
                while (!Intrinsics.areEqual(cls.getSuperclass(), BaseMvvmActivity.class)) {
                    cls = cls.getSuperclass();
                }
                Type genericSuperclass = cls.getGenericSuperclass();
                // The second type argument (index 1) is taken as the view model class.
                Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[1];
                // ViewModelProvider keyed on the activity returns the same instance for the same
                // class while the activity's ViewModelStore lives, so repeated calls reuse one
                // view model instead of creating duplicates.
                BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(activityHolder2, Objects.requireNonNull(activityHolder2.getDefaultViewModelProviderFactory())).get((Class<BaseViewModel>) type);
                activityHolder2.onViewModelInit(viewModel);
                return viewModel;
            case 11:
                Mc2ProductAddFragmentBinding mc2ProductAddFragmentBinding = (Mc2ProductAddFragmentBinding) this.target;
                String content = mc2ProductAddFragmentBinding.productPrice.getContent();
                // When StringsKt.isBlank holds for the price, the warning is shown and
                // the line is recolored. Otherwise the warning is hidden and the
                // line color is restored.
                if (StringsKt.isBlank(content)) {
                    mc2ProductAddFragmentBinding.priceWarnTv.setVisibility(View.VISIBLE);
                    mc2ProductAddFragmentBinding.priceLine.setBackgroundColor(Color.parseColor("#F86140"));
                } else {
                    mc2ProductAddFragmentBinding.priceWarnTv.setVisibility(View.GONE);
                    mc2ProductAddFragmentBinding.priceLine.setBackgroundColor(Color.parseColor("#EEF1F6"));
                }
                return Unit.INSTANCE;
            case 12:
                // Cases 12 and 15 both build an UploadHelper with the key "createProduct", one for
                // the add view model and one for the media view model.
                return new UploadHelper<>((CatalogProductAddVM) this.target, "createProduct");
            case 13:
                CatalogProductListDialog catalogProductListDialog = (CatalogProductListDialog) this.target;
                MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter();
                multiTypeAdapter2.setItems(((CatalogProductListVM) catalogProductListDialog.getViewModel()).getProducts());
                // The adapter shows the view model's product list, and CatalogEditProductListItem
                // rows are drawn by a CatalogProductBinder built with a null argument.
                multiTypeAdapter2.register(CatalogEditProductListItem.class, new CatalogProductBinder(null));
                return multiTypeAdapter2;
            case 14:
                CatalogProductSelectListVM viewModel2 = ((CatalogProductListSelectDialog) this.target).getViewModel();
                QueryProductList queryProductList = viewModel2.getQuery();
                // The page number is raised in the shared query object before loadData(false)
                // runs, so the load asks for the next page.
                queryProductList.setPageNum(queryProductList.getPageNum() + 1);
                viewModel2.loadData(false);
                return Unit.INSTANCE;
            case 15:
                return new UploadHelper<>((CatalogProductMediaVM) this.target, "createProduct");
            case 16:
                return ((androidx.room.a.a_2) this.target).d(":memory:");
            case 17:
                ((ConversationInputController) this.target).getMessageListVM().forceLoadFromServer();
                return Unit.INSTANCE;
            case 18:
                ((SwitchAction) this.target).invoke();
                return Unit.INSTANCE;
            case 19:
                ConversationProductCatalogDialog conversationProductCatalogDialog = (ConversationProductCatalogDialog) this.target;
                MultiTypeAdapter multiTypeAdapter3 = new MultiTypeAdapter();
                multiTypeAdapter3.setItems(((ConversationProductCatalogVM) conversationProductCatalogDialog.getViewModel()).getProducts());
                // Catalog items are drawn by a CatalogItemDelegate whose observer is a
                // ConversationCatalogObserver with index 2, bound to this dialog.
                multiTypeAdapter3.registerAnyItem(Catalog.class, new CatalogItemDelegate(new ConversationCatalogObserver(conversationProductCatalogDialog, 2)));
                return multiTypeAdapter3;
            case 20:
                ((MessagecenterLayoutConversationListItemBinding) this.target).getRoot().setSelected(false);
                return Unit.INSTANCE;
            case 21:
                ((Mc2MessagecenterLayoutConversationListItemBinding) this.target).getRoot().setSelected(false);
                return Unit.INSTANCE;
            case 22:
                // Builds a new DAO bound to the given database object on each call.
                return new CountryDaoImpl((CountryUtils_CountryDatabase_Impl) this.target);
            case 23:
                ((CustomerAddRemarkDialog) this.target).dismiss();
                return Unit.INSTANCE;
            case 24:
                CustomerCreateFragment customerCreateFragment = (CustomerCreateFragment) this.target;
                // Opens the group detail route with a new group info object marked as local data
                // and the CUSTOMER_FROM_BY_CREATE flag set. The current activity is finished only
                // after navigate has been called.
                RouteBuilder routeBuilder = new RouteBuilder(customerCreateFragment.requireContext(), "/activity/customer/groupDetail");
                CustomerGroupInfoData customerGroupInfoData = new CustomerGroupInfoData();
                customerGroupInfoData.setLocalData(true);
                kotlin.Unit unit = Unit.INSTANCE;
                routeBuilder.withObject("CUSTOMER_GROUP_INFO", customerGroupInfoData);
                routeBuilder.withBoolean("CUSTOMER_FROM_BY_CREATE", true);
                routeBuilder.navigate();
                customerCreateFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 25:
                // Cases 25 and 28 build an AddressEditPopup from the host's context.
                // requireContext throws IllegalStateException if the host is detached.
                return new AddressEditPopup(((CustomerDetailAddressFragment) this.target).requireContext());
            case 26:
                CustomerInfoActivity customerInfoActivity = (CustomerInfoActivity) this.target;
                // The user tags are published before the activity finishes.
                customerInfoActivity.publishUserTags();
                customerInfoActivity.finish();
                return Unit.INSTANCE;
            case 27:
                ((CustomerAddressSection) this.target).getViewModel().setSelectedAddress(null);
                return Unit.INSTANCE;
            case 28:
                return new AddressEditPopup(((CustomerManageAllAddressDialog) this.target).requireContext());
            default:
                ((CustomerMetaFieldFileVM) this.target).getUploading().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
