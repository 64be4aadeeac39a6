/*
 * Stores the start of the current counting window as a millisecond timestamp and tells whether the
 * window length has passed since then. A stored zero means no start has been recorded.
 */
package app.callstats;

import android.content.Context;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import storage.PrefsStore;

/**
 * TimeStorage 用于维护统计时长信息
 *
 * <p>通过 callStatisticStartTime 记录当前统计时间窗口的起始时间。</p>
 *
 * <p>首次初始化或调用 markStart 时，将 callStatisticStartTime 更新为当前时间。</p>
 */
public class TimeStorage {
    private static final String TAG = "TimeStorage";
    private static final String START_TIME_KEY = "callStatisticStartTime";

    private final PrefsStore prefs;
    /**
     * Defaults to 30 minutes, or 1,800,000 ms.
     */
    private long windowMillis = 30 * 60 * 1000L;

    public TimeStorage(Context context) {
        this.prefs = new PrefsStore(context, EventStorage.STORE_NAME);
        // 初始化时,若 callStatisticStartTime 字段为空,说明是首次启动统计,则将当前时间设置为起点
        long start = prefs.getLong(START_TIME_KEY, 0L);
        // Only a missing start is written here, so a new instance does not restart a window
        // already running.
        if (start == 0L) {
            prefs.putLong(START_TIME_KEY, System.currentTimeMillis());
        }
    }

    public void markStart() {
        prefs.putLong(START_TIME_KEY, System.currentTimeMillis());
    }

    public long getStartTime() throws KfsException {
        long start = prefs.getLong(START_TIME_KEY, 0L);
        if (start == 0) {
            throw new KfsException(
                100001,
                START_TIME_KEY + " get failed"
            );
        }
        return start;
    }

    /**
     * 判断时间窗口是否已经过去
     *
     * @return true 表示已经过去
     */
    public boolean isWindowElapsed() throws KfsException {
        // A start of 1,000,000 ms and a current time of 2,800,000 ms differ by 1,800,000, which
        // equals the default window, so the window counts as elapsed.
        return System.currentTimeMillis() - getStartTime() >= windowMillis;
    }

    public void setWindow(long windowMillis) {
        this.windowMillis = windowMillis;
    }
}
