package com.dorrorio.qillq.bean

/** Playback progress and duration in ms, relayed from PlayerService by MainActivity.PlayerReceiver. */
class UpdateMusicTime(val progress: Int, val duration: Int)
