package com.dorrorio.qillq.bean

/** EventBus event of an ad click; MainActivity acts only when both flags are set. */
class EB_ClickEvent(var clickEvent: Boolean = false, var clickFromAdd: Boolean = false)
