package com.dorrorio.qillq.bean

/** A unit of a conversion: its name, an optional image (currency flag) and its size in the base unit. */
class ConversionBean(val entityName: String, val resourceId: Int = 0, val rate: Double = 1.0)
