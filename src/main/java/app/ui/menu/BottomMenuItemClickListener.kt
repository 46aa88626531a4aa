/*
 * Handles taps in the more-operations grid purely by position. Some entries flip a setting in the
 * "JUZHEN_Account_DATA" preferences and show a toast, some act on the WebViewFragment shown by
 * MainActivity, and others start activities. The item itself is never inspected, so the positions
 * must match the order of the list given to the adapter. Each tap ends by dismissing the dialog,
 * unless the process was exited.
 */
package app.ui.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.room.MyRoomDatabase
import com.dorrorio.qillq.ui.MainActivity
import com.dorrorio.qillq.ui.home.WebViewFragment
import com.dorrorio.qillq.ui.tool.DownloadListActivity
import com.dorrorio.qillq.ui.tool.HiistoryActivity
import com.dorrorio.qillq.ui.tool.ToolsActivity
import app.entity.StarCollectionEntity
import app.listener.StoragePermissionCallback
import app.tools.SharedState
import com.dorrorio.qillq.helper.MenuStateHelper
import app.util.permission.PermissionRationale
import common.permission.PermissionRequest
import common.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottomMenuItemClickListener(
    private val dialog: MoreOperationDialog
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions 0, 7 and 8 use a hard cast, so they require the host to be a MainActivity;
        // positions 2 and 5 use a safe cast instead.
        when (position) {
            0 -> {
                // 选择文件
                val mainActivity = dialog.activity as MainActivity
                // Both storage permissions must already be granted before the picker opens;
                // otherwise only the request, with its rationale and StoragePermissionCallback, is
                // started on this tap.
                if (PermissionRequest.isGranted(
                        mainActivity,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // Any MIME type combined with CATEGORY_OPENABLE limits the picker to content
                    // that can be opened; it is started without asking for a result.
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    mainActivity.startActivity(Intent.createChooser(intent, "选择文件"))
                } else {
                    PermissionRequest(mainActivity).apply {
                        addPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        addPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        rationale = PermissionRationale("获取存储权限用于下载文件")
                    }.request(StoragePermissionCallback(mainActivity))
                }
            }
            1 -> {
                // 无图模式
                when (MenuStateHelper.imageMode(dialog.activity)) {
                    0 -> {
                        val sharedPreferences = dialog.activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putInt("webview_img_status", 1)
                        // commit() stores the value synchronously, so it is already saved when the
                        // loading signal below is posted.
                        editor.commit()
                        CommonUtils.showToast(dialog.activity, "已开启无图模式")
                    }
                    1 -> {
                        val sharedPreferences = dialog.activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putInt("webview_img_status", 0)
                        editor.commit()
                        CommonUtils.showToast(dialog.activity, "已关闭无图模式")
                    }
                }
                // This is posted even when neither branch matched and nothing was written.
                SharedState.loading.postValue(true)
            }
            2 -> {
                // 无痕模式
                val isNoTrace = MenuStateHelper.isNoTraceMode(dialog.activity)
                val sharedPreferences = dialog.activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("record_setting", !isNoTrace)
                editor.commit()

                if (isNoTrace) {
                    CommonUtils.showToast(dialog.activity, "已关闭无痕模式")
                } else {
                    CommonUtils.showToast(dialog.activity, "已开启无痕模式")
                }

                // 复制网址
                val mainActivity = dialog.activity as? MainActivity
                // The same tap also copies the page address. The fragment's url comes first, then
                // defaultUrl, then an empty string, which is reported as no page being open.
                val currentFragment = mainActivity?.currentFragment
                if (currentFragment is WebViewFragment) {
                    val currentUrl = currentFragment.url
                    val result = if (currentUrl.isNullOrEmpty()) {
                        currentFragment.defaultUrl ?: ""
                    } else {
                        currentUrl
                    }

                    if (result.isEmpty()) {
                        CommonUtils.showToast(dialog.activity, "请先打开网页")
                    } else {
                        val clipboard = dialog.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("URL", result)
                        clipboard.setPrimaryClip(clip)
                        CommonUtils.showToast(dialog.activity, "网址已复制")
                    }
                } else {
                    CommonUtils.showToast(dialog.activity, "请先打开网页")
                }
            }
            3 -> {
                // 工具箱
                dialog.activity.startActivity(Intent(dialog.activity, ToolsActivity::class.java))
            }
            4 -> {
                // 下载列表
                dialog.activity.startActivity(Intent(dialog.activity, DownloadListActivity::class.java))
            }
            5 -> {
                // 刷新
                val mainActivity = dialog.activity as? MainActivity
                // With any other host, this entry only dismisses the dialog.
                if (mainActivity != null) {
                    val currentFragment = mainActivity.currentFragment
                    if (currentFragment is WebViewFragment) {
                        currentFragment.reloadPage()
                        CommonUtils.showToast(dialog.activity, "刷新成功")
                    } else {
                        CommonUtils.showToast(mainActivity, "请先打开网页")
                    }
                }
            }
            6 -> {
                // 护眼模式
                val currentEyeMode = MenuStateHelper.isEyeMode(dialog.activity)
                val sharePreferences = dialog.activity
                    .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                val edit = sharePreferences.edit()
                edit.putBoolean("EyeMode", !currentEyeMode)
                edit.commit()
                if (currentEyeMode) {
                    CommonUtils.showToast(dialog.activity, "已关闭护眼模式")
                } else {
                    CommonUtils.showToast(dialog.activity, "已开启护眼模式")
                }
                if (dialog.activity is MainActivity) {
                    (dialog.activity as MainActivity).applyEyeMode(!currentEyeMode)
                }
            }
            7 -> {
                val mainActivity = dialog.activity as MainActivity
                mainActivity.openWindowList()
            }
            8 -> {
                // 收藏网页
                val mainActivity = dialog.activity as MainActivity
                val currentFragment = mainActivity.currentFragment
                // A null title is saved as an empty string, but a null or empty url blocks saving,
                // with no defaultUrl fallback.
                if (currentFragment is WebViewFragment) {
                    // 从WebViewFragment的title字段获取标题，从url字段获取网址
                    val title = currentFragment.title ?: ""
                    val url = currentFragment.url
                    
                    if (url.isNullOrEmpty()) {
                        CommonUtils.showToast(dialog.activity, "请先打开网页")
                    } else {
                        insertIntoCollection(title, url)
                    }
                } else {
                    CommonUtils.showToast(mainActivity, "请先打开网页")
                }
            }
            9 -> {
                // 收藏
                val intent = Intent(dialog.activity, HiistoryActivity::class.java)
                // This entry and the next open the same activity; only the searchType extra, 2
                // here and 1 next, tells them apart.
                intent.putExtra("searchType", 2)
                dialog.activity.startActivity(intent)
            }
            10 -> {
                // 历史记录
                val intent = Intent(dialog.activity, HiistoryActivity::class.java)
                intent.putExtra("searchType", 1)
                dialog.activity.startActivity(intent)
            }
            11 -> {
                // 退出程序
                dialog.activity.finish()
                // finish() alone leaves the process running; System.exit(0) ends it, so the
                // dismiss below is never reached.
                System.exit(0)
            }
        }

        // Positions outside 0..11 match no branch and only reach this dismiss.
        dialog.dismiss()
    }

    /**
     * The address goes in cover, the title in bookName, and lastIndex is set to -1. The insert
     * runs on Dispatchers.IO; the toast and collectionChanged signal run on Main once it returns.
     */
    private fun insertIntoCollection(title: String, url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val starDao = MyRoomDatabase.getInstance().starDao()
            val starCollectionEntity = StarCollectionEntity()
            starCollectionEntity.createTime = System.currentTimeMillis()
            starCollectionEntity.cover = url
            starCollectionEntity.bookName = title
            starCollectionEntity.lastIndex = -1
            starDao.insert(starCollectionEntity)

            withContext(Dispatchers.Main) {
                CommonUtils.showToast(dialog.activity, "收藏成功")
                SharedState.collectionChanged.postValue(true)
            }
        }
    }
}
