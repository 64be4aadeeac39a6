package com.daldero.library.net.util

import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import clipboard.ClipboardHelper
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView
import com.daldero.library.net.R
import com.daldero.library.net.databinding.ItemChildDevBinding
import com.daldero.library.net.databinding.LayoutDevPopupBinding
import config.GlobalParams
import model.DevItem

class DevPopup(context: Context, val map: Map<String, Any>) : CenterPopupView(context) {

    private val mBind: LayoutDevPopupBinding by lazy {
        LayoutDevPopupBinding.bind(popupImplView)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate() {
        val tempData = ArrayList<DevItem>()
        // Global params are added before the caller's map, so they appear first in the list.
        // Duplicate keys are kept as separate rows.
        GlobalParams.instance.getParams().forEach { k, v ->
            tempData.add(DevItem(k, v.toString()))
            "key:$k value:$v"
        }

        map.forEach { k, v ->
            tempData.add(DevItem(k, v.toString()))
            "key:$k value:$v"
        }

        // One-row list of key=value pairs, with a half-transparent grey divider between rows.
        mBind.rlvView.linear().divider {
            setDivider(1, true)
            setColor(Color.parseColor("#80999999"))
        }.setup {
            addType<DevItem>(R.layout.item_child_dev)
            // A long press copies only the value, not the key, and shows the copied value in a
            // toast.
            onLongClick(R.id.rl_root) {
                val item = getModel<DevItem>()
                ClipboardHelper.copy(item.value)
                ToastUtils.showLong(item.value)
            }
            onBind {
                val bind = getBinding<ItemChildDevBinding>()
                val item = getModel<DevItem>()
                // Each row shows its key and value joined by "=", for example "uid=42".
                bind.tvContent.text = "${item.key}=${item.value}"
            }
        }.models = tempData

        mBind.btnClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_dev_popup
}
