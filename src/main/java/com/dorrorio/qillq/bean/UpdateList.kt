package com.dorrorio.qillq.bean

/** EventBus event: a new track started playing. */
class UpdateList
