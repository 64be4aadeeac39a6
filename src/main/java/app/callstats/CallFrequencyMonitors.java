/*
 * Hands out one CallFrequencyMonitor per appId and scene pair from a static cache, so later
 * callers get the instance whose threshold and interval were set first. Every call, cached or not,
 * runs c.a on the policy and installs the log config before the lookup.
 */
package app.callstats;

import android.content.Context;

import com.huawei.wisesecurity.kfs.exception.KfsException;
import com.huawei.wisesecurity.kfs.ha.c;

import java.util.HashMap;
import java.util.Map;

import log.LogConfig;
import log.Logger;
import policy.PolicyConfig;

/**
 * 调用频率监控器维护类
 *
 * <p>按场景维护唯一 CallFrequencyMonitor,保证首次设置初始化参数后不被重复设置可能导致覆盖。</p>
 */
public class CallFrequencyMonitors {
    private static final Map<String, CallFrequencyMonitor> monitors = new HashMap<>();

    /**
     * 获取 CallFrequencyMonitor
     *
     * @param appId  应用 ID
     * @param scene  场景 ID
     * @param policy 策略配置
     * @return CallFrequencyMonitor 实例
     */
    public static CallFrequencyMonitor getMonitor(
        String appId,
        String scene,
        PolicyConfig policy,
        LogConfig logConfig,
        Context context
    ) throws KfsException {
        synchronized (CallFrequencyMonitor.class) {
            // 校验参数
            c.a(policy);
            // 设置日志库
            Logger.setLogConfig(logConfig);

            // The key is a plain concatenation, so appId "ab" with scene "c" and appId "a" with
            // scene "bc" share one monitor. A cached monitor keeps the context it was created
            // with.
            String monitorKey = appId + scene;
            if (monitors.containsKey(monitorKey)) {
                return monitors.get(monitorKey);
            } else {
                CallFrequencyMonitor monitor = new CallFrequencyMonitor(appId, scene, context);
                monitors.put(monitorKey, monitor);
                return monitor;
            }
        }
    }
}
