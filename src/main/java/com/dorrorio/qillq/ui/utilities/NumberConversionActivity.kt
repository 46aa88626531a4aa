/*
 * Rewrites the result on every edit, so partial or invalid text just shows blank. The conversion
 * rounds to whole fen and walks the integer digits from the highest place. Each non-zero digit is
 * written with its place word, runs of zeros collapse into one 零, and a group word follows each
 * non-empty group of four. The 元, 角 and 分 parts come last.
 */
package com.dorrorio.qillq.ui.utilities

import android.text.Editable
import android.text.TextWatcher
import app.utilities.listeners.NumberConversionBackClickListener
import com.dorrorio.qillq.R
import com.dorrorio.qillq.databinding.ActivityNumberTransformBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import java.math.BigDecimal
import java.math.RoundingMode

/** Writes the entered amount in Chinese upper-case numerals (壹佰贰拾叁元肆角伍分). */
class NumberConversionActivity : MvvmActivity<ActivityNumberTransformBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_number_transform

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        binding.tvBack.setOnClickListener(NumberConversionBackClickListener(this))
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvResult.text = toChineseUpper(s.toString())
            }
        })
    }

    companion object {
        private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
        private val UNITS = arrayOf("", "拾", "佰", "仟")
        private val GROUPS = arrayOf("", "万", "亿", "万亿")

        /** "" for text that is not a number from 0 up to below 10^16. */
        private fun toChineseUpper(text: String): String {
            // trim accepts surrounding spaces; anything that is not a number returns blank.
            val number = text.trim().toBigDecimalOrNull() ?: return ""
            // Below 10^16 the cent count stays at or under 10^18, which still fits in a Long.
            if (number.signum() < 0 || number >= BigDecimal("1e16")) return ""
            // Example: 123.456 rounds to 123.46 and becomes 12346 cents, giving whole 123, jiao 4
            // and fen 6.
            val cents = number.setScale(2, RoundingMode.HALF_UP).movePointRight(2).toLong()
            val whole = cents / 100
            val jiao = (cents / 10 % 10).toInt()
            val fen = (cents % 10).toInt()
            val sb = StringBuilder()
            val digits = whole.toString()
            var zero = false
            for (i in digits.indices) {
                val d = digits[i] - '0'
                val pos = digits.length - 1 - i
                // A zero only sets the flag, and a single 零 is written before the next non-zero
                // digit: 1001 reads 壹仟零壹, while the trailing zeros of 1000 add nothing.
                if (d == 0) {
                    zero = true
                } else {
                    if (zero && sb.isNotEmpty()) sb.append('零')
                    zero = false
                    sb.append(DIGITS[d]).append(UNITS[pos % 4])
                }
                // A group word follows each group of four that is not all zeros.
                if (pos % 4 == 0 && pos > 0 && whole / pow10(pos) % 10000 != 0L) sb.append(GROUPS[pos / 4])
            }
            if (whole > 0) sb.append('元')
            when {
                // A zero amount reads 零元整, and a whole amount ends in 整.
                jiao == 0 && fen == 0 -> sb.append(if (whole == 0L) "零元整" else "整")
                else -> {
                    // When 角 is zero but 分 is not, 零 fills the gap after a whole part: 5.05 reads
                    // 伍元零伍分, while 0.05 reads just 伍分.
                    if (jiao > 0) sb.append(DIGITS[jiao]).append('角') else if (whole > 0) sb.append('零')
                    if (fen > 0) sb.append(DIGITS[fen]).append('分')
                }
            }
            return sb.toString()
        }

        /**
         * An exact Long power of ten for the group check; pos is at most 15 here.
         */
        private fun pow10(n: Int): Long {
            var p = 1L
            repeat(n) { p *= 10 }
            return p
        }
    }
}
