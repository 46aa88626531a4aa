/*
 * Permission table drawn from a fixed list of label, usage note and manifest name. The view is
 * cleared and refilled on resume, and checkSelfPermission decides each row's state text.
 */
package com.dorrorio.qillq.ui.sdkInfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import app.sdkinfo.listeners.PermissionSettingBackClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ListitemPermissionBinding

/** Lists the runtime permissions the app asks for with their state; a row opens the app's system settings. */
class PermissionSettingActivity : Activity() {

    /**
     * List order is display order; adding a Triple adds a row with no other change.
     */
    private val permissions = listOf(
        Triple("位置信息", "用于获取所在城市的天气", Manifest.permission.ACCESS_FINE_LOCATION),
        Triple("相机", "用于扫描二维码和手电筒", Manifest.permission.CAMERA),
        Triple("麦克风", "用于分贝仪测量环境噪音", Manifest.permission.RECORD_AUDIO),
        Triple("存储", "用于导入本地书籍和管理下载文件", Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_setting)
        findViewById<View>(R.id.back_button).setOnClickListener(PermissionSettingBackClickListener(this))
    }

    // Rebuilt on each resume, so a change made in the system settings shows on return.
    override fun onResume() {
        super.onResume()
        val list = findViewById<LinearLayout>(R.id.permission_list)
        // Clearing first keeps rows from piling up across repeated resumes.
        list.removeAllViews()
        for ((name, desc, permission) in permissions) {
            val item = ListitemPermissionBinding.inflate(layoutInflater, list, false)
            item.tvName.text = name
            item.tvDesc.text = desc
            // Any state other than granted, denied included, shows the prompt to go to settings.
            item.tvState.text = if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) "已开启" else "去设置"
            item.root.setOnClickListener {
                // Every row opens the same page whatever its state; the app's package name goes
                // into a package: URI.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            list.addView(item.root)
        }
    }
}
