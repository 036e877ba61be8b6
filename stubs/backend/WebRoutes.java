// Stand-in back end (not the product's server): the crash reporter's APM collector, the log collector of
// the app's automatic log report and the tracking SDK's event collector, added to StandInServer's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WebRoutes {
    private WebRoutes() {
    }

    static void add(StandInServer s) {
        // HttpTransport.send: one crash envelope (meta and its events) filed under the project; answers
        // {success, data: true} once every event is stored in "crashReports"
        // (a build without its crash project id sends an empty one: front/api//envelope)
        StandInServer.Handler envelope = call -> {
            JsonObject answer = new JsonObject();
            JsonElement events = call.body.get("events");
            String projectId = call.groups.isEmpty() ? "" : call.groups.get(0);
            boolean ok = call.body.has("meta")
                    && events != null && events.isJsonArray() && events.getAsJsonArray().size() > 0;
            if (ok) {
                JsonArray stored = s.getData().array("crashReports");
                for (JsonElement event : events.getAsJsonArray()) {
                    JsonObject record = event.getAsJsonObject().deepCopy();
                    record.addProperty("projectId", projectId);
                    record.add("meta", call.body.get("meta").deepCopy());
                    synchronized (s.getData()) {
                        stored.add(record);
                    }
                }
            }
            answer.addProperty("success", ok);
            answer.addProperty("code", ok ? "SUCCESS" : "INVALID_ENVELOPE");
            answer.addProperty("message", ok ? "" : "an envelope needs its meta and events");
            answer.addProperty("data", ok);
            return new StandInServer.Raw(answer);
        };
        s.route("POST", "front/api/{projectId}/envelope", envelope);
        s.route("POST", "front/api//envelope", envelope);

        // FeedbackManager.autoReportUpload: a batch of the app's stored log lines (gzip JSON: batchId, client,
        // custom, logs), each kept in "appLogs" with its batch id; the app deletes what a 200 answers
        s.route("POST", "log/batch", call -> {
            JsonObject batch = call.body;
            if ("gzip".equalsIgnoreCase(call.header("Content-Encoding"))) {
                try (java.io.InputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(call.raw))) {
                    batch = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (java.io.IOException | RuntimeException e) {
                    throw new StandInServer.ApiError("PARAM_ILLEGAL", "not a gzip JSON batch");
                }
            }
            JsonArray logs = batch.has("logs") && batch.get("logs").isJsonArray() ? batch.getAsJsonArray("logs") : new JsonArray();
            if (logs.size() == 0) throw new StandInServer.ApiError("PARAM_ILLEGAL", "no logs");
            JsonArray stored = s.getData().array("appLogs");
            for (JsonElement log : logs) {
                JsonObject record = log.getAsJsonObject().deepCopy();
                record.addProperty("batchId", StandInData.str(batch, "batchId"));
                synchronized (s.getData()) {
                    stored.add(record);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("received", logs.size());
            return answer;
        });

        // the tracking SDK's collector (EtrackEventReporter): one event (eventId, pageName, module, component,
        // code, moreInfo...), kept in "trackEvents"
        s.route("POST", "track", call -> {
            if (StandInData.str(call.body, "eventId").isEmpty() || StandInData.str(call.body, "code").isEmpty()) {
                throw new StandInServer.ApiError("PARAM_ILLEGAL", "an event needs its id and code");
            }
            synchronized (s.getData()) {
                s.getData().array("trackEvents").add(call.body.deepCopy());
            }
            return new JsonObject();
        });
    }
}
