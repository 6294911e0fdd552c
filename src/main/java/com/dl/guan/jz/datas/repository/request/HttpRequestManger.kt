package com.dl.guan.jz.datas.repository.request

import app.common.util.HttpRequest

/**
 * SYNCHRONIZED makes threads racing on first access share one HttpRequest instance.
 */
val httpRequestLazy: Lazy<HttpRequest> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequest()
}

fun getHttpRequest(): HttpRequest {
    return httpRequestLazy.value
}
