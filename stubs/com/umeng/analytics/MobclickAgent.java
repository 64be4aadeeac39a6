// Stands in for Umeng analytics' MobclickAgent (Umeng SDK, an analytics service): events are kept in memory, where a
// test can read them; nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    private static final List<String> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static synchronized void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    /** The event ids sent so far, oldest first. */
    public static synchronized List<String> recordedEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized void clearRecordedEvents() {
        events.clear();
    }
}
