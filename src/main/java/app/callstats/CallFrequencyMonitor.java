/*
 * Accumulates call events in an EventStorage and reports them in batches, measuring each batch
 * window from a TimeStorage start time. Each recordEvent stores the event first, then checks
 * whether any single key's count reached the threshold or the window has elapsed. If so, it builds
 * one report per key with a nonzero count and passes each to c.b with the context, then zeroes all
 * counts and restarts the window. recordEvent is synchronized, so a check and the reset after it
 * never interleave with another record on the same monitor.
 */
package app.callstats;

import android.content.Context;

import com.huawei.wisesecurity.kfs.exception.KfsException;
import com.huawei.wisesecurity.kfs.ha.c;

import java.util.List;

import log.Logger;
import report.ReportEventBuilder;

/**
 * 调用频率监控器
 *
 * <p>该类用于收集 CallEvent,并封装为 ReportEvent 进行上报。</p>
 */
public class CallFrequencyMonitor {
    private static final String TAG = "CallFrequencyMonitor";

    private final String scene;
    private final String event;
    private final Context context;

    private final EventStorage eventStorage;
    private final TimeStorage timeStorage;

    public CallFrequencyMonitor(String scene, String event, Context context) throws KfsException {
        this.scene = scene;
        this.event = event;
        this.context = context;
        this.eventStorage = new EventStorage(context);
        this.timeStorage = new TimeStorage(context);
    }

    /**
     * Every report carries this monitor's own scene and event beside the counted event's scene,
     * event and count, plus the current window start. getStartTime throws if no start is stored.
     */
    private void reportEvents() throws KfsException {
        List<CallEvent> events = eventStorage.getEvents();
        for (CallEvent e : events) {
            // 构造 ReportEvent，告诉 HA 模块是哪个场景、事件和统计数据
            ReportEventBuilder reportEvent = new ReportEventBuilder()
                .setScene(scene)
                .setEvent(event)
                .setCallScene(e.getScene())
                .setCallEvent(e.getEvent())
                .setCallCount(e.getCount())
                .setStartTime(timeStorage.getStartTime())
                .build();
            c.b(context, reportEvent);
        }
    }

    public synchronized void recordEvent(CallEvent e) throws KfsException {
        eventStorage.addEvent(e);
        if (eventStorage.hasReachedThreshold() || timeStorage.isWindowElapsed()) {
            Logger.info(TAG, "start report call statistic events");
            reportEvents();
            // 上报完统计事件后重置计数器和计时器
            eventStorage.reset();
            // Restarting after the counts are zeroed means the next batch is timed from this
            // report, not from the old start.
            timeStorage.markStart();
            Logger.info(TAG, "end report call statistic events");
        }
    }

    public void setThreshold(int threshold) {
        this.eventStorage.setThreshold(threshold);
    }

    public void setInterval(long interval) {
        this.timeStorage.setWindow(interval);
    }
}
