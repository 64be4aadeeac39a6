// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): a fragment that makes its view model and
// view binding from its type arguments, calls the hooks in order and loads its data on first resume.
package me.hgj.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.net.LoadStatusEntity

abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mBind: VB
    lateinit var mActivity: AppCompatActivity
    private var isFirst = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = inflateBinding(javaClass, inflater, container)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, ViewModel::class.java))
        initView(savedInstanceState)
        observeUiChange(mActivity, viewLifecycleOwner, mViewModel) { onRequestError(it) }
        initObserver()
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun onBindViewClick() {}

    open fun lazyLoadData() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}
}
