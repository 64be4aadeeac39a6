package com.melvolin.kpsyxj.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.base.BaseVBFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/** The app's fragment base, as BaseActivity is its activity base: view model and binding come from MvvmHelper. */
open class BaseFragment<VM: BaseViewModel, VB: ViewBinding>: BaseVBFragment<VM, VB>() {

    /**
     * Does nothing here; subclasses override it to set up their views.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }
}
