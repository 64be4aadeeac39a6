/*
 * Shows a full-screen prompt with a title and message, and at creation asks for the given
 * permissions through XXPermissions without waiting for user input. The callback decides how the
 * dialog closes: a denial shows the denied message and dismisses at once, while a grant dismisses
 * first and then either runs onConfirm or shows the denied message, depending on the flag it
 * receives.
 */
package com.daldero.library.net.permissions

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daldero.library.net.R
import com.daldero.library.net.databinding.DialogPermissionBinding
import com.hjq.permissions.OnPermissionCallback

class PermissionsDialog(
    context: Context,
    private val requestTitle: String = "",
    private val requestMessage: String,
    private val deniedMessage: String,
    var onConfirm: () -> Unit,
    vararg permissions: String
) : FullScreenPopupView(context) {

    /**
     * Bound lazily so the lookup on popupImplView happens at first use inside onCreate, after the
     * popup has inflated the layout given by getImplLayoutId.
     */
    private val mBind: DialogPermissionBinding by lazy {
        DialogPermissionBinding.bind(popupImplView)
    }

    /**
     * Kept as a property because a plain constructor parameter is not visible from onCreate.
     */
    private val permissions = permissions
    override fun getImplLayoutId(): Int = R.layout.dialog_permission

    override fun onCreate() {
        with(mBind) {
            tvTitle.text = requestTitle
            tvMessage.text = requestMessage
            // The request starts as soon as the popup is created, so the title and message stay on
            // screen behind the system prompt.
            XXPermissions.with(activity).permission(*permissions)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, z: Boolean) {
                        super.onDenied(permissions, z)
                        ToastUtils.showLong(deniedMessage)
                        dismiss()
                    }

                    override fun onGranted(permissions: MutableList<String>, z: Boolean) {
                        // Close the dialog first, then react to the grant result
                        dismissWith {
                            // onConfirm runs only when this flag is true; otherwise the user sees
                            // the same message as on denial.
                            if (z) {
                                onConfirm()
                            } else {
                                ToastUtils.showLong(deniedMessage)
                            }
                        }
                    }
                })
        }
    }
}
