package app.common.util

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services over one OkHttp client; subclasses add their interceptors, timeouts and
 * converters. Requests go to the stub server when jz.stub.host is set (stub.StubHost).
 */
abstract class BaseNetworkApi {

    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        configureClient(OkHttpClient.Builder())
            .addInterceptor(stub.StubHost.interceptor())
            .build()
    }

    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return configureRetrofit(builder).build().create(serviceClass)
    }
}
