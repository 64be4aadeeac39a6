/*
 * Keeps the camera's settings in one MMKV store: permission flags, the last location and weather,
 * a mark id, a JSON list of camera styles and the watermark items. Each property is backed by an
 * MMKV delegate, so an object changed in place has to be assigned back to its property to be
 * stored. updateMarkSetting works this way and then posts a timestamp so listeners can refresh.
 */
package com.melvolin.kpsyxj.c

import com.dylanc.mmkv.MMKVOwner
import com.melvolin.kpsyxj.d.AppLocationData
import com.melvolin.kpsyxj.d.CameraStyleConfigDataItem
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.d.MarkConfigData
import com.melvolin.kpsyxj.d.WeatherData
import com.blankj.utilcode.util.GsonUtils
import app.common.AppEventStore
import java.lang.reflect.Type

object CameraRepository : MMKVOwner("camera_repository") {

    var mCameraStyleConfigData               by mmkvString("")
    var isFirstCameraPermission              by mmkvBool(true)
    var isCameraPermission           by mmkvBool(false)
    var isLocationPermission              by mmkvBool(false)
    var isAudioPermission              by mmkvBool(false)
    var mAppLocation               by mmkvParcelable<AppLocationData>()
    var weatherMark               by mmkvParcelable<WeatherData>()

    /**
     * Stays -1 until a value is stored.
     */
    var cameraMarkId                by mmkvInt(-1)

    // Default watermark items, used while nothing has been stored yet
    var configMark               by mmkvParcelable(
        MarkConfigData(
            mutableListOf(
                MarkChildSettingData("0", 1, 1, "头像选择", "", 1, 0, "0"),
                MarkChildSettingData("今日打卡", 1, 1, "水印标题", "", 2, 0, ""),
                MarkChildSettingData("", 1, 1, "日期编辑", "", 3, 0, ""),
                MarkChildSettingData("", 1, 1, "时间编辑", "", 4, 0, ""),
                MarkChildSettingData("开始定位...", 1, 0, "位置编辑", "", 5, 0, ""),
                MarkChildSettingData("", 0, 0, "天气", "", 6, 0, ""),
                MarkChildSettingData("", 0, 0, "经纬度", "BD09坐标系", 7, 0, ""),
                MarkChildSettingData("自定义内容可改", 1, 0, "自定义内容", "", 8, 0, "自定义内容可改"),
                MarkChildSettingData("施工内容", 1, 0, "施工内容", "", 9, 0, ""),
                MarkChildSettingData("施工单位", 1, 0, "施工单位", "", 10, 0, ""),
            )
        )
    )

    /**
     * Replaces every stored item whose type matches; if none matches, the list is unchanged but
     * observers are still notified.
     */
    fun updateMarkSetting(settingData: MarkChildSettingData) {
        // Edits a working copy of the list and relies on the assignment below to write it back to
        // storage.
        val configData = configMark
        // Replacing an item by index keeps the list size the same while it is iterated. A
        // duplicated markType gets every copy replaced.
        configData.markConfig.forEachIndexed { index, e ->
            if (e.markType == settingData.markType) {
                configData.markConfig[index] = settingData
            }
        }
        configMark = configData
        // The current time in milliseconds serves only as a change signal.
        AppEventStore.latestTimeResult.postValue(System.currentTimeMillis())
    }

    fun getCameraStyleConfigItems(): MutableList<CameraStyleConfigDataItem> {
        // A list type lets Gson build CameraStyleConfigDataItem objects instead of untyped maps.
        val type: Type =
            GsonUtils.getListType(CameraStyleConfigDataItem::class.java)
        // The stored default "" yields null, which falls back to a new empty list.
        return GsonUtils.fromJson<MutableList<CameraStyleConfigDataItem>?>(mCameraStyleConfigData, type)
            ?: mutableListOf()
    }

    /**
     * Returns an empty string when no location has been stored.
     */
    fun getAppLocationName(): String {
        mAppLocation?.let {
            return it.fullAddress
        } ?: kotlin.run {
            return ""
        }
    }
}
