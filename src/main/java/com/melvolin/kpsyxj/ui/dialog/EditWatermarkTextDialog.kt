package com.melvolin.kpsyxj.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.c.CameraRepository
import com.melvolin.kpsyxj.d.MarkChildSettingData
import com.melvolin.kpsyxj.databinding.DialogEditWatermarkTextBinding
import me.hgj.mvvmhelper.ext.clickNoRepeat

/**
 * Bottom sheet that edits the text content of one watermark setting and saves it through
 * CameraRepository on confirm.
 */
class EditWatermarkTextDialog(context: Context, val configData: MarkChildSettingData) :
    BottomPopupView(context) {
    private val mBind: DialogEditWatermarkTextBinding by lazy {
        DialogEditWatermarkTextBinding.bind(popupImplView)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        mBind.apply {

            ivCameraClose.clickNoRepeat { dismiss() }
            tvTitle.text = configData.title + "编辑"

            // For a title of "A" and type 2 this yields "A内容 %d/8"; every other type shows /15.
            val check = "${configData.title}内容 %d/" + if (configData.type == 2) {
                8
            } else {
                15
            }

            // Only types 2 and 8 get a length filter; any other type accepts unlimited text while
            // the counter still shows /15.
            if (configData.type == 2) {
                etWatermarkTextValue.setText(configData.content)
                etWatermarkTextValue.filters = arrayOf(InputFilter.LengthFilter(8))
                tvWatermarkTextWarning.text = String.format(check, etWatermarkTextValue.length())
            } else if (configData.type == 8) {
                etWatermarkTextValue.setText(configData.content)
                etWatermarkTextValue.filters = arrayOf(InputFilter.LengthFilter(15))
                tvWatermarkTextWarning.text = String.format(check, etWatermarkTextValue.length())
            }

            // Attached before the following setText so that call updates the counter for every
            // type.
            etWatermarkTextValue.addTextChangedListener(TextCountWatcher(this, check))
            etWatermarkTextValue.setText(configData.content.ifEmpty { "" })


            btnConfirm.clickNoRepeat {
                val text = etWatermarkTextValue.text.toString().trim()
                // Whitespace-only input trims to empty and is rejected before anything is saved.
                if (text.isEmpty()) {
                    ToastUtils.showLong("内容不能为空!")
                    return@clickNoRepeat
                }

                // Mutates the caller's object directly, then persists it.
                configData.content = text

                CameraRepository.updateMarkSetting(configData)
                dismiss()
            }
        }
    }

    /**
     * Keeps the counter in step with the field length; format must hold one %d.
     */
    private class TextCountWatcher(
        private val binding: DialogEditWatermarkTextBinding,
        private val format: String
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.apply {
                tvWatermarkTextWarning.text = String.format(
                    format,
                    etWatermarkTextValue.length()
                )
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_watermark_text
    }
}
