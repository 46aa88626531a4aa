/*
 * Runs on permission denial and dismisses the explanation dialog stored on the fragment, doing
 * nothing if none is stored.
 */
package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment
import com.yanzhenjie.permission.Action

/**
 * 权限对话框关闭回调
 */
class PermissionDialogDismissCallback(private val fragment: HomeFragment) : Action<List<String>> {
    override fun onAction(list: List<String>?) {
        fragment.locationHelper?.dialog?.dismiss()
    }
}
