// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served here): the state of a failed or loading request.
package me.hgj.mvvmhelper.net

data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: Int,
    val errorMessage: String,
    val loadingType: Int
)

data class LoadingDialogEntity(
    val loadingType: Int,
    val loadingMessage: String,
    val isShow: Boolean,
    val requestCode: String
)
