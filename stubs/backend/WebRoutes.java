// Stand-in back end (not the product's server): the crash reporter's APM collector, added to StandInServer's.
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
    }
}
