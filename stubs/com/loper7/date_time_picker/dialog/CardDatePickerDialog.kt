// Stand-in for loper7's CardDatePickerDialog: a plain dialog with a framework DatePicker, the focused date line and choose/cancel buttons.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * This plain Dialog opens centred on the screen, while the library's CardDatePickerDialog is a
 * bottom sheet with wheel pickers.
 */
class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        root.addView(TextView(context).apply { text = builder.title; textSize = 18f; gravity = Gravity.CENTER })
        val focus = TextView(context).apply { gravity = Gravity.CENTER }
        val picker = DatePicker(context)
        if (builder.maxTime > 0) picker.maxDate = builder.maxTime
        val now = Calendar.getInstance()
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            focus.text = focusText(y, m, d)
        }
        focus.text = focusText(picker.year, picker.month, picker.dayOfMonth)
        if (builder.showFocusDateInfo) root.addView(focus)
        root.addView(picker)
        val buttons = LinearLayout(context)
        buttons.addView(Button(context).apply {
            text = builder.cancelText
            setOnClickListener { dismiss(); builder.onCancel?.invoke() }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(context).apply {
            text = builder.chooseText
            // Here only the choose button's text takes the theme colour; the library also tints
            // its wheels with it.
            if (builder.themeColor != 0) setTextColor(builder.themeColor)
            setOnClickListener {
                val chosen = Calendar.getInstance()
                chosen.set(picker.year, picker.month, picker.dayOfMonth)
                dismiss()
                builder.onChoose?.invoke(chosen.timeInMillis)
            }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
        setCanceledOnTouchOutside(builder.touchHideable)
    }

    private fun focusText(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        return SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(calendar.time)
    }

    /**
     * Options the framework DatePicker cannot show (back-to-now button, background and lunar
     * models, labels, wheel wrapping, display types) are accepted and left out.
     */
    class Builder(private val context: Context) {
        internal var title = "选择时间"
        internal var themeColor = Color.TRANSPARENT
        internal var showFocusDateInfo = true
        internal var touchHideable = true
        internal var maxTime = 0L
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(value: String) = apply { title = value }
        fun showBackNow(value: Boolean) = this
        fun setBackGroundModel(model: Int) = this
        fun setChooseDateModel(model: Int) = this
        fun setThemeColor(color: Int) = apply { themeColor = color }
        fun showDateLabel(value: Boolean) = this
        fun showFocusDateInfo(value: Boolean) = apply { showFocusDateInfo = value }
        fun setTouchHideable(value: Boolean) = apply { touchHideable = value }
        fun setMaxTime(millis: Long) = apply { maxTime = millis }
        fun setLabelText(year: String = "年", month: String = "月", day: String = "日") = this
        fun setWrapSelectorWheel(value: Boolean) = this
        fun setDisplayType(vararg types: Int) = this
        fun setOnChoose(text: String = "确定", listener: ((Long) -> Unit)? = null) = apply { chooseText = text; onChoose = listener }
        fun setOnCancel(text: String = "取消", listener: (() -> Unit)? = null) = apply { cancelText = text; onCancel = listener }
        fun build() = CardDatePickerDialog(context, this)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
