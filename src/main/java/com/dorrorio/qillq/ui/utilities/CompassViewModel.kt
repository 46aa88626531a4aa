/*
 * Turns a raw azimuth into a whole-degree heading and one of eight direction names.
 */
package com.dorrorio.qillq.ui.utilities

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class CompassViewModel(application: Application) : BaseViewModel(application) {
    /** Heading in whole degrees clockwise from north, 0-359. */
    val degree = MutableLiveData(0)
    val direction = MutableLiveData("北")

    fun setHeading(azimuth: Float) {
        // The double modulo folds negatives into range: -30.7 truncates to -30, and -30 % 360 +
        // 360 gives 330.
        val heading = ((azimuth.toInt() % 360) + 360) % 360
        degree.value = heading
        // Adding 22 centres each 45° sector on its name: 337 gives 359/45 = 7 (西北), and 338 gives
        // 360/45 = 8, which wraps to 0 (北).
        direction.value = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")[((heading + 22) / 45) % 8]
    }
}
