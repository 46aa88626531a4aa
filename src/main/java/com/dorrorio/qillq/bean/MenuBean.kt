/*
 * Menu entry: a label and an icon resource id.
 */
package com.dorrorio.qillq.bean

class MenuBean(val name: String, val icon: Int)
