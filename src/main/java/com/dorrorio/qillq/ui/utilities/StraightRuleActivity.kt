/*
 * Turns a drag on the rule layout into a slider position and a length: the touch y, clamped to the
 * layout's height, moves the slider image and is converted from pixels to centimetres with the
 * screen's vertical dpi.
 */
package com.dorrorio.qillq.ui.utilities

import android.annotation.SuppressLint
import android.view.MotionEvent
import app.utilities.listeners.StraightRuleClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityStraightruleBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** Ruler: dragging the slider along the scale shows its distance from the top edge in centimetres. */
class StraightRuleActivity : MvvmActivity<ActivityStraightruleBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_straightrule

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.tvBack.setOnClickListener { finish() }
        binding.rlRule.setOnClickListener(StraightRuleClickListener.INSTANCE)
        binding.rlRule.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                val y = event.y.coerceIn(0f, binding.rlRule.height.toFloat())
                binding.ivSlider.translationY = y - binding.ivSlider.height / 2f
                // ydpi is pixels per inch and an inch is 2.54 cm, so 320 px at 160 dpi reads 5.1
                // cm.
                binding.tvLength.text = String.format("%.1f cm", y / resources.displayMetrics.ydpi * 2.54f)
            }
            // Returning false hands each event on to the view's own handling; as the view is
            // clickable that keeps the gesture, so moves still reach this listener and a tap still
            // fires the click listener.
            false
        }
    }
}
