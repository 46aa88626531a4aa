/*
 * Holds a unit entry with a display name; `power` parses `entityName` as a Double, raises it, and
 * returns a new selected item.
 */
package app.tools

import kotlin.math.pow

class ConversionItem(
    val resourceIds: MutableList<Int>,
    var entityName: String,
    var selected: Boolean,
    var showEntityName: String = entityName
) {
    fun power(power: Double): ConversionItem {
        val powerNumber =
            entityName.toDouble().pow(power).toString()
        return ConversionItem(arrayListOf(), powerNumber, true, powerNumber)
    }
}
