/*
 * OkHttp interceptor that rewrites successful responses. The whole body is read as text and passed
 * through StringCodec2.decodeText, and the trimmed result becomes the new body with the original
 * content type. Unsuccessful or bodiless responses pass through unchanged. If decoding throws, the
 * exception is logged and the original response is returned.
 */
package app.common.util

import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class DecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            val body: ResponseBody? = response.body()
            if (body != null) {
                try {
                    val source = body.source()
                    // Buffers the entire body so the string read below sees all of it.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer()
                    //获得返回结果
                    var utf8 = Charset.forName("UTF-8")
                    val contentType = body.contentType()
                    if (contentType != null) {
                        utf8 = contentType.charset(utf8)
                    }
                    // Reading from a clone leaves the buffered bytes in place. UTF-8 is used
                    // unless the content type names a charset.
                    val originalStr = buffer.clone().readString(utf8)
                    val deStr = StringCodec2.decodeText(originalStr)
                    LogUtils.instance.log("解密成功====》$deStr")
                    val newBody = ResponseBody.create(contentType, deStr.trim())
                    response = response.newBuilder().body(newBody).build()
                } catch (e: Exception) {
                    LogUtils.instance.log("解密异常====》$e")
                }
            } else {
                LogUtils.instance.log("响应体为空")
            }
        }
        return response
    }
}
