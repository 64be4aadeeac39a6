// Stands in for Huawei KFS's HA reporter (com.huawei.wisesecurity.kfs.ha, not served here). The app names it by its
// shrunk names c, a and b, and no public name is known for it. Reports go to HaReportStandIn instead of HA analytics.
package com.huawei.wisesecurity.kfs.ha;

import android.content.Context;

import policy.PolicyConfig;
import report.ReportEventBuilder;

public final class c {
    private c() {
    }

    /** Takes the monitor's policy; the stand-in has no policy of its own to check it against. */
    public static void a(PolicyConfig policy) {
    }

    public static void b(Context context, ReportEventBuilder event) {
        HaReportStandIn.add(event);
    }
}
