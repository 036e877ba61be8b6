/*
 * Runs one risk check for a host activity and reports a single outcome to a BooleanCallback
 * through RiskSdk. invoke first makes sure the activity is still alive and that RiskSdk.scope is
 * configured. It then sorts the request's punish type into Pass, Intercept or Challenge. Pass and
 * Intercept are reported at once. A challenge gets a scene and an origin from the RiskConfig,
 * builds an https verification URL, and then either shows a RiskCaptchaDialogFragment (behavior or
 * authn) or launches an activity-result contract (two-factor). Both UI paths are tied to a session
 * from createSession$admin, and once that session exists, later failures are reported through
 * finish$admin rather than dispatchResult$admin.
 */
package com.eltator.framework.risk;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.eltator.framework.risk.internal.web.RiskCaptchaDialogFragment;

import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import androidx.activity.result.ActivityResultCallback;
import kotlin.collections.EmptyList;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.BoundUiUpdater;
import unnamed.CaptchaEditScene;
import unnamed.ChallengeRequest;
import unnamed.CleanupRunnable;
import unnamed.ConfigValueProvider;
import kotlin.jvm.functions.Function0;
import unnamed.InterceptResult;
import unnamed.MultiCallback;
import unnamed.ObjectUtils;
import unnamed.PreconditionUtils;
import unnamed.RiskChallengeContract;
import unnamed.RiskChallengeInput;
import unnamed.RiskConfig;
import unnamed.RiskInfo;
import unnamed.RiskInterceptInfo;
import unnamed.RiskParamsFactory;
import unnamed.SessionCallback;
import unnamed.StartupHelper;
import kotlin.text.StringsKt;
import unnamed.UnitValue;
import unnamed.UrlBuilder;

public final class RiskLaunchTask implements Function0 {
    /**
     * Host that gets the captcha dialog or the activity-result registration; its lifecycle state
     * is checked before anything else runs.
     */
    public final FragmentActivity activity;
    /**
     * Receives the outcome, either directly through dispatchResult$admin or through the session
     * built around it.
     */
    public final BooleanCallback callback;
    /**
     * May be null, in which case the check simply passes.
     */
    public final RiskInfo request;
    /**
     * Used only when building behavior and authn verify results.
     */
    public final CaptchaEditScene environment;

    public RiskLaunchTask(FragmentActivity fragmentActivity, BooleanCallback selectAddressListener, RiskInfo riskInfo, CaptchaEditScene captchaEditScene) {
        this.activity = fragmentActivity;
        this.callback = selectAddressListener;
        this.request = riskInfo;
        this.environment = captchaEditScene;
    }

