/*
 * Handles the scan activity's result: only RESULT_OK is processed, the scanned text is read from
 * the codedContent extra, and text starting with http is passed to the fragment's search.
 */
package app.home.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import common.utils.showToast
import com.dorrorio.qillq.ui.home.HomeFragment

/**
 * 扫描结果回调
 */
class ScanResultCallback(private val fragment: HomeFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val content = intent?.getStringExtra("codedContent")
            // A missing intent, a missing extra or empty text all produce the invalid-code toast.
            if (content.isNullOrEmpty()) {
                fragment.baseActivity?.showToast("未扫描到有效二维码")
            } else if (content.startsWith("http")) {
                fragment.search(content)
            } else {
                fragment.baseActivity?.showToast("")
            }
        }
    }
}
