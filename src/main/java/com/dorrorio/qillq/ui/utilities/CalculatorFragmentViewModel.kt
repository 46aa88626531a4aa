/*
 * Holds the calculator's expression text and its result string, both starting empty. input applies
 * one key at a time: C clears both, DEL drops the last character, = evaluates, the bracket key
 * decides between opening and closing, and any other key is appended as typed. Evaluation is a
 * recursive-descent parse into a Double, rounded to ten decimal places for display.
 */
package com.dorrorio.qillq.ui.utilities

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.tools.ConversionItem
import com.dorrorio.qillq.R
import com.svkj.basemvvm.base.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class CalculatorFragmentViewModel(application: Application) : BaseViewModel(application) {
    val expression = MutableLiveData("")
    val result = MutableLiveData("")

    /** The keypad, four keys a row; entityName is what a key types, showEntityName its label. */
    val keys = listOf(
        R.drawable.ic_stand_clear to "C", R.drawable.ic_stand_del to "DEL", R.drawable.ic_stand_div_100 to "%", R.drawable.ic_stand_div to "÷",
        R.drawable.ic_stand_7 to "7", R.drawable.ic_stand_8 to "8", R.drawable.ic_stand_9 to "9", R.drawable.ic_stand_mul to "×",
        R.drawable.ic_stand_4 to "4", R.drawable.ic_stand_5 to "5", R.drawable.ic_stand_6 to "6", R.drawable.ic_stand_sub to "-",
        R.drawable.ic_stand_1 to "1", R.drawable.ic_stand_2 to "2", R.drawable.ic_stand_3 to "3", R.drawable.ic_stand_add to "+",
        R.drawable.ic_stand_bracket to "()", R.drawable.ic_stand_0 to "0", R.drawable.ic_stand_point to ".", R.drawable.ic_stand_result to "="
    ).map { ConversionItem(mutableListOf(it.first), it.second, false, if (it.second == "DEL") "删除" else it.second) }

    /**
     * Only = and C change result, so typing after = leaves the old result on screen. For the
     * bracket key, "(1+2" gets ")" because one bracket is open and the last character is a digit,
     * while "(1+" gets "(".
     */
    fun input(key: String) {
        val text = expression.value ?: ""
        when (key) {
            "C" -> { expression.value = ""; result.value = "" }
            "DEL" -> expression.value = text.dropLast(1)
            "=" -> result.value = evaluate(text)
            // Closes an open bracket after an operand, otherwise opens one.
            "()" -> expression.value = text + if (text.count { it == '(' } > text.count { it == ')' } && text.lastOrNull()?.let { it.isDigit() || it == ')' || it == '%' } == true) ")" else "("
            else -> expression.value = text + key
        }
    }

    /** Value of an expression of + - × ÷ %, brackets and decimals; "错误" when it cannot be computed. */
    private fun evaluate(text: String): String {
        val value = try {
            Parser(text).parse()
        } catch (e: RuntimeException) {
            return "错误"
        }
        // Double division by zero does not throw, so it is caught here instead: 1÷0 gives
        // Infinity.
        if (value.isNaN() || value.isInfinite()) return "错误"
        // BigDecimal(Double) takes the exact binary value, so 0.1+0.2 becomes
        // 0.3000000000000000444…; rounding to ten places and stripping zeros shows 0.3.
        // toPlainString keeps 100 from printing as 1E+2.
        return BigDecimal(value).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * A single cursor i runs over the raw text. expr handles + and -, term handles × and ÷, and
     * factor handles unary minus, brackets, numbers and postfix %, so × binds tighter than +. Each
     * method advances i past what it consumes.
     */
    private class Parser(private val s: String) {
        private var i = 0

        /**
         * The whole string must be consumed: in "2)" parsing stops at the stray ")" with i at 1 of
         * 2, and this throws.
         */
        fun parse(): Double = expr().also { if (i != s.length) error("unexpected ${s[i]}") }

        private fun expr(): Double {
            var v = term()
            // Operators are folded left to right, so 8-3-2 is (8-3)-2 = 3.
            while (i < s.length && (s[i] == '+' || s[i] == '-')) {
                val op = s[i++]
                val r = term()
                v = if (op == '+') v + r else v - r
            }
            return v
        }

        private fun term(): Double {
            var v = factor()
            while (i < s.length && (s[i] == '×' || s[i] == '÷')) {
                val op = s[i++]
                val r = factor()
                v = if (op == '×') v * r else v / r
            }
            return v
        }

        private fun factor(): Double {
            // Unary minus recurses into factor, so in -2×3 the minus applies to 2 before the
            // multiply, and --2 is 2.
            if (i < s.length && s[i] == '-') {
                i++
                return -factor()
            }
            // A bracket parses a full expr and then needs its ")", so "(1+2" throws and shows the
            // error text.
            var v = if (i < s.length && s[i] == '(') {
                i++
                expr().also { if (i < s.length && s[i] == ')') i++ else error("missing )") }
            } else {
                val start = i
                while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
                s.substring(start, i).toDouble()
            }
            // Each % divides the finished operand by 100, so 50% is 0.5, 5%% is 0.0005 and (10)%
            // is 0.1.
            while (i < s.length && s[i] == '%') {
                i++
                v /= 100
            }
            return v
        }
    }
}
