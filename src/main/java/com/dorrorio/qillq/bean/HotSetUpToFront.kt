package com.dorrorio.qillq.bean

/** EventBus event posted when the app comes back to the foreground (hot start). */
class HotSetUpToFront
