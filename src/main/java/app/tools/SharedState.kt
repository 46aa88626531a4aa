/*
 * Holds process-wide MutableLiveData for the current page, the loading flag, downloads and change
 * signals, so every observer shares one value.
 */
package app.tools

import androidx.lifecycle.MutableLiveData
import com.dorrorio.qillq.bean.DownloadBean
import com.dorrorio.qillq.bean.WebBean

object SharedState {
    /**
     * Only counter and loading start with a value; the others start empty.
     */
    var counter = MutableLiveData(0)

    var currentWeb = MutableLiveData<WebBean>()
    var currentUrl = MutableLiveData<String>()
    var currentTitle = MutableLiveData<String>()
    var loading = MutableLiveData(false)

    var downloads = MutableLiveData<ArrayList<DownloadBean>>()

    var historyChanged = MutableLiveData<Boolean>()
    var collectionChanged = MutableLiveData<Boolean>()

}
