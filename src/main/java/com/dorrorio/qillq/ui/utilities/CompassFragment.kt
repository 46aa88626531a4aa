/*
 * Creates an OrientationSensor whose azimuth feeds the view model's heading; pitch and roll are
 * ignored. The sensors are registered only between onResume and onPause, so readings stop while
 * the screen is not in front.
 */
package com.dorrorio.qillq.ui.utilities

import android.view.View
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.FragmentCompassBinding
import com.svkj.basemvvm.base.MvvmFragment

/** Compass: the dial turns against the heading from the orientation sensors. */
class CompassFragment : MvvmFragment<FragmentCompassBinding, CompassViewModel>() {
    private var sensor: OrientationSensor? = null

    override fun getLayoutId(): Int = R.layout.fragment_compass

    override fun getBindingVariableId(): Int = 4

    override fun createViewModel(): CompassViewModel = provideViewModel(CompassViewModel::class.java)

    override fun initView(view: View) {
        binding.tvBack.setOnClickListener { requireActivity().finish() }
        sensor = OrientationSensor(requireContext()) { azimuth, _, _ -> viewModel.setHeading(azimuth) }
    }

    override fun onResume() {
        super.onResume()
        sensor?.start()
    }

    override fun onPause() {
        // Unregistered before super.onPause, the reverse of start, which runs after
        // super.onResume.
        sensor?.stop()
        super.onPause()
    }
}
