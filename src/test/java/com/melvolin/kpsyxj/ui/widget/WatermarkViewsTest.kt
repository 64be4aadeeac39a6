/*
 * Robolectric tests that build watermark, clock, puzzle and rotating widgets in a themed context
 * and read their child views back by id. Each test first sets a widget's inputs, through the
 * shared CameraRepository fields, bound setting items or layout calls. The first test leaves its
 * CameraRepository values set after it ends.
 */
package com.melvolin.kpsyxj.ui.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextClock
import android.widget.TextView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.AppLocationData
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.d.MarkConfigData
import com.melvolin.kpsyxj.d.Today
import com.melvolin.kpsyxj.d.WeatherData
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockDate1layout
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime1layout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatermarkViewsTest {
    /**
     * Wraps the application in the app's Base_Theme_Camera style, so inflated widgets can resolve
     * theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Base_Theme_Camera)

    /**
     * Only the type, the on/off flag and the value vary between cases; markDefault is always
     * "default" and the value defaults to empty.
     */
    private fun item(type: Int, enable: Int, value: String = "") =
        MarkChildSettingData(markType = type, markEnable = enable, markValue = value, markDefault = "default")

    @Test
    fun templateShowsLocationWeatherAndEditedTextAndHidesSwitchedOffItems() {
        CameraRepository.isLocationPermission = true
        CameraRepository.mAppLocation = AppLocationData("浙江省", "杭州市", "西湖区", "文三路", 30.1, 120.2)
        CameraRepository.weatherMark = WeatherData(Today(weatherCode = "qing", weather = "晴", minTemp = "12", maxTemp = "25"))
        // Only the last of the four items is switched off (enable 0), and its view is the one
        // expected to be GONE.
        CameraRepository.configMark = MarkConfigData(
            mutableListOf(item(2, 1, "工地巡检"), item(5, 1), item(6, 1), item(8, 0, "备注"))
        )
        val layout = CameraWaterLayout(context).apply { setWaterUI(58) }
        fun text(id: Int) = layout.findViewById<TextView>(id).text.toString()
        assertEquals("工地巡检", text(R.id.tv_water_title))
        // Province, city, district and street are expected to be joined in that order with no
        // separator.
        assertEquals("浙江省杭州市西湖区文三路", text(R.id.tv_water_location))
        assertEquals("晴", text(R.id.tv_water_weather_text))
        assertEquals("12~25°c", text(R.id.tv_water_weather_temp))
        assertEquals(View.GONE, layout.findViewById<View>(R.id.tv_water_div_text).visibility)
    }

    @Test
    fun clocksShowAFixedTimeInTheirFormatOrTickInIt() {
        // Parsed in the default zone, so millis is local 08:07 on 5 March 2024.
        val millis = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse("2024-03-05 08:07")!!.time
        val time = MarkClockTime1layout(context)
        time.bindData(item(4, 1, millis.toString()))
        assertEquals("08:07", time.findViewById<TextView>(R.id.tv_water_clock_time).text.toString())
        // Binding an empty value is expected to switch from fixed text to the ticking TextClock in
        // 24-hour "HH:mm".
        time.bindData(item(4, 1))
        val clock = time.findViewById<TextClock>(R.id.tc_water_clock_time)
        assertEquals(View.VISIBLE, clock.visibility)
        assertEquals("HH:mm", clock.format24Hour)
        val date = MarkClockDate1layout(context).apply { formatStr = "yyyy/MM/dd" }
        date.bindData(item(3, 1, millis.toString()))
        assertEquals("2024/03/05", date.findViewById<TextView>(R.id.tv_water_clock_date).text.toString())
    }

    @Test
    fun puzzleLayoutShowsTheShotsItsModelAsksFor() {
        val puzzle = CameraPuzzleModelLayout(context)
        puzzle.updateLayout(2, 4)
        fun shown(id: Int) = puzzle.findViewById<View>(id).visibility == View.VISIBLE
        assertTrue(shown(R.id.ll_puzzle_type2) && shown(R.id.ll_puzzle_type2_layout2))
        assertTrue(!shown(R.id.ll_puzzle_type2_layout3) && !shown(R.id.ll_puzzle_type1) && !shown(R.id.ll_puzzle_type3))
        // Keeps, for each shot, the flag the callback set during addFile; it stays false if the
        // callback did not run before the call returned.
        val full = (1..5).map { n -> var f = false; puzzle.addFile(File("shot$n.jpg")) { f = it }; f }
        // Only the fourth add is expected to report true.
        assertEquals(listOf(false, false, false, true, false), full)
    }

    @Test
    fun rotateLayoutTakesTheSizeOfItsTurnedChild() {
        val rotate = RotateLayout(context)
        rotate.addView(View(context), FrameLayout.LayoutParams(100, 50))
        // UNSPECIFIED sets no limit, so the size can come from the 100×50 child alone.
        val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // At 270 degrees the sides are expected to swap, giving 50×100; at -180 the shape is
        // expected to stay 100×50.
        rotate.setAngle(270)
        rotate.measure(any, any)
        assertEquals(50 to 100, rotate.measuredWidth to rotate.measuredHeight)
        rotate.setAngle(-180)
        rotate.measure(any, any)
        assertEquals(100 to 50, rotate.measuredWidth to rotate.measuredHeight)
    }
}
