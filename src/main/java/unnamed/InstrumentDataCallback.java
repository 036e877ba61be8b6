/*
 * Decides whether the uploaded reports can be cleared once an instrument-report upload completes.
 * Both branches clear every report only on a successful response. Case 0 is skipped entirely while
 * AnrReportSender is flagged in the crash shield, and it routes unexpected throwables to that
 * shield.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Completion handler for an instrument-report upload. Reports in the list are removed only when
 * the response has no error and its JSON object holds success = true.
 */
public final class InstrumentDataCallback implements GraphRequest.Callback {
   /**
    * Selects the branch in onCompleted: 0 takes the crash-shielded path, and any other value takes
    * the unguarded one.
    */
   public final int classId;
   public final List reports;

   public InstrumentDataCallback(List list, int i) {
      this.classId = i;
      this.reports = list;
   }

   @Override
   public final void onCompleted(GraphResponse graphResponse) {
      int i = this.classId;
      List list = this.reports;
      switch (i) {
         case 0:
            if (!CrashShieldHandler.crashingObjects.contains(AnrReportSender.class)) {
               try {
                  if (graphResponse.getError() == null) {
                     JSONObject json = graphResponse.getJSONObject();
                     // getBoolean throws JSONException when success is absent or not a boolean;
                     // that exception is swallowed below, so the reports stay uncleared.
                     if (json != null && json.getBoolean("success")) {
                        Iterator it = list.iterator();

                        while(it.hasNext()) {
                           ((InstrumentData)it.next()).clear();
                        }

                        return;
                     }
                  }
               } catch (JSONException e) {
               } catch (Throwable e) {
                  CrashShieldHandler.handleThrowable(e, AnrReportSender.class);
               }
            }
            break;
         default:
            // Unlike case 0, throwables other than JSONException propagate to the caller here.
            try {
               if (graphResponse.getError() == null) {
                  JSONObject json2 = graphResponse.getJSONObject();
                  if (json2 != null && json2.getBoolean("success")) {
                     Iterator it = list.iterator();

                     while(it.hasNext()) {
                        ((InstrumentData)it.next()).clear();
                     }

                     return;
                  }
               }
            } catch (JSONException e) {
            }
      }
   }
}
