// Stands in for the logger of Huawei KFS's call statistics (not served here; app/callstats imports it as log.Logger):
// writes to Android's log.
package log;

import android.util.Log;

public final class Logger {
    private static LogConfig config;

    private Logger() {
    }

    public static synchronized void setLogConfig(LogConfig logConfig) {
        config = logConfig;
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
