package com.dorrorio.qillq.bean

/** EventBus event for MainActivity: 3 new window, 4 clear windows, 5 switch to window [position], 6 open the window list. */
class FirstBean(var type: Int = 0, var msg: String = "") {
    var position = 0
}
