/*
 * Gathers small static helpers for view animations, second-based duration text, analytics events
 * and optional HTML parsing. The animation helpers start their animators at once and return
 * nothing, and the formatting helpers are pure functions of their arguments.
 */
package app.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Html
import android.text.Spannable
import android.view.View
import android.view.animation.LinearInterpolator
import app.base.AppContextProvider
import com.umeng.analytics.MobclickAgent

object EventTracker {
    @JvmStatic
    fun startPulse(view: View) {
        // Both axes scale 1.0 to 1.05 and back in 300 ms and are played together in one set, so
        // the view grows evenly.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.05f, 1.0f)
        scaleX.duration = 300
        scaleX.repeatCount = -1  // 无限循环

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.05f, 1.0f)
        scaleY.duration = 300
        scaleY.repeatCount = -1

        val animatorSet = AnimatorSet().apply {
            play(scaleX).with(scaleY)
            interpolator = LinearInterpolator()
        }
        animatorSet.start()
    }

    /**
     * 快速淡出动画
     * @param view 目标视图
     * @param duration 动画时长（毫秒）
     */
    @JvmStatic
    fun fadeOut(view: View, duration: Long = 100) {
        // The fade ends at alpha 0 while visibility stays VISIBLE, so the view still takes up
        // layout space.
        view.visibility = View.VISIBLE // 确保初始可见
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            this.duration = duration
        }
        alphaAnim.start()
    }

    /**
     * 将秒转换为可读格式的时长
     * @param second 秒数，如：253秒
     * @param str 分隔符
     * @return 如：00:04:13
     */
    @JvmStatic
    fun formatDuration(second: Long, str: String): String {
        var hour: Long = 0
        var minute: Long
        // For 253 s: under an hour, minute 4, remainder 13, giving 00:04:13. For 3630 s: hour 1,
        // remainder 30 is under 60, so minute is 0, giving 01:00:30.
        var remainder = second % 3600

        // 此处将秒化成了时分秒格式
        if (second >= 3600) {
            hour = second / 3600
            if (remainder >= 60L) {
                minute = remainder / 60
                remainder %= 60
            } else {
                minute = 0
            }
        } else {
            minute = second / 60
            remainder = second % 60
        }

        return "${padTwoDigits(hour)}${str}${padTwoDigits(minute)}${str}${padTwoDigits(remainder)}"
    }

    @JvmStatic
    fun padTwoDigits(value: Long): String {
        // Only pads below 10. Hours of 100 or more print in full, e.g. 360000 s gives 100 for the
        // hour.
        return if (value >= 10) value.toString() else "0$value"
    }

    @JvmStatic
    fun logEvent(id: String) {
        // The id is sent as the analytics event ID.
        MobclickAgent.onEvent(AppContextProvider.getContext(), id)
    }

    /**
     * 含有 HTML 标签时按 HTML 解析，否则原样返回
     */
    @JvmStatic
    fun fromHtml(text: String): CharSequence {
        var html: CharSequence = text
        // The pattern matches a tag-like '<…>' whose quoted attribute values may hold '>'. Text
        // without one comes back unchanged as the same String.
        if (text.contains("<(\"[^\"]*\"|'[^']*'|[^'\">])*>".toRegex())) {
            html = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) as Spannable
        }
        return html
    }

    @JvmStatic
    fun Int.isOne() = this == 1
}
