/*
 * Supplies the client and Retrofit settings that BaseNetworkApi applies when it builds services.
 * Every request passes through a logging interceptor and a decrypting interceptor under fixed
 * timeouts, and responses are parsed by a default Gson converter. A single shared instance is
 * created lazily under a lock.
 */
package com.dl.guan.jz.network

import app.common.util.BaseNetworkApi
import app.common.util.DecryptInterceptor
import com.google.gson.GsonBuilder
import me.bse.jkmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

  override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    // Because it is added before the decryption interceptor, OkHttp places it outside that
    // interceptor in the chain.
    builder.addInterceptor(LogInterceptor())
    builder.addInterceptor(DecryptInterceptor())
    builder.connectTimeout(10, TimeUnit.SECONDS)
    builder.readTimeout(5, TimeUnit.SECONDS)
    builder.writeTimeout(5, TimeUnit.SECONDS)
    return builder
  }

  override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
    builder.addConverterFactory(
      GsonConverterFactory.create(
        GsonBuilder()
          .create()
      )
    )
    return builder
  }

  companion object {
    val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
  }
}
