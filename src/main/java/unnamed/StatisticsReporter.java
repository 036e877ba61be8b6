/*
 * Contract for recording statistics events, with or without StatisContent. It also covers session
 * and user ids, parameters, details, the config and dispatching a type to a CallbackRelay; its
 * legacy recorder is deprecated.
 */
package unnamed;

import com.yy.etrack.etrackstatis.api.StatisContent;

public interface StatisticsReporter {

    @Deprecated
    boolean recordLegacyEvent(String module, StatisContent content);

    void recordEvent(long timestamp, String module, String event);

    void recordEventWithContent(String module, String event, StatisContent content);

    void dispatch(int type, CallbackRelay listener);

    String getSessionId();

    void recordDetail(String key, String value);

    void setParameter(String key, String value);

    void setUserId(String userId);

    ReportConfig getConfig();
}
