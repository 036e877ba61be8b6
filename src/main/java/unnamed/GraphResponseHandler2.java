/*
 * Handles Facebook GraphResponse callbacks, with the variant deciding how the target is used.
 * Variant 0 copies token and expiry fields from the response JSON into the target. The other
 * variants log an analytics event, one for each report record or one for the instrument data, and
 * only when c_3 is null and the JSON reports success. In those variants a JSONException is caught
 * and nothing is logged.
 */
package unnamed;

import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphResponseHandler2 implements com.facebook.g.b {
    public final int variant;
    public final Object target;

    public GraphResponseHandler2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void b(GraphResponse response) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                com.facebook.c.d dVar = (com.facebook.c.d) obj;
                // With no JSON body, the target keeps all of its previous values.
                JSONObject jSONObject = response.d;
                if (jSONObject != null) {
                    dVar.a = jSONObject.optString("access_token");
                    dVar.b = jSONObject.optInt("expires_at");
                    dVar.c = jSONObject.optInt("expires_in");
                    dVar.d = jSONObject.optLong("data_access_expiration_time");
                    // The opt getters fall back to "" or 0 when a key is absent, except
                    // graph_domain, which becomes null.
                    dVar.e = jSONObject.optString("graph_domain", null);
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                try {
                    if (response.c_3 == null) {
                        JSONObject jSONObject2 = response.d;
                        // getBoolean throws when "success" is missing or is not a boolean, and
                        // that exception ends in the catch below without logging anything.
                        if (jSONObject2 != null && jSONObject2.getBoolean("success")) {
                            // The list is assumed to hold only ReportRecord items; any other
                            // element fails the cast inside the loop.
                            for (ReportRecord record : (ArrayList<ReportRecord>) arrayList) {
                                AnalyticsLogger.logEvent(record.fileName);
                            }
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
            default:
                InstrumentData instrumentData = (InstrumentData) obj;
                try {
                    if (response.c_3 == null) {
                        JSONObject jSONObject3 = response.d;
                        if (jSONObject3 != null && jSONObject3.getBoolean("success")) {
                            AnalyticsLogger.logEvent(instrumentData.a_4);
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused2) {
                    return;
                }
        }
    }
}
