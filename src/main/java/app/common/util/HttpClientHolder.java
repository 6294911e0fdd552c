/*
 * Builds one shared OkHttp client at class load with 15-second timeouts, redirects, offline cache
 * handling, header and stub interceptors, and a body-level logger whose output is discarded.
 * executeAsync queues a request on that client and returns the Call so the caller can cancel it.
 */
package app.common.util;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public class HttpClientHolder {

	/**
	 * Shared by all requests and never reset here. The retry loop runs only while it is negative,
	 * so setting it to -2 allows two retries in total before it reaches 0.
	 */
	public static int retryCount;
	public static final OkHttpClient client;
	static {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		builder.connectTimeout(15, TimeUnit.SECONDS);
		builder.writeTimeout(15, TimeUnit.SECONDS);
		builder.readTimeout(15, TimeUnit.SECONDS);
		// 设置自动重定向
		builder.followRedirects(true);

		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new SilentLogger());
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);// 日志拦截器

		builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().build()));
		// Application interceptors run in the order they are added, so chain.proceed here passes
		// through the header and stub interceptors before the network.
		builder.addInterceptor(chain -> {// 无网时强制使用缓存
			Request originalRequest = chain.request();
			Request request;
			// 离线的时候，强制使用缓存
			if (!AndroidUtils.isNetworkAvailable(AppContextHolder2.appContext)) {
				request = originalRequest.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();

			} else {
				request = originalRequest;
			}
			Response response = chain.proceed(request);
			if (!AndroidUtils.isNetworkAvailable(AppContextHolder2.appContext)) {
				// 4小时
				int maxAge = 60 * 60 * 4;
				// Offline responses are marked usable while up to 60*60*4 = 14400 seconds stale;
				// online ones get max-age 0.
				response = response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxAge).removeHeader("cache").build();
			} else {
				int maxAge = 0;
				response = response.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("cache").build();
			}
			// 请求失败时重试，直到计数器达到0
			while (!response.isSuccessful() && retryCount < 0) {
				retryCount++;
				response.close();
				response = chain.proceed(request);// 这里执行的时重试
			}
			return response;
		});
		builder.addNetworkInterceptor(httpLoggingInterceptor);
		// 添加请求头
		builder.addInterceptor(new HeaderInterceptor());
		builder.addInterceptor(stub.StubHost.interceptor());

		client = builder.build();
	}

	public static Call executeAsync(Request request, HttpCallback callback) {
		Call call = client.newCall(request);
		call.enqueue(callback);
		return call;
	}

	// 不输出任何日志
	public static class SilentLogger implements HttpLoggingInterceptor.Logger {
		@Override
		public void log(@NotNull String message) {
		}
	}

}
