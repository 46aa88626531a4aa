package com.dorrorio.qillq.ui.utilities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.utilities.listeners.ShuiPingBackClickListener
import app.utilities.listeners.ShuiPingBubbleFunction
import com.dorrorio.qillq.R

/** Spirit level: the bubble and the two angle readouts follow pitch and roll. */
class ShuiPingFragment : Fragment(R.layout.fragment_shuiping) {
    lateinit var bubbleView: BubbleView
    lateinit var yValueText: TextView
    lateinit var zValueText: TextView

    /** Tilt in degrees at which the bubble reaches the edge. */
    @JvmField
    var maxAngle = 45f
    private var sensor: OrientationSensor? = null

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bubbleView = view.findViewById(R.id.bubble_view)
        yValueText = view.findViewById(R.id.tv_y_value)
        zValueText = view.findViewById(R.id.tv_z_value)
        view.findViewById<View>(R.id.tv_back).setOnClickListener(ShuiPingBackClickListener(this))
        val bubble = ShuiPingBubbleFunction(this) as (Float, Float, Float) -> Unit
        // Roll is positive with the left edge raised; the bubble rises to the raised edge.
        sensor = OrientationSensor(requireContext()) { azimuth, pitch, roll -> bubble(azimuth, pitch, -roll) }
    }

    override fun onResume() {
        super.onResume()
        sensor?.start()
    }

    override fun onPause() {
        sensor?.stop()
        super.onPause()
    }
}
