/*
 * Shows the camera preview behind a protractor and turns a pointer image to follow the finger. The
 * surface callbacks own the camera: it is opened and previewed once the preview surface exists,
 * then stopped and released when the surface goes away, so the field is non-null only between
 * those calls. Each touch on the protractor layout becomes an angle measured at the midpoint of
 * the disc image's bottom edge, which rotates the pointer and sets the degree text.
 */
package com.dorrorio.qillq.ui.utilities

import android.annotation.SuppressLint
import android.hardware.Camera
import android.view.MotionEvent
import android.view.SurfaceHolder
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityProtractorruleBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import kotlin.math.atan2

/**
 * Protractor over the camera preview: touching the screen turns the pointer about the centre of
 * the disc's straight edge and shows its angle, 0-180°.
 */
@Suppress("DEPRECATION")
class ProtractorRuleActivity : MvvmActivity<ActivityProtractorruleBinding, BaseViewModel>(), SurfaceHolder.Callback {
    private var camera: Camera? = null

    override fun getLayoutId(): Int = R.layout.activity_protractorrule

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.tvBack.setOnClickListener { finish() }
        binding.svPreview.holder.addCallback(this)
        binding.rlProtractor.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                val disc = binding.ivDisc
                val dx = event.x - (disc.left + disc.width / 2f)
                // dy grows upward from the disc's bottom edge, flipping the screen's downward y so
                // that atan2 gives 0° to the right and 90° straight up.
                val dy = (disc.top + disc.height.toFloat()) - event.y
                // Clamping dy at 0 keeps touches below the edge on the baseline: left of centre
                // atan2(0, negative) gives 180°, right of centre 0°.
                val angle = Math.toDegrees(atan2(dy.coerceAtLeast(0f).toDouble(), dx.toDouble())).toFloat()
                binding.ivStylus.pivotY = binding.ivStylus.height.toFloat()
                // With the pivot at the image's bottom, 90 − angle turns 90° into upright, 0° into
                // a quarter turn clockwise and 180° into −90°.
                binding.ivStylus.rotation = 90f - angle
                binding.tvAngle.text = "${angle.toInt()}°"
            }
            true
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera = try {
            Camera.open()?.apply {
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                startPreview()
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.run {
            stopPreview()
            release()
        }
        camera = null
    }
}
