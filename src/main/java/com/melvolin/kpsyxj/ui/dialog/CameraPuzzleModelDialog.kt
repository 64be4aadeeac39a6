/*
 * Bottom sheet for picking a puzzle layout mode (1, 2 or 3) and a piece count limited by that
 * mode, both returned through callback on confirm. onCreate copies type and count into private
 * state. setPuzzleModel then sets the upper limit and highlights the chosen mode. The add and
 * subtract buttons keep the count between minCount and maxCount and show a toast at either limit.
 * Closing dismisses without invoking callback.
 */
package com.melvolin.kpsyxj.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.databinding.DialogCameraPuzzleModelBinding
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class CameraPuzzleModelDialog(
    context: Context,
    // 模式 1、2、3
    var type: Int = 2,
    // 数量
    var count: Int = 0,
    val callback: (Int, Int) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_camera_puzzle_model

    private val _binding by lazy { DialogCameraPuzzleModelBinding.bind(popupImplView) }

    /**
     * Working copies of type and count; onCreate overwrites these initial values before they are
     * used.
     */
    private var model = 2
    private var pieceCount = 6
    /**
     * Nothing changes this lower limit, so every mode allows at least 2 pieces, while
     * setPuzzleModel sets maxCount per mode.
     */
    private var minCount = 2
    private var maxCount = 2

    override fun onCreate() {
        model = type
        pieceCount = count
        // false keeps the count passed in instead of the mode default but still sets maxCount for
        // that mode.
        setPuzzleModel(false)
        _binding.run {
            setOnclickNoRepeat(
                btnModelImg1,
                btnModelImg2,
                btnModelImg3,
                btnModelAdd,
                btnModelSub,
                btnConfirm,
                btnPuzzleClose
            ) {
                when(it) {
                    btnPuzzleClose -> dismissWith {}
                    btnModelImg1 -> {
                        // Choosing a mode resets the count to that mode's default, even when the
                        // same mode is tapped again.
                        model = 1
                        setPuzzleModel(true)
                    }
                    btnModelImg2 -> {
                        model = 2
                        setPuzzleModel(true)
                    }
                    btnModelImg3 -> {
                        model = 3
                        setPuzzleModel(true)
                    }
                    btnModelAdd -> {
                        // In mode 3, a count of 6 rises to 9 over three taps, and a fourth tap
                        // only shows the toast.
                        if (pieceCount < maxCount) {
                            pieceCount++
                            _binding.tvModelCount.text = pieceCount.toString()
                        } else {
                            ToastUtils.showLong("已达到当前排版最大数量!")
                        }
                    }
                    btnModelSub -> {
                        if (pieceCount > minCount) {
                            pieceCount--
                            _binding.tvModelCount.text = pieceCount.toString()
                        } else {
                            ToastUtils.showLong("已达到当前排版最小数量!")
                        }
                    }
                    btnConfirm -> {
                        // The chosen mode and count are passed to the callback from inside dismissWith.
                        dismissWith {
                            callback(model, pieceCount)
                        }
                    }
                }
            }
        }
    }

    // isDefault 为 true 时把数量重置为当前模式的默认值
    private fun setPuzzleModel(isDefault: Boolean = false,) {
        // All four mode images are cleared so that only the selected one ends up marked; a model
        // outside 1 to 3 leaves none marked and maxCount unchanged.
        _binding.btnModelImg1.setImageResource(0)
        _binding.btnModelImg2.setImageResource(0)
        _binding.btnModelImg3.setImageResource(0)
        _binding.btnModelImg4.setImageResource(0)

        when (model) {
            1 -> {
                if (isDefault) pieceCount = 3
                maxCount = 3
                _binding.btnModelImg1.setImageResource(R.mipmap.ic_puzzle_mode_selected)
            }
            2 -> {
                if (isDefault) pieceCount = 6
                maxCount = 6
                _binding.btnModelImg2.setImageResource(R.mipmap.ic_puzzle_mode_selected)
            }
            // Mode 3 starts at 6 pieces, like mode 2, but allows up to 9.
            3 -> {
                if (isDefault) pieceCount = 6
                maxCount = 9
                _binding.btnModelImg3.setImageResource(R.mipmap.ic_puzzle_mode_selected)
            }
        }
        _binding.tvModelCount.text = pieceCount.toString()
    }

}
