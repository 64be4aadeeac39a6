// Stands in for the log setup of Huawei KFS's call statistics (not served here; app/callstats imports it as
// log.LogConfig). The app only passes it on, so it holds nothing.
package log;

public class LogConfig {
}
