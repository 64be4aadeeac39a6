// Keeps the reports sent to the Huawei KFS HA reporter stand-in (class c), in memory, where a test can read them.
package com.huawei.wisesecurity.kfs.ha;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import report.ReportEventBuilder;

public final class HaReportStandIn {
    private static final List<Map<String, Object>> reports = new ArrayList<>();

    private HaReportStandIn() {
    }

    static synchronized void add(ReportEventBuilder event) {
        reports.add(event.getProperties());
    }

    /** The reports so far, oldest first, each as its fields. */
    public static synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    public static synchronized void clear() {
        reports.clear();
    }
}
