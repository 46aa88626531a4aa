package app.home.listeners

import com.dorrorio.qillq.ui.home.HomeFragment

/**
 * 权限对话框关闭回调
 */
class PermissionDialogDismissCallback(private val fragment: HomeFragment) : o.k0.a.a_2<List<String>> {
    override fun a(list: List<String>?) {
        val owner = fragment
        owner.locationHelper?.dialog?.dismiss()
    }
}
