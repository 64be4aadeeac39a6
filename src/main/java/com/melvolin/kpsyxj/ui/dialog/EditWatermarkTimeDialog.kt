/*
 * Lets the user pick a date or time for a watermark entry and stores it as a millisecond count in
 * configData.markValue. onCreate seeds the picker from the stored value, chooses the picker's
 * display fields by mark type, and tracks each change in selectedMillis. Confirm saves that
 * number, while the reset button saves an empty string. Both buttons pass the mutated configData
 * to CameraRepository.updateMarkSetting and then dismiss.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.DialogEditWatermarkTimeBinding
import me.hgj.mvvmhelper.ext.clickNoRepeat

class EditWatermarkTimeDialog(context: Context, val configData: MarkChildSettingData) :
    BottomPopupView(context) {
    private val mBind: DialogEditWatermarkTimeBinding by lazy {
        DialogEditWatermarkTimeBinding.bind(popupImplView)
    }

    /**
     * Starts at the stored value when one exists, otherwise 0, and follows the picker's
     * reported changes.
     */
    private var selectedMillis: Long = 0
    override fun onCreate() {
        mBind.apply {

            val text = configData.markName
            tvEditTitle.text = text
            if (configData.markValue.isNotEmpty()) {
                // A non-empty markValue must parse as a Long, otherwise toLong throws.
                selectedMillis = configData.markValue.toLong()
                dataPicker.setDefaultMillisecond(selectedMillis)
            }

            if(configData.markType == 3){
                dataPicker.setDisplayType(intArrayOf(0,1,2))
            }else if(configData.markType == 4){
                dataPicker.setDisplayType(intArrayOf(3,4))
            }

            dataPicker.setOnDateTimeChangedListener { dateTimeAny ->
                selectedMillis = dateTimeAny
            }

            ivCameraClose.clickNoRepeat { dismiss() }

            btnConfirm.clickNoRepeat {
                // If nothing was stored and the picker never reported a change, this saves "0".
                configData.markValue = selectedMillis.toString()
                CameraRepository.updateMarkSetting(configData)
                dismiss()
            }
            //重置
            btnConfirm2.clickNoRepeat {
                configData.markValue = ""
                CameraRepository.updateMarkSetting(configData)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_watermark_time
    }
}
