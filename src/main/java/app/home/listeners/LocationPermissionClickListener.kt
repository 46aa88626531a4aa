/*
 * Handles the home location tap in three ways: when a province and city are already known on the
 * main activity it loads weather directly; when the permission check passes it requests location;
 * otherwise it shows an explanation dialog and starts a runtime permission request whose grant and
 * deny callbacks both act through the fragment.
 */
package app.home.listeners

import android.view.View
import com.dorrorio.qillq.R
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.home.HomeFragment
import app.ui.menu.PermissionDialogHolder
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Runtime
import com.yanzhenjie.permission.source.ActivitySource

/**
 * 主页位置权限点击监听器
 * 处理权限请求
 */
class LocationPermissionClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both names must be non-blank; a single blank value falls through to the permission path.
        if (MainActivity.province.isNotBlank() && MainActivity.city.isNotBlank()) {
            fragment.loadWeather(MainActivity.city, MainActivity.province)
        } else if (AndPermission.hasPermissions(fragment.requireContext(), *arrayOf<Array<String>>())) {
            fragment.requestLocation(CityPickLambda(fragment))
        } else {
            val pickRequest = CityPickRequestLambda(fragment)
            val permissionDialogHolder = PermissionDialogHolder(fragment.requireActivity())
            // Kept on the fragment so the deny callback can dismiss this dialog later.
            fragment.locationHelper = permissionDialogHolder
            permissionDialogHolder.show("位置权限使用说明", "获取当前城市需要位置权限", R.drawable.ic_location)
            // 组装权限请求：合并权限组、设置授权与拒绝回调后发起
            val source = ActivitySource(fragment.requireActivity())
            val runtime = Runtime(source)
            val groups = arrayOf(fragment.cityAndProvince)
            runtime.permission(*groups)
                .onGranted(DismissDialogCallback(fragment, pickRequest))
                .onDenied(PermissionDialogDismissCallback(fragment))
                .start()
        }
    }
}
