/*
 * Base for the app's activities: it gives a no-op initView, dark status bar text, screen density
 * adapted to a 375-wide design, and a fixed font scale on newer Android versions.
 */
package com.melvolin.kpsyxj.activity

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

open class BaseActivity<VM: BaseViewModel, VB: ViewBinding>: BaseVBActivity<VM, VB>() {

    override fun initView(bundle: Bundle?) {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Density is adapted again on each main-thread call, based on width (true) against a 375
     * design width, before the resources are returned.
     */
    override fun getResources(): Resources {
        // 专门处理主线程 Resources
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(
                super.getResources(),
                375f,
                true
            )
        }
        // 其他情况走原生逻辑
        return super.getResources()
    }

    /**
     * For example, a system font scale of 1.3 gives text at 1.0 on API 34 and above, but stays at
     * 1.3 below that; a null newBase is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        var base = newBase
        // The font scale is forced to 1.0 only above Android 13, and the context returned by
        // createConfigurationContext is passed on as the base.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && newBase != null) {
            val resources = newBase.resources
            if (resources != null) {
                val configuration = resources.configuration
                configuration.fontScale = 1.0f
                base = newBase.createConfigurationContext(configuration)
            }
        }
        super.attachBaseContext(base)
    }
}
