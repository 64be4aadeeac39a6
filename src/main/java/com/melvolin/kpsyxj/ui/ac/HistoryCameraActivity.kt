/*
 * Shows saved photos from the history folder as a three-column grid, newest first, and lets the
 * user open one or switch into a selection mode to share or delete files. Each HistoryData keeps
 * its own selected flag, while the activity-wide selectMode flag decides two things: whether a tap
 * toggles that flag or opens the preview, and whether bound cells show a check icon.
 * loadHistoryItems rebuilds the model list from disk and also sets the empty-list label, so it
 * runs both at setup and after every delete. Sharing needs exactly one selected item, while
 * deleting takes any number.
 */
package com.melvolin.kpsyxj.ui.ac

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.gyf.immersionbar.ImmersionBar
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.activity.BaseActivity
import com.melvolin.kpsyxj.d.HistoryData
import com.melvolin.kpsyxj.databinding.ActivityHistoryCameraBinding
import com.melvolin.kpsyxj.databinding.ItemHistoryCameraBinding
import com.melvolin.kpsyxj.ui.vm.CameraPreviewViewModel
import app.common.PhotoFileManager
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.jessyan.autosize.utils.AutoSizeUtils
import app.util.FileHelper
import java.io.File

class HistoryCameraActivity : BaseActivity<CameraPreviewViewModel, ActivityHistoryCameraBinding>() {

    /**
     * When true, a tap on a cell flips its selected flag instead of opening the preview, and the
     * bottom bar and check icons are shown. Only toggleSelectMode changes it.
     */
    private var selectMode: Boolean = false

    companion object Launcher {
        private const val MODE_SHARE = 0
        private const val MODE_DELETE = 2

        fun start(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, HistoryCameraActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initHistoryList()
        mBind.btnBack.clickNoRepeat {
            finish()
        }
    }

    override fun onBindViewClick() {
        mBind.btnRight.clickNoRepeat {
            toggleSelectMode()
        }
        mBind.btnText1.clickNoRepeat {
            handleAction(MODE_SHARE)
        }
        mBind.btnText3.clickNoRepeat {
            handleAction(MODE_DELETE)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.rlCameraBar)
            statusBarDarkFont(true)
        }.init()
    }

    /**
     * Collects the models whose selected flag is set and applies the action. Share needs exactly
     * one item, while delete removes each file and then reloads. For example, with two items
     * selected, MODE_SHARE stops at the multi-select toast, and MODE_DELETE deletes both files.
     */
    private fun handleAction(action: Int) {
        val list: MutableList<HistoryData> = mBind.rlvHistory.bindingAdapter.models as MutableList<HistoryData>
        if (list.isEmpty()) {
            ToastUtils.showShort("请选择后操作!")
            return
        }
        val selectList: MutableList<HistoryData> = mutableListOf()
        for (data in list) {
            if (data.selected) {
                selectList.add(data)
            }
        }
        if (selectList.isEmpty()) {
            ToastUtils.showShort("请选择后操作!")
            return
        }
        if (action != MODE_DELETE && selectList.size > 1) {
            ToastUtils.showShort("多选操作仅限删除功能使用!")
            return
        }
        when (action) {
            MODE_SHARE -> {
                mViewModel.shareFile(this, selectList[0].file)
            }

            MODE_DELETE -> {
                for (data in selectList) {
                    FileHelper.delete(data.file)
                }
                // Reloading from disk rebuilds every model with selected set to false, so old
                // selections are cleared while selectMode stays on.
                mBind.rlvHistory.models = loadHistoryItems()
            }
        }
    }

    /**
     * Lists the history folder in NewestFirst order and wraps each file as an unselected
     * HistoryData. As a side effect it shows the empty label when there are no files and hides it
     * otherwise, so it needs the binding to be ready.
     */
    private fun loadHistoryItems(): List<HistoryData> {
        val historyPath = PhotoFileManager.historyPath
        val historyFiles = FileHelper.listSorted(historyPath, NewestFirst())
        if (historyFiles.isEmpty()) {
            mBind.tvListEmpty.visible()
        } else {
            mBind.tvListEmpty.gone()
        }
        val historys = mutableListOf<HistoryData>()
        for (file in historyFiles) {
            historys.add(HistoryData(file, false))
        }
        return historys
    }

    private fun initHistoryList() {
        // Grid spacing and thumbnail corner radius are set in mm units and converted to pixels
        // here.
        val dividerPx = AutoSizeUtils.mm2px(this, 11f)
        val cornerPx = AutoSizeUtils.mm2px(this, 8f)
        mBind.rlvHistory.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(dividerPx, false)
            includeVisible = true
        }.setup {
            addType<HistoryData> { R.layout.item_history_camera }
            onClick(R.id.iv_history) {
                val data = getModel<HistoryData>()
                if (selectMode) {
                    // Only the tapped item is rebound, which redraws its check icon from the new
                    // flag.
                    data.selected = !data.selected
                    notifyItemChanged(bindingAdapterPosition)
                } else {
                    CameraPreviewActivity.start(
                        this@HistoryCameraActivity,
                        data.file,
                        false
                    )
                }
            }
            onBind {
                val data = getModel<HistoryData>()
                val binding = getBinding<ItemHistoryCameraBinding>()
                // The crop runs before the rounding, so the corners are cut from the
                // already-cropped thumbnail.
                val options = RequestOptions().transform(
                    CenterCrop(), RoundedCorners(cornerPx)
                )
                Glide.with(binding.ivHistory).load(data.file).apply(options).into(binding.ivHistory)
                // The check icon depends on selectMode, so a change of mode needs every cell
                // rebound (see toggleSelectMode).
                if (selectMode) {
                    binding.ivSelect.visible()
                    val selectedResId =
                        if (data.selected) R.mipmap.ic_history_selected1 else R.mipmap.ic_history_selected2
                    binding.ivSelect.setImageResource(selectedResId)
                } else {
                    binding.ivSelect.gone()
                }
            }
        }.models = loadHistoryItems()
    }

    /**
     * Flips the mode, shows or hides the bottom action bar, switches the button label, and rebinds
     * every cell so the check icons appear or vanish. Leaving the mode keeps the selected flags,
     * so they show again on re-entry.
     */
    private fun toggleSelectMode() {
        selectMode = !selectMode
        mBind.rlBottomRoot.visibleOrGone(selectMode)
        mBind.btnRight.text = if (selectMode) "取消" else "选择"
        mBind.rlvHistory.bindingAdapter?.notifyDataSetChanged()
    }

    /**
     * Sorts by modification time, newest first. For a at 100 and b at 200, compare(a, b) returns
     * 200.compareTo(100) = 1, which puts b before a.
     */
    class NewestFirst : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return o2.lastModified().compareTo(o1.lastModified())
        }
    }
}
