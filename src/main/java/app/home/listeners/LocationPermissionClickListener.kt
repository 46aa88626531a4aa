package app.home.listeners

import android.view.View
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.home.HomeFragment
import app.ui.menu.PermissionDialogHolder

/**
 * 主页位置权限点击监听器
 * 处理权限请求
 */
class LocationPermissionClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val owner = fragment
        if (MainActivity.province.isNotBlank() && MainActivity.city.isNotBlank()) {
            owner.loadWeather(MainActivity.city, MainActivity.province)
        } else if (o.k0.a.b.b(owner.requireContext(), arrayOf<Array<String>>())) {
            owner.requestLocation(CityPickLambda(owner))
        } else {
            val pickRequest = CityPickRequestLambda(owner)
            val permissionDialogHolder = PermissionDialogHolder(owner.requireActivity())
            owner.locationHelper = permissionDialogHolder
            permissionDialogHolder.show("位置权限使用说明", "获取当前城市需要位置权限", 2131231295)
            // 组装权限请求：合并权限组、设置授权与拒绝回调后发起
            val source = o.k0.a.h.a_2(owner.requireActivity())
            val runtime = o.k0.a.g.e_2(source)
            val groups = arrayOf(owner.cityAndProvince)
            val list = ArrayList<String>()
            for (group in groups) {
                runtime.a(group)
                list.addAll(group.asList())
            }
            val permissions = list.toTypedArray()
            runtime.a(permissions)
            val request = o.k0.a.g.c_2(runtime.a)
            val permissionList = ArrayList<String>()
            request.f = permissionList
            permissionList.addAll(permissions.asList())
            request.c = DismissDialogCallback(owner, pickRequest)
            request.d = PermissionDialogDismissCallback(owner)
            request.d()
        }
    }
}
