// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): an activity that makes its view model and
// view binding from its type arguments and calls the hooks in order.
package me.hgj.mvvmhelper.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import me.hgj.mvvmhelper.net.LoadStatusEntity

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mBind: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = inflateBinding(javaClass, layoutInflater, null)
        setContentView(mBind.root)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, ViewModel::class.java))
        initImmersionBar()
        initView(savedInstanceState)
        observeUiChange(this, this, mViewModel) { onRequestError(it) }
        initObserver()
        onBindViewClick()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initImmersionBar() {}

    open fun initObserver() {}

    open fun onBindViewClick() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}
}

@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(clazz: Class<*>, bound: Class<*>): Class<T> {
    var type = clazz.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }
                ?.let { return it as Class<T> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("no ${bound.simpleName} type argument on $clazz")
}

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(clazz: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    val vb = typeArgument<VB>(clazz, ViewBinding::class.java)
    return vb.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
}

// Shows a progress dialog while a request with a loading type runs, and hands failures to onError.
internal fun observeUiChange(context: Context, owner: LifecycleOwner, vm: BaseViewModel, onError: (LoadStatusEntity) -> Unit) {
    var dialog: ProgressDialog? = null
    vm.loadingChange.loading.observe(owner) {
        dialog?.dismiss()
        dialog = if (it.isShow) ProgressDialog.show(context, null, it.loadingMessage) else null
    }
    vm.loadingChange.showError.observe(owner) { onError(it) }
}
