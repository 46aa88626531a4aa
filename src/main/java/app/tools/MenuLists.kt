/*
 * Holds three fixed menus as MenuBean lists, each pairing a Chinese title with a drawable; as
 * ArrayLists inside one object, they are mutable and shared by every caller.
 */
package app.tools

import com.dorrorio.qillq.R
import com.dorrorio.qillq.bean.MenuBean

object MenuLists {
    /**
     * Twelve browser menu items, from file management through no-image, private and eye-care modes
     * to history and exit.
     */
    val browserMenu = arrayListOf(
        MenuBean("文件管理", R.drawable.ic_wb_xzgl),
        MenuBean("无图模式", R.drawable.ic_no_picture),
        MenuBean("无痕模式", R.drawable.ic_no_trace),
        MenuBean("实用工具", R.drawable.ic_tool),
        MenuBean("下载", R.drawable.ic_download),
        MenuBean("刷新", R.drawable.ic_refresh),
        MenuBean("护眼模式", R.drawable.ic_eye),
        MenuBean("窗口", R.drawable.ic_web_tab),
        MenuBean("收藏网址", R.drawable.ic_add_websites),
        MenuBean("收藏", R.drawable.ic_favorite_filling),
        MenuBean("历史", R.drawable.ic_history),
        MenuBean("退出", R.drawable.ic_exit)
    )
    /**
     * Eight measuring tools; the unit conversion entry sits beside the compass, level, ruler and
     * calculator items.
     */
    val measureTools = arrayListOf(
        MenuBean("指南针", R.drawable.ic_compass),
        MenuBean("水平仪", R.drawable.ic_level),
        MenuBean("刻度尺", R.drawable.ic_ruler),
        MenuBean("分贝仪", R.drawable.ic_decibel),
        MenuBean("量角器", R.drawable.ic_quantity_angle),
        MenuBean("单位换算", R.drawable.ic_unit),
        MenuBean("计算器", R.drawable.ic_calculator),
        MenuBean("手电筒", R.drawable.ic_flashlight)
    )
    /**
     * Eight file categories, such as album, video, audio, packages, documents, archives and
     * screenshots.
     */
    val fileTypes = arrayListOf(
        MenuBean("相册", R.drawable.ic_album),
        MenuBean("视频", R.drawable.ic_video_mine),
        MenuBean("音频", R.drawable.ic_music),
        MenuBean("图片", R.drawable.ic_image),
        MenuBean("安装包", R.drawable.ic_package),
        MenuBean("文档", R.drawable.ic_doc),
        MenuBean("压缩包", R.drawable.ic_zip),
        MenuBean("截图", R.drawable.ic_screenshot)
    )
}
