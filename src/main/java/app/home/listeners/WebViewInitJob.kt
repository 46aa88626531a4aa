/*
 * Suspend task whose run body is empty, so calling it does nothing.
 */
package app.home.listeners

/**
 * WebView 页面初始化监听时启动的空协程任务
 */
class WebViewInitJob {
    suspend fun run() {
    }
}
