/*
 * Turns an Int emission into a step on the mine screen. Value 1 opens SuggestionActivity, 2 and 3
 * launch WebViewActivity with argument 0 or 1, and 4 opens SecretSettingActivity. Value 5 shows a
 * toast saying this is already the latest version, and null or any other value does nothing.
 */
package app.mine.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.dorrorio.qillq.ui.WebViewActivity
import com.dorrorio.qillq.ui.mine.MineFragment
import com.dorrorio.qillq.ui.mine.SuggestionActivity
import com.dorrorio.qillq.ui.sdkInfo.SecretSettingActivity
import common.utils.CommonUtils

class MineStateObserver(private val fragment: MineFragment) : Observer<Int> {

    override fun onChanged(type: Int?) {
        when (type) {
            1 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), SuggestionActivity::class.java))
            }
            2 -> {
                WebViewActivity.launcher(fragment.requireActivity(), 0)
            }
            3 -> {
                WebViewActivity.launcher(fragment.requireActivity(), 1)
            }
            4 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), SecretSettingActivity::class.java))
            }
            5 -> {
                // The toast is skipped when the fragment has no base activity, but requireActivity
                // in the other branches throws if the fragment is detached.
                val hostActivity = fragment.baseActivity
                if (hostActivity != null) {
                    CommonUtils.showToast(hostActivity, "当前已是最新版本")
                }
            }
        }
    }
}
