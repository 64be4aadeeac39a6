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
class EditWatermarkSiteDialog(context: Context, val configData: MarkChildSettingData) :
    BottomPopupView(context) {
    private val mBind: DialogEditWatermarkTextBinding by lazy {
        DialogEditWatermarkTextBinding.bind(popupImplView)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        mBind.apply {
            ivCameraClose.clickNoRepeat { dismiss() }
            tvTitle.text = configData.title + "编辑"

            // the character limit shown in the counter matches the length filter below
            val check = "${configData.title} %d/" + if (configData.type == 9) {
                8
            } else {
                15
            }

            // Only types 9 and 10 get a length filter and an initial count; any other type has no
            // input limit even though the counter still shows /15.
            if (configData.type == 9) {
                etWatermarkTextValue.setText(configData.content)
                etWatermarkTextValue.filters = arrayOf(InputFilter.LengthFilter(8))
                tvWatermarkTextWarning.text = String.format(check, etWatermarkTextValue.length())
            } else if (configData.type == 10) {
                etWatermarkTextValue.setText(configData.content)
                etWatermarkTextValue.filters = arrayOf(InputFilter.LengthFilter(15))
                tvWatermarkTextWarning.text = String.format(check, etWatermarkTextValue.length())
            }

            // The watcher is attached before the second setText so that call refreshes the counter
            // for every type, including those not handled above.
            etWatermarkTextValue.addTextChangedListener(TextCountWatcher(this, check))
            // ifEmpty returns the empty string either way, so this just sets content again.
            etWatermarkTextValue.setText(configData.content.ifEmpty { "" })


            btnConfirm.clickNoRepeat {
                val text = etWatermarkTextValue.text.toString().trim()
                // Whitespace-only input trims to empty and is rejected; the saved content is
                // always the trimmed text.
                if (text.isEmpty()) {
                    ToastUtils.showLong("内容不能为空!")
                    return@clickNoRepeat
                }

                // The passed-in object is changed in place, so the caller's instance holds the new
                // content even before the repository is updated.
                configData.content = text

                CameraRepository.updateMarkSetting(configData)
                dismiss()
            }
        }
    }

    /**
     * Rewrites the counter from the field's current length after every edit; format must contain
     * exactly one %d.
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
