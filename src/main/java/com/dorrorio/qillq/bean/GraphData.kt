package com.dorrorio.qillq.bean

/** A geometry formula: its picture, name, shape picture and the labels of its inputs. */
class GraphData(val id: Int, val formulaRes: Int, val name: String, val shapeRes: Int, val labels: List<String>)
