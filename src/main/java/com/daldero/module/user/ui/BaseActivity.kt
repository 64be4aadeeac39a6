package com.daldero.module.user.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import java.lang.reflect.ParameterizedType
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * The user module's screens: the layout from [getLayoutId], the view model of the type argument, then [init];
 * a failed request is shown as a toast.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    private lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    open fun observeLoginData() {}

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // The view model class is the first type argument of the direct superclass. A screen must
        // extend BaseActivity directly with a concrete view model type, or this cast fails in
        // onCreate.
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)
        viewModel.loadingChange.showError.observe(this) { ToastUtils.showLong(it.errorMessage) }
        // init runs last, so it can already use the content view and getViewModel.
        init(savedInstanceState)
    }
}
