/*
 * Groups small helpers. On the instance side, four callback interfaces each pick their behavior
 * from the int type given at construction. On the static side are JSON callbacks, showing or
 * hiding the live stream's screen message, bundles, defaulted-argument forwarding for flows and
 * logout, string building and exception throwing. Show and hide share one search: the first
 * FragmentContainer among the activity's fragments, then the first ScreenMessageComponent among
 * its children. Several static helpers read a bit mask whose set bits replace parameters with
 * defaults.
 */
package unnamed;


import kotlinx.coroutines.flow.Flow;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.ParserException;
import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.stream.databinding.LiveStreamScreenMessageComponentBinding;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.framework.web.legacy.js.IApiModule;
import com.eltator.login.api.model.ChangeAccountResult;
import com.eltator.order.api.state.IOrderState;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveUtils implements FeatureManager.Callback, com.google.common.base.Function, HttpLoggingInterceptor.Logger, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate {
    /**
     * Selects the behavior of apply, log and onCompleted; one instance answers all three, and each
     * reads only the codes it knows.
     */
    public final int type;

    /**
     * The argument is ignored and the instance always uses type 9, which makes apply return its
     * input unchanged.
     */
    public LiveUtils(Object featureConfig) {
        this.type = 9;
    }

    public LiveUtils(int type) {
        this.type = type;
    }

    @Override
    public final boolean evaluate(int i10, int i11, int i12, int i13, int i14) {
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 9:
                return obj;
            // Any type other than 9, 11 and 12 treats the input as a Constructor and returns its
            // parameter types as a List, the input that types 11 and 12 expect.
            default:
                return Arrays.asList(((Constructor) obj).getParameterTypes());
            case 11:
                return Boolean.valueOf(((List) obj).contains(String.class));
            case 12:
                return Boolean.valueOf(((List) obj).contains(Throwable.class));
        }
    }

    @Override
    public final void log(String str) {
        switch (this.type) {
            // Type 19 logs each HTTP line as a warning and every other type as debug. The tag is
            // set on each call because the logger object is a shared static.
            case 19:
                Logger2.LogTagger loggerEt = Logger2.logger;
                loggerEt.setTag("HTTP-LOG");
                loggerEt.warn(str);
                break;
            default:
                Logger2.LogTagger logger = Logger2.logger;
                logger.setTag("HTTP-LOG");
                logger.debug(str);
                break;
        }
    }

    @Override
    public final void onCompleted(boolean z10) {
        switch (this.type) {
            // Each branch sets one FacebookSdk flag only when the check reports true; false leaves
            // the flag as it was. Types 0 and 1 each pick their own flag, and all other types pick
            // the third.
            case 0:
                if (z10) {
                    com.facebook.FacebookSdk.hasCustomTabsPrefetching = true;
                    return;
                }
                return;
            case 1:
                if (z10) {
                    com.facebook.FacebookSdk.ignoreAppSwitchToLoggedOut = true;
                    return;
                }
                return;
            default:
                if (z10) {
                    com.facebook.FacebookSdk.bypassAppSwitch = true;
                    return;
                }
                return;
        }
    }

    /** Observes data for the fragment's view lifecycle (see LifecycleObserve). */
    public static <T> void observeInFragment(Fragment fragment, androidx.lifecycle.LiveData<T> data,
            kotlin.jvm.functions.Function1<? super T, ?> callback) {
        LifecycleObserve.observeInFragment(fragment, data, callback);
    }

    /**
     * Sends {"result": i10} as a JSON string, e.g. 1 gives {"result":1}. If building the JSON
     * fails, the error is logged and the callback is never called.
     */
    public static void callbackResult(int i10, IApiModule.ApiCallback apiCallback) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("result", i10);
            apiCallback.onResult(jSONObject.toString());
        } catch (JSONException e10) {
            Logger2.logger.error(e10, "callbackResult", new Object[0]);
        }
    }

    /**
     * The listener is cast to Fragment, so it must be one. Nothing happens if no FragmentActivity,
     * container or ScreenMessageComponent is found.
     */
    public static void hideScreenMessage(ViewEventListener viewEventListener) {
        FragmentActivity activity = ActivityUtils.findFragmentActivity(((Fragment) viewEventListener).getContext());
        if (activity != null) {
            Fragment fragment = null;
            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            search:
            if (supportFragmentManager != null) {
                Iterable fragments = supportFragmentManager.getFragments();
                if (fragments != null) {
                    Iterator it = fragments.iterator();
                    Fragment container;
                    do {
                        if (!it.hasNext()) {
                            break search;
                        }
                        container = (Fragment) it.next();
                    } while (!(container instanceof FragmentContainer));
                    // Only the first container is searched for the component
                    Iterator it2 = ((FragmentContainer) container).getChildFragmentManager().getFragments().iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if ((Fragment) next instanceof ScreenMessageComponent) {
                            fragment = (Fragment) next;
                            break;
                        }
                    }
                }
            }
            // fragment stays null when any step of the search fails, so this one check covers
            // every miss.
            ScreenMessageComponent screenMessageComponent = (ScreenMessageComponent) fragment;
            if (screenMessageComponent != null) {
                View root = ((LiveStreamScreenMessageComponentBinding) screenMessageComponent.getBinding()).getRoot();
                // GONE hides the message root without keeping its layout space.
                root.setVisibility(View.GONE);
            }
        }
    }

    public static String getStateText(IOrderState iOrderState, Context context) {
        // Turns the state's description resource id into text through the given context.
        String string = context.getString(iOrderState.getDesc());
        return string;
    }

    /**
     * Holds two key-value pairs; if both keys are the same, only the second value remains.
     */
    public static Bundle newBundle(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        bundle.putString(str3, str4);
        return bundle;
    }

    public static Flow openChannel(kotlinx.coroutines.flow.internal.FusibleFlow bufferedFlow, CoroutineContext coroutineContext, int i10, BufferOverflow bufferOverflow, int i11) {
        // Mask bit 1 of i11 swaps in EmptyCoroutineContext, bit 2 swaps in capacity -3 and bit 4
        // swaps in BufferOverflow.SUSPEND. For example, i11 = 5 keeps only the given capacity.
        return bufferedFlow.fuse((i11 & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i11 & 2) != 0 ? -3 : i10, (i11 & 4) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public static void logout(LoginProvider loginProvider, Context context, int i10) {
        // The first flag is true only when mask bit 2 of i10 is set; the other two are always
        // true.
        loginProvider.logoutByUser(context, (i10 & 2) != 0, true, true);
    }

    public static void logoutWithChangeAccount(LoginProvider loginProvider, Context context, ChangeAccountResult.ChangeAccountSuccess changeAccountSuccess, boolean z10, boolean z11, int i10) {
        // Mask bit 2 of i10 passes null instead of the account result, and bits 4 and 8 force the
        // two flags to true. For example, i10 = 12 keeps the result and sets both flags.
        loginProvider.logoutWithChangeAccount(context, (i10 & 2) != 0 ? null : changeAccountSuccess, (i10 & 4) != 0 ? true : z10, (i10 & 8) != 0 ? true : z11);
    }

    public static ViewModelProvider.Factory getDefaultViewModelFactory(Fragment fragment) {
        // Uses the host activity's factory, not the fragment's own; requireActivity throws if the
        // fragment is not attached.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public static String appendLong(long j10, String str) {
        return new StringBuilder(str).append(j10).toString();
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static StringBuilder buildStringBuilder(String str, int i10, String str2, String str3, String str4) {
        // After str, appends str2, str3, i10 and then str4, e.g. ("a", 5, "b", "c", "d") gives
        // "abc5d".
        return new StringBuilder(str).append(str2).append(str3).append(i10).append(str4);
    }

    /**
     * The message order is obj, i11, obj2, i12, e.g. (0, "a", "b", 1, 2) gives "a1b2".
     */
    public static void throwParserExceptionWithValues(int i10, Object obj, Object obj2, int i11, int i12) {
        // The first value is only the builder's initial capacity
        throw sneakyThrow(ParserException.createForMalformedContainer(new StringBuilder(i10).append(obj).append(i11).append(obj2).append(i12).toString(), null));
    }

    public static void throwIllegalArgumentForValue(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIoException(String str) {
        // sneakyThrow raises the checked IOException itself; the outer throw only satisfies the
        // compiler.
        throw sneakyThrow(new IOException(str));
    }

    public static void throwIllegalArgumentWithArgs(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th2) {
        throw new RuntimeException(str, th2);
    }

    public static void throwFormattedIllegalArgument(String str, Object[] objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    public static void throwRuntime(Throwable th2) {
        throw new RuntimeException(th2);
    }

    public static void throwIoExceptionForValue(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentQuoted(Object obj, String str) {
        // Adds a closing double quote after the value, so a str ending in an opening quote
        // encloses the value.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append('"').toString());
    }

    /**
     * Runs the same search as hideScreenMessage and ends by making the message root VISIBLE.
     */
    public static void showScreenMessage(ViewEventListener viewEventListener) {
        FragmentActivity activity = ActivityUtils.findFragmentActivity(((Fragment) viewEventListener).getContext());
        if (activity != null) {
            Fragment fragment = null;
            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            search:
            if (supportFragmentManager != null) {
                Iterable fragments = supportFragmentManager.getFragments();
                if (fragments != null) {
                    Iterator it = fragments.iterator();
                    Fragment container;
                    do {
                        if (!it.hasNext()) {
                            break search;
                        }
                        container = (Fragment) it.next();
                    } while (!(container instanceof FragmentContainer));
                    // Only the first container is searched for the component
                    Iterator it2 = ((FragmentContainer) container).getChildFragmentManager().getFragments().iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if ((Fragment) next instanceof ScreenMessageComponent) {
                            fragment = (Fragment) next;
                            break;
                        }
                    }
                }
            }
            ScreenMessageComponent screenMessageComponent = (ScreenMessageComponent) fragment;
            if (screenMessageComponent != null) {
                View root = ((LiveStreamScreenMessageComponentBinding) screenMessageComponent.getBinding()).getRoot();
                root.setVisibility(View.VISIBLE);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked. Callers infer T as RuntimeException, so no
        // throws clause is needed while the original exception propagates.
        throw (T) thrown;
    }

    /** A read from a closed stream: IOException with [message]. */
    public static void fail(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }
}
