/*
 * Holds a parcelable place, with province, city, district, name and coordinates, and builds one
 * address string from the text parts.
 */
package com.melvolin.kpsyxj.d

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *< 位置信息
 */
@Parcelize
class AppLocationData(
    var province: String =  "",
    var city: String =  "",
    var district: String =  "",
    var name: String =  "",
    var latitude: Double = 0.0,
    var longitude:Double =  0.0
):Parcelable{
    /**
     * 城市为空时返回空字符串
     */
    val fullAddress: String
        get() {
            // The parts are joined with no separator. For example, province "A", city "B",
            // district "C" and name "D" give "ABCD".
            return if (city.isEmpty()) ""
            else province + city + district + name
        }
}
