package com.melvolin.kpsyxj.b

import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.AppSettingData

/**
 * Rows for the settings screen. Each getSettingList call builds a new list, and every row's second
 * field is empty.
 */
class AppConfigViewModel : BaseViewModel() {

    /** The settings rows in screen order: user agreement, privacy policy, report, ads (AppConfigActivity's click positions). */
    fun getSettingList(): List<AppSettingData> = listOf(
        AppSettingData(R.mipmap.ic_setting1, "", "用户协议"),
        AppSettingData(R.mipmap.ic_setting2, "", "隐私政策"),
        AppSettingData(R.mipmap.ic_setting3, "", "举报设置"),
        AppSettingData(R.mipmap.ic_setting4, "", "个性化广告设置"),
    )
}
