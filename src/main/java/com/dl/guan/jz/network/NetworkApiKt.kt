package com.dl.guan.jz.network

import app.common.util.ApiService

/**
 * Builds one ApiService lazily under a lock on first use, then reuses it.
 */
private val apiServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
  NetworkApi.instance.createService(
    ApiService::class.java, "https://files.example"
  )
}

fun getApiService(): ApiService {
  return apiServiceLazy.value
}
