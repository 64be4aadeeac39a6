package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.DialogCameraTakeHintBinding
import me.hgj.mvvmhelper.ext.clickNoRepeat

class CameraTakeHintDialog(context: Context) : AttachPopupView(context) {

    private val _binding by lazy { DialogCameraTakeHintBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_camera_take_hint

    override fun onCreate() {
        super.onCreate()
        // Tapping anywhere on the hint area closes the popup. There is no separate close button.
        _binding.rlHint.clickNoRepeat {
            dismiss()
        }
    }

}
