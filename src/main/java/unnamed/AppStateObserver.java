/*
 * One observer class serves nine separate reactions to app events, selected by the id passed to
 * the constructor. onChanged casts the incoming value to the event type that id expects, so
 * pairing an id with the wrong event stream throws ClassCastException. The reactions cover the
 * crash-report user id, config refresh, push binding, the server time zone, a shop double-check
 * reset, feedback uid changes, login logging and a stored shop tip flag. Most of the work goes
 * through shared singletons or static fields, so the effects are app-wide rather than tied to this
 * instance.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.eltator.baseui.util.AppLifecycle;
import com.eltator.configurationcenter.MobBaseConfig;
import com.eltator.home.ui.StoreTitleFragment;
import com.eltator.push.core.PushMgr;
import com.eltator.push.core.server.ServiceClient;
import com.eltator.shopmanage.ShopManage;

import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class AppStateObserver implements Observer {
    public final int classId;

    public AppStateObserver(int i) {
        this.classId = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0: {
                LoginStateChangedEvent loginStateChangedEvent = (LoginStateChangedEvent) obj;
                loginStateChangedEvent.getClass();
                boolean enabled = CrashState.INSTANCE.getEnabled();
                // A logged-out event sets the crash-report uid to an empty string, and a logged-in
                // event sets it to the text form of the event's uid.
                String uid = String.valueOf(loginStateChangedEvent.isLogin() ? loginStateChangedEvent.getUid() : "");
                OopsInitParams userInfo = CrashState.INSTANCE.getUtil();
                userInfo.getClass();
                userInfo.setUid(uid);
                return;
            }
            case 1: {
                ((LoginStateChangedEvent) obj).getClass();
                MobBaseConfig.INSTANCE.refresh();
                return;
            }
            case 2: {
                ShopChooseEvent shopChooseEvent = (ShopChooseEvent) obj;
                shopChooseEvent.getClass();
                // Config is refreshed only after a successful shop choice; a failed choice leaves
                // it untouched.
                if (shopChooseEvent.getSuccess()) {
                    MobBaseConfig.INSTANCE.refresh();
                }
                return;
            }
            case 3: {
                ((LoginStateChangedEvent) obj).getClass();
                LoginProvider loginProvider = (LoginProvider) ServiceLocator.get(LoginProvider.class);
                // If no login provider is registered, the push binding is skipped entirely.
                if (loginProvider != null) {
                    Logger2.LogTag logTag = Logger2.tag;
                    logTag.info("update push user");
                    String userId = loginProvider.getUserId();
                    PushMgr pushMgr = PushMgr.Companion.getInstance();
                    // A blank user id is bound as "0", so "  " becomes "0" while "42" stays "42".
                    DeviceInfo2 deviceInfo = new DeviceInfo2(kotlin.text.StringsKt.isBlank(userId) ? "0" : userId);
                    pushMgr.getClass();
                    logTag.info("appBind");
                    // serviceClient is internal to the Kotlin module, so javac sees its getter under the mangled name.
                    ServiceClient serverClient = pushMgr.getServiceClient$admin();
                    serverClient.getClass();
                    // The listener is set before the loop because each bind request below reads it
                    // back through getListener.
                    serverClient.setListener(deviceInfo);
                    Map<String, String> bindParams = serverClient.getTokens();
                    bindParams.getClass();
                    // re-send every stored parameter for the new binding
                    for (Map.Entry<String, String> entry : bindParams.entrySet()) {
                        DeviceInfo2 currentDeviceInfo = serverClient.getListener();
                        Object key = entry.getKey();
                        key.getClass();
                        String keyText = (String) key;
                        Object value = entry.getValue();
                        value.getClass();
                        // Sends one bind request per stored entry, so an empty map sends none.
                        serverClient.requestBind(currentDeviceInfo, keyText, (String) value);
                    }
                }
                return;
            }
            case 4: {
                EventType eventType = (EventType) obj;
                eventType.getClass();
                Logger2.tag.info(StartupHelper.concat("timezone update ", eventType.timezone));
                ServerTimeFormatter formatter = ServerTimeFormatter.INSTANCE;
                String timezoneName = eventType.timezone;
                // The zone and its fixed-offset copy are both written inside one lock on the
                // formatter.
                synchronized (formatter) {
                    timezoneName.getClass();
                    String trimmed = kotlin.text.StringsKt.trim((CharSequence) timezoneName).toString();
                    // A blank or whitespace-only name is ignored and the previous zone stays in
                    // place. TimeZone.getTimeZone returns GMT for names it does not recognize.
                    if (trimmed.length() != 0) {
                        TimeZone timeZone = TimeZone.getTimeZone(trimmed);
                        ServerTimeFormatter.INSTANCE.setTimeZone(timeZone);
                        timeZone.getClass();
                        // The offset is taken at the provider's current time, so it includes any
                        // daylight saving in force now. The SimpleTimeZone built from it keeps
                        // that offset fixed: a zone at UTC+2 in summer gives 7200000 ms and stays
                        // +2 hours.
                        int offset = timeZone.getOffset(((Number) ServerTimeFormatter.INSTANCE.getCurrentTimeProvider().invoke()).longValue());
                        ServerTimeFormatter.INSTANCE.setFixedOffsetTimeZone(new SimpleTimeZone(offset, timeZone.getID()));
                    }
                }
                return;
            }
            case 5: {
                ((NeedShopDoubleCheckEvent) obj).getClass();
                LoginProvider loginProvider2 = (LoginProvider) ServiceLocator.get(LoginProvider.class);
                // The reset happens only for a logged-in user with a current shop, and only when
                // some activity is on top to launch from.
                if (loginProvider2 != null && loginProvider2.isLogin() && ShopManage.INSTANCE.getCurrentShop() != null) {
                    Activity topActivity = AppLifecycle.INSTANCE.getTopActivity();
                    if (topActivity != null) {
                        // Shop state is cleared before the activities close, so the main route is
                        // started with no shop state set.
                        ShopManage.INSTANCE.setContextToken(null);
                        ShopManage.INSTANCE.setCurrentShop(null);
                        ShopManage.INSTANCE.setDoubleCheckToken(null);
                        Logger2.LogTag logTag2 = Logger2.tag;
                        logTag2.setTag("LoginState");
                        logTag2.debug("clearShopByDoubleCheck");
                        AppLifecycle.INSTANCE.finishAllActivities();
                        // The top activity captured before finishAllActivities serves as the
                        // launch context for the main route.
                        new RouteBuilder3(topActivity, "/activity/main").start();
                    }
                }
                return;
            }
            case 6: {
                ((LoginStateChangedEvent) obj).getClass();
                FeedbackHolder.feedbackManager.onUidChanged();
                return;
            }
            case 7: {
                ((ShopChooseEvent) obj).getClass();
                // Unlike case 2, a shop choice here notifies the feedback manager whether or not
                // the choice succeeded.
                FeedbackHolder.feedbackManager.onUidChanged();
                return;
            }
            case 8: {
                LoginStateChangedEvent loginStateChangedEvent1 = (LoginStateChangedEvent) obj;
                loginStateChangedEvent1.getClass();
                Logger2.LogTag logTag3 = Logger2.tag;
                logTag3.setTag("LoginState");
                logTag3.debug("state changed isLogin=" + loginStateChangedEvent1.isLogin() + " initOnly=false errorCode=" + loginStateChangedEvent1.getErrorCode());
                return;
            }
            default: {
                LoginStateChangedEvent loginStateChangedEvent = (LoginStateChangedEvent) obj;
                DataKvStore dataKvStore = StoreTitleFragment.tipsStore;
                loginStateChangedEvent.getClass();
                // Only a logout resets the stored flag to false; login events leave it as it is.
                if (!loginStateChangedEvent.isLogin()) {
                    StoreTitleFragment.tipsStore.putBoolean("shop_has_show_tips", false);
                }
                return;
            }
        }
    }
}
