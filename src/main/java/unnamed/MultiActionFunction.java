/*
 * One Function1 implementation whose kind, fixed at construction, selects one of many small
 * actions. These include input validators for email, name length, amounts and quantities, and
 * formatters. Others show error messages with fallback text, set image request timeouts in pixels
 * from dp, switch a remote service status, and show toasts. Each branch casts the argument to the
 * type it expects, so the kind must match what the caller passes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.common.base.BaseBizVM;
import com.eltator.configurationcenter.bean.RegexConfig;
import com.eltator.customer.api.model.EventDataResponse;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.order.ui.dialog.DraftAddressDetailFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Currency;

public final class MultiActionFunction implements Function1 {
    public final int kind;

    public MultiActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result holder used only by kind 8.
        boolean z = false;
        switch (this.kind) {
            case 0:
                return DraftAddressDetailFragment.getPropTag((View) obj);
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.TRUE;
            case 3:
                return Boolean.TRUE;
            case 4: {
                String inputName = (String) obj;
                // An empty string passes. Any other text must pass RegexConfig.isEmail.
                return inputName.length() != 0 ? new RegexConfig().isEmail(inputName) : true;
            }
            case 5:
                // Passes for strings of up to 30 characters. A null argument would throw.
                return ((String) obj).length() <= 30;
            case 6: {
                // An unparsable amount counts as 0 and passes. Otherwise the parsed value is
                // divided by 100, rounded HALF_UP to the default currency's scale, and compared
                // with 1,000,000. A parsed value of 150000000 gives 1500000.00, which fails.
                Long stripMoneyAndParseLong = MoneyFormatter.INSTANCE.parseAmount((String) obj);
                float f;
                if (stripMoneyAndParseLong != null) {
                    BigDecimal decimal = new BigDecimal(stripMoneyAndParseLong.longValue() / 100.0);
                    Currency currency = MoneyFormatter.INSTANCE.getDefaultCurrency();
                    decimal = decimal.setScale(PriceFormatter.scaleOf(currency), RoundingMode.HALF_UP);
                    f = decimal.floatValue();
                } else {
                    f = 0.0f;
                }
                return f <= 1000000.0f;
            }
            case 7: {
                Long stripMoneyAndParseLong2 = MoneyFormatter.INSTANCE.parseAmount((String) obj);
                if (stripMoneyAndParseLong2 != null) {
                    // Formats the parsed amount with a separator. An unparsable value gives the
                    // literal "0".
                    return PriceFormatter.formatPriceWithSeparator$default(stripMoneyAndParseLong2.longValue(), null, false, 5);
                }
                return "0";
            }
            case 8: {
                double d = 0.0d;
                double first = 0.0d;
                try {
                    first = Double.parseDouble((String) obj);
                } catch (NumberFormatException ignored) {
                }
                // True only for 0 < value < 1000. Text that cannot be parsed stays 0.0 and fails,
                // and so does NaN, because NaN > 0 is false.
                if (first > 0.0d) {
                    try {
                        d = Double.parseDouble((String) obj);
                    } catch (NumberFormatException ignored) {
                    }
                    if (d < 1000.0d) {
                        z = true;
                    }
                }
                return z;
            }
            case 9: {
                long count = 0;
                try {
                    count = Long.parseLong((String) obj);
                } catch (NumberFormatException ignored) {
                }
                // A zero, negative or unparsable count returns the minimum tip. Any positive count
                // returns the maximum tip filled with 1000, whatever its size.
                return count <= 0 ? AppResources.getStringResource(com.eltator.admin.R.string.order_product_num_min_tip) : String.format(AppResources.getStringResource(com.eltator.admin.R.string.draft_product_num_max_tip), Arrays.copyOf(new Object[]{1000L}, 1));
            }
            case 10: {
                // Kinds 10 to 13 are identical: they show the error's business message, or the
                // location save failure text when there is none.
                String bizErrorMessage = BaseBizVM.Companion.getBizErrorMessage((Throwable) obj);
                if (bizErrorMessage == null) {
                    bizErrorMessage = StartupHelper.getStringResource(com.eltator.admin.R.string.location_savefail);
                }
                ParcelWriter.showMessage(bizErrorMessage);
                return Unit.INSTANCE;
            }
            case 11: {
                String bizErrorMessage2 = BaseBizVM.Companion.getBizErrorMessage((Throwable) obj);
                if (bizErrorMessage2 == null) {
                    bizErrorMessage2 = StartupHelper.getStringResource(com.eltator.admin.R.string.location_savefail);
                }
                ParcelWriter.showMessage(bizErrorMessage2);
                return Unit.INSTANCE;
            }
            case 12: {
                String bizErrorMessage3 = BaseBizVM.Companion.getBizErrorMessage((Throwable) obj);
                if (bizErrorMessage3 == null) {
                    bizErrorMessage3 = StartupHelper.getStringResource(com.eltator.admin.R.string.location_savefail);
                }
                ParcelWriter.showMessage(bizErrorMessage3);
                return Unit.INSTANCE;
            }
            case 13: {
                String bizErrorMessage4 = BaseBizVM.Companion.getBizErrorMessage((Throwable) obj);
                if (bizErrorMessage4 == null) {
                    bizErrorMessage4 = StartupHelper.getStringResource(com.eltator.admin.R.string.location_savefail);
                }
                ParcelWriter.showMessage(bizErrorMessage4);
                return Unit.INSTANCE;
            }
            case 14:
                // not in the source: JsonSettings / EventDataResponse.LogInfo.applySettings; nothing constructs kind 14
                // return EventDataResponse.LogInfo.applySettings((JsonSettings) obj);
                return Unit.INSTANCE;
            case 15:
                // not in the source: JsonSettings / EventDataResponse.LogInfo.applyDefaultSettings; nothing constructs kind 15
                // return EventDataResponse.LogInfo.applyDefaultSettings((JsonSettings) obj);
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Always returns the constant 300 as a Long.
                return 300L;
            case 18: {
                okhttp3.Interceptor.Chain chain = (okhttp3.Interceptor.Chain) obj;
                // True when the last path segment of the request URL ends with ".gif", ignoring
                // case.
                String str = (String) kotlin.collections.CollectionsKt.last(chain.request().url().pathSegments());
                return kotlin.text.StringsKt.endsWith(str, ".gif", true);
            }
            case 19:
                return Unit.INSTANCE;
            case 20:
                ((RequestBuilderApi) obj).setTimeout((int) (CommonExt.dpToPxFloat(32) + 0.5f));
                return Unit.INSTANCE;
            case 21: {
                String bizErrorMessage5 = BaseBizVM.Companion.getBizErrorMessage((Throwable) obj);
                if (bizErrorMessage5 == null) {
                    // Same pattern as kinds 10 to 13, but with the message-send failure text as
                    // the fallback.
                    bizErrorMessage5 = StartupHelper.getStringResource(com.eltator.admin.R.string.APPMC_Message_conversation_send_message_failed);
                }
                ParcelWriter.showMessage(bizErrorMessage5);
                return Unit.INSTANCE;
            }
            case 22:
                // Kinds 22 and 23 set status 1 and 0. A RemoteException is rethrown unchecked,
                // wrapped in IllegalStateException.
                try { ((com.eltator.imsocket.remote.IIMService) obj).setStatus(1); } catch (android.os.RemoteException e) { throw new IllegalStateException(e); }
                return Unit.INSTANCE;
            case 23:
                try { ((com.eltator.imsocket.remote.IIMService) obj).setStatus(0); } catch (android.os.RemoteException e) { throw new IllegalStateException(e); }
                return Unit.INSTANCE;
            case 24:
                // Unboxing needs a non-null Boolean. true shows the success toast and false the
                // error toast.
                if ((Boolean) obj) {
                    SingleToastUtil.showPlainToastRes(com.eltator.admin.R.string.app_successAdd1);
                    return Unit.INSTANCE;
                }
                SingleToastUtil.showPlainToastRes(com.eltator.admin.R.string.app_errorAdd);
                return Unit.INSTANCE;
            case 25:
                ((RequestBuilderApi) obj).setTimeout((int) (CommonExt.dpToPxFloat(60) + 0.5f));
                return Unit.INSTANCE;
            case 26: {
                Logger2.LogTagger logger = Logger2.INSTANCE;
                // Tags the logger before logging the throwable, so the entry carries this tag.
                logger.tag("LiveProductCheckVM");
                logger.error((Throwable) obj);
                return Unit.INSTANCE;
            }
            case 27:
                ((RequestBuilderApi) obj).setTimeout((int) (CommonExt.dpToPxFloat(40) + 0.5f));
                return Unit.INSTANCE;
            case 28:
                // ImageLoader hands Glide's own RequestBuilder here (nothing implements RequestBuilderApi).
                ((com.bumptech.glide.RequestBuilder) obj).timeout((int) (CommonExt.dpToPxFloat(40) + 0.5f));
                return Unit.INSTANCE;
            // Kinds above 28 or below 0 all fall here, with a 40 dp timeout.
            default:
                ((RequestBuilderApi) obj).setTimeout((int) (CommonExt.dpToPxFloat(40) + 0.5f));
                return Unit.INSTANCE;
        }
    }

    /**
     * owner is not stored, so this constructor behaves like the single-argument one.
     */
    public MultiActionFunction(Object owner, int kind) {
        this.kind = kind;
    }
}
