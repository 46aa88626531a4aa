/*
 * Handles the search key on the address field. Trimmed, non-empty text replaces the title, and the
 * field is swapped for the title view. The text is then stored as the fragment's url and loaded
 * into the WebView. A search action is always reported as handled, even when the text is empty;
 * any other action returns false.
 */
package app.home.listeners

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorrorio.qillq.ui.home.WebViewFragment

class WebViewEditorActionListener(private val fragment: WebViewFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val input = fragment.binding.editText.text.toString().trim().toString()
            if (input.length > 0) {
                fragment.binding.titleText.setText(input)
                fragment.binding.editText.setVisibility(View.GONE)
                fragment.binding.titleText.setVisibility(View.VISIBLE)
                // Loading needs the fragment to be attached with a context. If it is not, the
                // title still changes but nothing loads.
                if (fragment.isAdded && fragment.context != null && input.isNotEmpty()) {
                    fragment.url = input
                    fragment.binding.webView.loadUrl(input)
                }
            }
            return true
        }
        return false
    }
}
