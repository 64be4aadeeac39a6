// Stands in for the report event of Huawei KFS's call statistics (not served here; app/callstats imports it as
// report.ReportEventBuilder): the fields of one report to HA.
package report;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReportEventBuilder {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public ReportEventBuilder setScene(String scene) {
        properties.put("scene", scene);
        return this;
    }

    public ReportEventBuilder setEvent(String event) {
        properties.put("event", event);
        return this;
    }

    public ReportEventBuilder setCallScene(String callScene) {
        properties.put("callScene", callScene);
        return this;
    }

    public ReportEventBuilder setCallEvent(String callEvent) {
        properties.put("callEvent", callEvent);
        return this;
    }

    public ReportEventBuilder setCallCount(int callCount) {
        properties.put("callCount", callCount);
        return this;
    }

    public ReportEventBuilder setStartTime(long startTime) {
        properties.put("startTime", startTime);
        return this;
    }

    public ReportEventBuilder build() {
        return this;
    }

    public Map<String, Object> getProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }
}
