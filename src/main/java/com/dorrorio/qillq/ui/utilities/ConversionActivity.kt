/*
 * Reads the "type" extra, clamps it to the UNITS range, and takes that unit list with its first
 * two units as the starting from and to. Tapping either unit label opens a bottom popup grid of
 * the same list, and the picked unit replaces that side. Every edit and every pick calls update,
 * which rewrites both labels and the result. The result is value × from.rate ÷ to.rate, computed
 * in BigDecimal to ten significant digits, and blank when the input is not a number.
 */
package com.dorrorio.qillq.ui.utilities

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.tools.GraphFormulas
import app.utilities.listeners.ConversionBackClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.adapter.ConversionAdapter
import com.dorrorio.qillq.bean.ConversionBean
import com.dorrorio.qillq.databinding.ActivityConversionBinding
import com.dorrorio.qillq.databinding.WindowConversionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import java.math.BigDecimal
import java.math.MathContext

/** Converts the entered value between two units of one kind ("type" 1-5: area, volume, weight, speed, currency). */
class ConversionActivity : MvvmActivity<ActivityConversionBinding, BaseViewModel>() {
    /**
     * Defaults to 1 and is overwritten in initView before pickUnit can read it.
     */
    private var type = 1
    private lateinit var units: List<ConversionBean>
    /**
     * Assigned in initView before the first update call, which reads both from and to.
     */
    private lateinit var from: ConversionBean
    private lateinit var to: ConversionBean

    override fun getLayoutId(): Int = R.layout.activity_conversion

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // Clamping keeps a missing or out-of-range extra inside UNITS: 0 becomes 1 and 9 becomes
        // 5.
        type = intent.getIntExtra("type", 1).coerceIn(1, UNITS.size)
        units = UNITS[type - 1]
        from = units[0]
        to = units[1]
        // The title comes from the same menu list that ConversionToolsFragment numbers the types
        // by, so index type - 1 names this kind.
        binding.tvTitle.text = GraphFormulas.unitMenus[type - 1].name
        binding.tvBack.setOnClickListener(ConversionBackClickListener(this))
        binding.tvFromUnit.setOnClickListener { pickUnit { from = it; update() } }
        binding.tvToUnit.setOnClickListener { pickUnit { to = it; update() } }
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = update()
        })
        // Called once directly so the labels show the default units before any typing.
        update()
    }

    /** Shows the units in a popup; a picked unit is passed on and the popup closes. */
    private fun pickUnit(onPick: (ConversionBean) -> Unit) {
        val window = DataBindingUtil.inflate<WindowConversionBinding>(layoutInflater, R.layout.window_conversion, null, false)
        // The last argument makes the popup focusable, so it receives key events such as back.
        val popup = PopupWindow(window.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.rvUnits.layoutManager = GridLayoutManager(this, 3)
        // The adapter gets the same unit list that from and to are drawn from, so a picked item is
        // always one of this type's units.
        window.rvUnits.adapter = ConversionAdapter(this, type, units).apply {
            onItemClick = {
                popup.dismiss()
                onPick(it)
            }
        }
        popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun update() {
        binding.tvFromUnit.text = from.entityName
        binding.tvToUnit.text = to.entityName
        // Empty or partial input such as "-" or "." gives null, which clears the result.
        val value = binding.etValue.text.toString().toBigDecimalOrNull()
        // The MathContext is required: without it a repeating quotient such as 1÷3 would throw.
        // Example: 2 公顷 to 亩 is 2 × 1e4 ÷ 666.666… = 30.0000000000000017…, rounded to 30.00000000
        // and printed as 30.
        binding.tvResult.text = value?.let {
            (it * BigDecimal(from.rate)).divide(BigDecimal(to.rate), MathContext(10)).stripTrailingZeros().toPlainString()
        } ?: ""
    }

    companion object {
        /** Units by type; rate is the size of one unit in the first unit of its list. */
        private val UNITS = listOf(
            listOf(
                ConversionBean("平方米"), ConversionBean("平方千米", rate = 1e6), ConversionBean("公顷", rate = 1e4),
                ConversionBean("亩", rate = 10000.0 / 15), ConversionBean("平方分米", rate = 0.01), ConversionBean("平方厘米", rate = 1e-4),
                ConversionBean("平方英尺", rate = 0.09290304), ConversionBean("平方英寸", rate = 6.4516e-4), ConversionBean("英亩", rate = 4046.8564224)
            ),
            listOf(
                ConversionBean("立方米"), ConversionBean("升", rate = 1e-3), ConversionBean("毫升", rate = 1e-6),
                ConversionBean("立方分米", rate = 1e-3), ConversionBean("立方厘米", rate = 1e-6), ConversionBean("立方毫米", rate = 1e-9),
                ConversionBean("立方英尺", rate = 0.028316846592), ConversionBean("立方英寸", rate = 1.6387064e-5), ConversionBean("加仑(美)", rate = 0.003785411784)
            ),
            listOf(
                ConversionBean("千克"), ConversionBean("克", rate = 1e-3), ConversionBean("毫克", rate = 1e-6),
                ConversionBean("吨", rate = 1000.0), ConversionBean("斤", rate = 0.5), ConversionBean("两", rate = 0.05),
                ConversionBean("磅", rate = 0.45359237), ConversionBean("盎司", rate = 0.028349523125), ConversionBean("克拉", rate = 2e-4)
            ),
            listOf(
                ConversionBean("米/秒"), ConversionBean("千米/时", rate = 1 / 3.6), ConversionBean("千米/秒", rate = 1000.0),
                ConversionBean("英里/时", rate = 0.44704), ConversionBean("节", rate = 1852 / 3600.0), ConversionBean("马赫", rate = 340.3)
            ),
            // Fixed reference rates in yuan; the app has no exchange-rate source.
            listOf(
                ConversionBean("人民币", R.drawable.ic_cny), ConversionBean("美元", R.drawable.ic_usd, 7.1), ConversionBean("欧元", R.drawable.ic_eur, 7.8),
                ConversionBean("英镑", R.drawable.ic_gbp, 9.1), ConversionBean("日元", R.drawable.ic_jpy, 0.048), ConversionBean("港币", R.drawable.ic_hkd, 0.91),
                ConversionBean("韩元", R.drawable.ic_krw, 0.0052), ConversionBean("泰铢", R.drawable.ic_thb, 0.2)
            )
        )
    }
}
