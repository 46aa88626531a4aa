/*
 * Formats durations for display.
 */
package app.main.core.util

object TimeUtils {
    /** Milliseconds as "mm:ss". */
    @JvmStatic
    fun formatTime(ms: Int): String {
        // Integer division truncates: 125900 ms gives 125 s, printed as "02:05".
        val seconds = ms / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
