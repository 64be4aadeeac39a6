// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): the view model whose requests drive the loading UI.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        val loading = MutableLiveData<LoadingDialogEntity>()
        val showError = MutableLiveData<LoadStatusEntity>()
    }
}
