/*
 * Logs every call at debug level under one tag: method and URL before sending, then status, URL
 * and elapsed milliseconds, then the body text.
 */
package me.bse.jkmvvm.network.interceptor.logging

import app.common.util.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印请求与响应的日志（方法、地址、状态码、耗时、响应体）
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.logDebug("--> ${request.method()} ${request.url()}", TAG)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Logger.logDebug("<-- ${response.code()} ${request.url()} (${tookMs}ms)", TAG)
        // peekBody copies at most 1 MiB of the body, so the response returned below can still be
        // read in full.
        Logger.logDebug(response.peekBody(MAX_BODY).string(), TAG)
        return response
    }

    companion object {
        private const val TAG = "JetpackMvvm"
        private const val MAX_BODY = 1024L * 1024L
    }
}