    @Override
    public final Object invoke() {
        Object interceptResult;
        FragmentActivity fragmentActivity = this.activity;
        RiskSdk riskSdk = RiskSdk.INSTANCE;
        BooleanCallback selectAddressListener = this.callback;
        // A finishing or destroyed host ends the check with HOST_DESTROYED, without looking at the
        // request.
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed() || fragmentActivity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            riskSdk.getClass();
            riskSdk.dispatchResult$admin(riskSdk.failureResult$admin(RiskFailureCode.HOST_DESTROYED), selectAddressListener);
        } else {
            RiskConfig riskConfig = RiskSdk.scope;
            // A null RiskSdk.scope means the SDK has no config yet, so the callback gets
            // NOT_INITIALIZED.
            if (riskConfig == null) {
                riskSdk.getClass();
                riskSdk.dispatchResult$admin(riskSdk.failureResult$admin(RiskFailureCode.NOT_INITIALIZED), selectAddressListener);
            } else {
                RiskInfo riskRequest = this.request;
                if (riskRequest == null) {
                    interceptResult = InterceptResult.Pass.INSTANCE;
                } else {
                    String punishType = riskRequest.getHitPunishType();
                    // The punish type is trimmed before matching, so " 2fa " matches like "2fa"; a
                    // null type passes.
                    String trim = punishType != null ? StringsKt.trim(punishType).toString() : null;
                    if (trim != null) {
                        // Each hash test is only a quick filter, and every branch confirms the
                        // match with equals. Any value that matches no known type, including an
                        // empty string, passes.
                        int hashCode = trim.hashCode();
                        if (hashCode != 0) {
                            if (hashCode != 51309) {
                                CaptchaEditScene captchaEditScene = this.environment;
                                if (hashCode != 93181894) {
                                    if (hashCode != 502538434) {
                                        if (hashCode == 1510912594 && trim.equals("behavior")) {
                                            interceptResult = RiskParamsFactory.INSTANCE.createVerifyResult(riskRequest, captchaEditScene, RiskVerifyType.BEHAVIOR);
                                        } else {
                                            interceptResult = InterceptResult.Pass.INSTANCE;
                                        }
                                    } else if (trim.equals("intercept")) {
                                        // An intercept carries the request's business tags, and
                                        // null tags become an empty list so the Intercept never
                                        // holds null.
                                        List<String> list = riskRequest.getHitBusinessTags();
                                        interceptResult = new InterceptResult.Intercept(list == null ? EmptyList.INSTANCE : list);
                                    } else {
                                        interceptResult = InterceptResult.Pass.INSTANCE;
                                    }
                                } else if (trim.equals("authn")) {
                                    interceptResult = RiskParamsFactory.INSTANCE.createVerifyResult(riskRequest, captchaEditScene, RiskVerifyType.AUTHN);
                                } else {
                                    interceptResult = InterceptResult.Pass.INSTANCE;
                                }
                            } else if (trim.equals("2fa")) {
                                // A two-factor challenge needs a serial number; if trimToNull
                                // leaves nothing, the request passes instead of starting a
                                // challenge that could not be verified.
                                String trimToNull = RiskParamsFactory.INSTANCE.trimToNull(riskRequest.getSerialNo());
                                if (trimToNull == null) {
                                    interceptResult = InterceptResult.Pass.INSTANCE;
                                } else {
                                    interceptResult = new InterceptResult.Challenge(new ChallengeRequest(RiskVerifyType.TWO_FACTOR, trimToNull, null, null));
                                }
                            } else {
                                interceptResult = InterceptResult.Pass.INSTANCE;
                            }
                        } else if (trim.equals("")) {
                            interceptResult = InterceptResult.Pass.INSTANCE;
                        } else {
                            interceptResult = InterceptResult.Pass.INSTANCE;
                        }
                    } else {
                        interceptResult = InterceptResult.Pass.INSTANCE;
                    }
                }
                // Pass is a singleton, so the result is compared with it first; Intercept and
                // Challenge are then told apart by type.
                boolean areEqual = ObjectUtils.areEqual(interceptResult, InterceptResult.Pass.INSTANCE);
                if (areEqual) {
                    riskSdk.getClass();
                    riskSdk.dispatchResult$admin(RiskResult.Pass.INSTANCE, selectAddressListener);
                } else if (interceptResult instanceof InterceptResult.Intercept) {
                    riskSdk.getClass();
                    riskSdk.dispatchResult$admin(new RiskResult.Intercepted(new RiskInterceptInfo(((InterceptResult.Intercept) interceptResult).getBusinessTags())), selectAddressListener);
                } else if (interceptResult instanceof InterceptResult.Challenge) {
                    ChallengeRequest challengeRequest = ((InterceptResult.Challenge) interceptResult).getRequest();
                    riskSdk.getClass();
                    Function0<String> function0 = riskConfig.sceneProvider;
                    RiskEnvironment riskEnvironment = riskConfig.riskEnvironment;
                    Object sceneResult;
                    // The scene provider runs inside a Result wrapper, so a throwing provider
                    // yields a null scene that becomes "", and the URL step below treats "" as a
                    // failure.
                    try {
                        sceneResult = Result.constructor_impl(function0.invoke());
                    } catch (Throwable throwable) {
                        sceneResult = PreconditionUtils.failure(throwable);
                    }
                    String scene = (String) (Result.isFailure_impl(sceneResult) ? null : sceneResult);
                    if (scene == null) {
                        scene = "";
                    }
                    // The origin provider is optional; when it throws, the error is logged, and
                    // either a throw or a null value falls back to the environment's own origin.
                    kotlin.jvm.functions.Function0<String> configValueProvider = riskConfig.originProvider;
                    String origin;
                    if (configValueProvider != null) {
                        Object originResult;
                        try {
                            originResult = Result.constructor_impl(configValueProvider.invoke());
                        } catch (Throwable throwable) {
                            originResult = PreconditionUtils.failure(throwable);
                        }
                        Throwable originError = Result.exceptionOrNull_impl(originResult);
                        if (originError != null) {
                            Log.w("RiskSdk", "Failed to obtain H5 origin", originError);
                        }
                        origin = (String) (Result.isFailure_impl(originResult) ? null : originResult);
                        if (origin == null) {
                            origin = riskEnvironment.getOrigin$admin();
                        }
                    } else {
                        origin = riskEnvironment.getOrigin$admin();
                    }
                    UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
                    urlBuilder.getClass();
                    // Calling getClass on a null value throws a NullPointerException, and these
                    // calls are outside any Result wrapper, so such an exception leaves invoke.
                    riskEnvironment.getClass();
                    String serialNo = challengeRequest.getSerialNo();
                    RiskVerifyType verifyType = challengeRequest.getVerifyType();
                    origin.getClass();
                    String buildUrlOrNull;
                    // The labeled blocks give a null URL when the scene is blank or the origin is
                    // not a usable https URL. Any exception while parsing or building also ends as
                    // null, through the Result check.
                    buildUrl: {
                        invalidOrigin: {
                            if (!StringsKt.isBlank(scene)) {
                                Object urlResult;
                                try {
                                    Uri uri = Uri.parse(origin);
                                    if (!ObjectUtils.areEqual(uri.getScheme(), "https")) {
                                        break invalidOrigin;
                                    }
                                    String host = uri.getHost();
                                    if (host == null || StringsKt.isBlank(host)) {
                                        break invalidOrigin;
                                    }
                                    Uri.Builder builder = uri.buildUpon();
                                    // Drop any user info in front of the host
                                    String encodedAuthority = uri.getEncodedAuthority();
                                    if (encodedAuthority != null) {
                                        int atIndex = StringsKt.indexOf(encodedAuthority, '@', 0, false);
                                        if (atIndex != -1) {
                                            encodedAuthority = encodedAuthority.substring(atIndex + 1, encodedAuthority.length());
                                        }
                                    } else {
                                        encodedAuthority = null;
                                    }
                                    Uri baseUri = builder.encodedAuthority(encodedAuthority).path(null).clearQuery()
                                            .fragment(null).build();
                                    String url;
                                    // Behavior and authn both use the captcha page and get the
                                    // whole challenge request; two-factor uses its own page and
                                    // gets only the serial number.
                                    switch (verifyType) {
                                        case BEHAVIOR:
                                        case AUTHN:
                                            baseUri.getClass();
                                            url = urlBuilder.buildCaptchaUrl(baseUri, scene, challengeRequest);
                                            break;
                                        case TWO_FACTOR:
                                            baseUri.getClass();
                                            url = urlBuilder.buildTfaVerifyUrl(baseUri, scene, serialNo);
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    urlResult = Result.constructor_impl(url);
                                } catch (Throwable throwable) {
                                    urlResult = PreconditionUtils.failure(throwable);
                                }
                                buildUrlOrNull = (String) (Result.isFailure_impl(urlResult) ? null : urlResult);
                                break buildUrl;
                            }
                        }
                        buildUrlOrNull = null;
                    }
                    // Every way of failing to build the URL is reported as UNKNOWN, straight to
                    // the callback, since no session has been created yet.
                    if (buildUrlOrNull == null) {
                        riskSdk.dispatchResult$admin(riskSdk.failureResult$admin(RiskFailureCode.UNKNOWN), selectAddressListener);
                    } else {
                        if (verifyType == RiskVerifyType.BEHAVIOR || verifyType == RiskVerifyType.AUTHN) {
                            // Each challenge gets a fresh UUID as its session key. When
                            // createSession$admin returns null, this branch does nothing more and
                            // reports nothing itself.
                            String uuid = UUID.randomUUID().toString();
                            RiskSdk.RiskSession createSession = riskSdk.createSession$admin(selectAddressListener, fragmentActivity, uuid);
                            if (createSession != null) {
                                RiskCaptchaDialogFragment riskCaptchaDialogFragment = new RiskCaptchaDialogFragment();
                                Bundle bundle = new Bundle();
                                // The dialog reads its URL from the "risk_captcha_url" argument,
                                // so the key must match what RiskCaptchaDialogFragment expects.
                                bundle.putString("risk_captcha_url", buildUrlOrNull);
                                riskCaptchaDialogFragment.setArguments(bundle);
                                // Success, cancel and failure from the dialog each lead back to
                                // the session, which finishes the check with the right result.
                                riskCaptchaDialogFragment.setSuccessCallback((kotlin.jvm.functions.Function1) new BoundUiUpdater(10, createSession, challengeRequest));
                                riskCaptchaDialogFragment.setCancelCallback(new SessionCallback(createSession, 0));
                                riskCaptchaDialogFragment.setFailureCallback(new SessionCallback(createSession, 1));
                                // If the session is torn down first, the dialog is closed without
                                // reporting, so the callback does not get a second result.
                                createSession.setDestroyCallback(() -> {
                                    riskCaptchaDialogFragment.closeWithoutResult$admin();
                                    return kotlin.Unit.INSTANCE;
                                });
                                Object showResult;
                                try {
                                    // The fragment tag includes the session ID, so two challenges
                                    // do not share a tag; if show throws, the session finishes
                                    // with HOST_DESTROYED.
                                    riskCaptchaDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "risk-captcha-".concat(createSession.getSessionId()));
                                    showResult = Result.constructor_impl(UnitValue.INSTANCE);
                                } catch (Throwable throwable) {
                                    showResult = PreconditionUtils.failure(throwable);
                                }
                                if (Result.exceptionOrNull_impl(showResult) != null) {
                                    riskSdk.finish$admin(createSession, riskSdk.failureResult$admin(RiskFailureCode.HOST_DESTROYED));
                                }
                            }
                        } else if (verifyType == RiskVerifyType.TWO_FACTOR) {
                            String uuid = UUID.randomUUID().toString();
                            RiskSdk.RiskSession createSession = riskSdk.createSession$admin(selectAddressListener, fragmentActivity, uuid);
                            if (createSession != null) {
                                Object registerResult;
                                try {
                                    // The registry key "risk-sdk-" plus the UUID is unique per
                                    // challenge; if registration throws, the session finishes with
                                    // HOST_DESTROYED before anything is launched.
                                    registerResult = Result.constructor_impl(fragmentActivity.getActivityResultRegistry().register("risk-sdk-".concat(uuid), new RiskChallengeContract(),
                                            (ActivityResultCallback) new MultiCallback(11, riskSdk, createSession)));
                                } catch (Throwable throwable) {
                                    registerResult = PreconditionUtils.failure(throwable);
                                }
                                if (Result.exceptionOrNull_impl(registerResult) != null) {
                                    riskSdk.finish$admin(createSession, riskSdk.failureResult$admin(RiskFailureCode.HOST_DESTROYED));
                                } else {
                                    ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) registerResult;
                                    // The session keeps the launcher as its cancellable and gets a
                                    // CleanupRunnable keyed by the same UUID to run on destroy.
                                    createSession.setCancellable(activityResultLauncher);
                                    createSession.setDestroyCallback((Function0) new CleanupRunnable(uuid, 2));
                                    Object launchResult;
                                    try {
                                        // The input carries the UUID, the built URL and the serial
                                        // number; a launch that throws also ends the session with
                                        // HOST_DESTROYED.
                                        activityResultLauncher.launch(new RiskChallengeInput(uuid, buildUrlOrNull, serialNo));
                                        launchResult = Result.constructor_impl(UnitValue.INSTANCE);
                                    } catch (Throwable throwable) {
                                        launchResult = PreconditionUtils.failure(throwable);
                                    }
                                    if (Result.exceptionOrNull_impl(launchResult) != null) {
                                        riskSdk.finish$admin(createSession, riskSdk.failureResult$admin(RiskFailureCode.HOST_DESTROYED));
                                    }
                                }
                            }
                        } else {
                            // Only the three verify types are handled; any other value goes to
                            // StartupHelper.throwUnreachableBranch, and this returns null rather
                            // than UnitValue.
                            StartupHelper.throwUnreachableBranch();
                            return null;
                        }
                    }
                } else {
                    // Any result that is not Pass, Intercept or Challenge is handled the same way
                    // as an unknown verify type.
                    StartupHelper.throwUnreachableBranch();
                    return null;
                }
            }
        }
        // Every normal path returns UnitValue.INSTANCE, including the ones that only started a UI;
        // the real outcome reaches the callback later.
        return UnitValue.INSTANCE;
    }
}
