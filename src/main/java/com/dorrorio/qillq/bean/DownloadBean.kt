package com.dorrorio.qillq.bean

/**
 * One running download: progress 0-100, target file path and bytes received so far. Rows are the
 * same download when their url is the same, whatever their progress.
 */
class DownloadBean(val url: String?, var progress: Int, val path: String, var size: Long) {
    /** Set once the finished row has been moved to the history, so it is moved only once. */
    var saved = false

    override fun equals(other: Any?) = other is DownloadBean && other.url == url

    override fun hashCode() = url.hashCode()
}
