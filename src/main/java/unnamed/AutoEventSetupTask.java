/*
 * Background job that asks the Graph API for the auto_event_setup_enabled field and stores the
 * answer, with the timestamp given at construction, in com.facebook.o.h. It does nothing while
 * CrashShieldHandler lists com.facebook.o as crashing. The update also needs com.facebook.o.g.a()
 * to be true, a non-null settings object with g set, an advertiser ID and a JSON reply; if any of
 * these is missing, the update is skipped.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.internal.FetchedAppSettingsManager;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {
    public final long timestamp;

    public AutoEventSetupTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        if (!CrashShieldHandler.crashingObjects.contains(com.facebook.o.class)) {
            try {
                if (com.facebook.o.g.a()) {
                    com.facebook.internal.d appSettings = FetchedAppSettingsManager.k(com.facebook.f.b(), false);
                    if (appSettings != null && appSettings.g) {
                        AdvertisingIdInfo identifiers = ((AdvertisingIdInfo.Builder) null).fetch(com.facebook.f.a());
                        String advertiserId;
                        if (identifiers != null && identifiers.getId() != null) {
                            advertiserId = identifiers.getId();
                        } else {
                            advertiserId = null;
                        }

                        if (advertiserId != null) {
                            // The request parameters are the advertiser ID and a fields list that
                            // names only auto_event_setup_enabled.
                            Bundle params = new Bundle();
                            params.putString("advertiser_id", advertiserId);
                            params.putString("fields", "auto_event_setup_enabled");
                            String tag = com.facebook.g.j;
                            com.facebook.g request = com.facebook.g.c.g(null, "app", null);
                            request.d = params;
                            JSONObject response = request.c().b_3;
                            if (response != null) {
                                com.facebook.o.a setting = com.facebook.o.h;
                                // A reply without the field stores false; the timestamp is set on
                                // the same object before m(setting) is called.
                                setting.c = response.optBoolean("auto_event_setup_enabled", false);
                                setting.d = timestamp;
                                com.facebook.o.a.m(setting);
                            }
                        }
                    }
                }

                // This runs whether or not the update happened, but it is skipped when something
                // throws, because the catch takes over instead.
                com.facebook.o.d.set(false);
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, com.facebook.o.class);
            }

        }
    }
}
