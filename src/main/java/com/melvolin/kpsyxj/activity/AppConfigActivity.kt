package com.melvolin.kpsyxj.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.d.AppSettingData
import com.melvolin.kpsyxj.databinding.ActivityAppConfigBinding
import com.melvolin.kpsyxj.databinding.ItemAppConfigBinding
import com.melvolin.kpsyxj.ui.ac.AdsSettingActivity
import com.melvolin.kpsyxj.b.AppConfigViewModel
import com.daldero.library.ads.widget.WebViewActivity
import com.drake.brv.utils.linear
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.jessyan.autosize.utils.AutoSizeUtils

class AppConfigActivity : BaseActivity<AppConfigViewModel, ActivityAppConfigBinding>() {

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.titleBar)
            statusBarDarkFont(false)
            init()
        }
    }

    /**
     * The list is configured before models are assigned, so items are bound with the divider and
     * click handler in place.
     */
    override fun initView(bundle: Bundle?) {
        setupTitleBar()
        setupConfigList()
        mBind.rlvConfig.models = mViewModel.getSettingList()
        mBind.tvAppName.text = getString(R.string.app_name)

    }

    private fun setupConfigList() {
        // Values are in mm because App turns on only millimetre subunits.
        val lineHeightPx = AutoSizeUtils.mm2px(this, 0.5f)
        val offsetPx = AutoSizeUtils.mm2px(this, 50f)
        val paddingLeftPx = AutoSizeUtils.mm2px(this, 20f)
        mBind.rlvConfig.linear().divider {
            setDivider(lineHeightPx, false)
            setColor(getColor(R.color.COLOR_FFECECEC))
            orientation = DividerOrientation.VERTICAL
            setMargin(offsetPx, paddingLeftPx, false, false)
        }.setup {
            addType<AppSettingData>(R.layout.item_app_config)
            // Clicks dispatch by model position, so the order of getSettingList must match the
            // when branches in onSettingClick.
            onClick(R.id.rl_root) {
                onSettingClick(modelPosition)
            }
            onBind {
                val data = getModel<AppSettingData>()
                getBinding<ItemAppConfigBinding>().run {
                    ivIcon.setImageResource(data.cameraIcon)
                    tvName.text = data.cameraName

                    // No extra text: show the arrow instead
                    if (data.cameraMore.isEmpty()) {
                        ivArrow.visible()
                        ivArrow.setImageResource(R.mipmap.ic_item_config_arrow)
                        tvMore.gone()
                    }else {
                        ivArrow.gone()
                        tvMore.visible()
                        tvMore.text = data.cameraMore
                    }

                }
            }
        }
    }

    private fun setupTitleBar() {
        mBind.titleBar.run {
            setTitle("设置")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    finish()
                }
            })
        }
    }

    /**
     * Positions 0–3 are fixed; any other position does nothing, so a reordered or longer list
     * leaves items unhandled.
     */
    private fun onSettingClick(position: Int) {
        when(position){
            // The web page is opened from the top activity rather than this one.
            0 -> WebViewActivity.launch(ActivityUtils.getTopActivity(), "http://www.app.example/html/eula.html", "")
            1 -> WebViewActivity.launch(ActivityUtils.getTopActivity(), "http://www.app.example/html/privacy.html", "")
            2 -> ReportSettingActivity.launch(this)
            3 -> AdsSettingActivity.launch(this)
        }
    }

    /**
     * Starting through ActivityUtils lets the caller pass any activity; the intent is not tied to
     * its task flags.
     */
    companion object Launcher {

        fun launch(activity: Activity) {
            val intent = Intent(activity, AppConfigActivity::class.java)
            ActivityUtils.startActivity(intent)
        }
    }

}
