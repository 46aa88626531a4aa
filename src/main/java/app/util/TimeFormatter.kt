/*
 * Turns epoch-millisecond times into date strings in the default locale, comparing days as
 * yyyy-MM-dd text.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    /** 历史列表的日期标题：今天 / 昨天 / yyyy年MM月dd日 */
    @JvmStatic
    fun formatTime(time: Long): String {
        val day = formatDate(Date(time), "yyyy-MM-dd")
        val now = System.currentTimeMillis()
        return when (day) {
            formatDate(Date(now), "yyyy-MM-dd") -> "今天"
            // Subtracts 86,400,000 ms from now, so 10:00 today gives 10:00 yesterday, whose day
            // string is compared.
            formatDate(Date(now - 24 * 3600 * 1000L), "yyyy-MM-dd") -> "昨天"
            else -> formatDate(Date(time), "yyyy年MM月dd日")
        }
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
