/*
 * Serves the app's free-use limits and VIP switches from a server config, and takes whether the
 * user is VIP from PaymentHelper. On first access, config is loaded from the JSON kept in
 * AppSpStore, falling back to ServerCommonConfig defaults when that JSON is missing or
 * unparseable. refresh fetches the config over HTTP without blocking, then swaps it in and stores
 * the raw JSON for the next start. Until a fetch lands, the getters return the stored or default
 * values.
 */
package app.common.util

import com.dl.guan.jz.bean.ServerCommonConfig
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * VIP gate and the free-use limits. The limits come from the server's common config
 * (ServerCommonConfig, its field defaults until a fetch succeeds; the last fetched copy is kept in
 * AppSpStore). Whether the user is VIP comes only from the payment side's user record.
 */
object VipStatus {

    private const val CONFIG_URL = "https://config.example/json/charge/common_config"
    /**
     * AppSpStore key holding the last fetched config as raw JSON.
     */
    private const val KEY_CONFIG = "server_common_config"

    /**
     * Written on the OkHttp callback thread and read from callers' threads, hence volatile.
     */
    @Volatile
    private var config: ServerCommonConfig = load()

    @Volatile
    private var fetched = false

    private fun load(): ServerCommonConfig {
        val json = AppSpStore.getString2(KEY_CONFIG, "")
        if (json.isNullOrEmpty()) return ServerCommonConfig()
        return try {
            Gson().fromJson(json, ServerCommonConfig::class.java) ?: ServerCommonConfig()
        } catch (e: Exception) {
            ServerCommonConfig()
        }
    }

    /** 当前用户是否是会员 */
    @JvmStatic
    fun isVip(): Boolean = PaymentHelper.companion.isVip()

    /** 服务器是否开启会员功能（vip_open） */
    @JvmStatic
    fun isVipOpen(): Boolean = config.vipOpen == 1

    /** 当前渠道是否展示免费获取会员的入口 */
    @JvmStatic
    fun isVipGuide(): Boolean =
        config.vipAcquireSwitchChannelList?.contains(ChannelHelper.getChannel()) == true

    /** 记账条数超过此值时提示备份 */
    @JvmStatic
    fun freeLimit(): Int = config.backUpTipCount

    /** 免费备份次数 */
    @JvmStatic
    fun getFreeCount(): Int = config.backUpFreeCount

    /** 两次备份提示的最短间隔（毫秒，配置里是秒） */
    @JvmStatic
    fun getBackupTipsInterval(): Long = config.backUpTipInterval * 1000L

    /** 自动记账免费次数 */
    /** 免费领会员的客服链接 */
    @JvmStatic
    fun getVipAcquireUrl(): String? = config.vipAcquireUrl

    @JvmStatic
    fun freeCount(): Int = config.autoJzFreeCount

    @JvmStatic
    fun freeTrialCount(): Int = config.autoJzFreeCount

    @JvmStatic
    fun autoTipCount(): Int = config.autoJzFreeCount

    /** 从服务器拉取配置；force 为 false 时本进程只拉取一次 */
    @JvmStatic
    fun refresh(force: Boolean) {
        if (fetched && !force) return
        // Set before enqueueing, so calls made while a request is in flight return early.
        fetched = true
        val request = Request.Builder().url(CONFIG_URL).build()
        HttpClientHolder.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Cleared on network, HTTP, empty-body and parse errors, so a later non-forced
                // call tries again.
                fetched = false
                DevLog.logDeveloperError("VipStatus#refresh failed: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val json = it.body()?.string()
                    // A non-2xx status or an empty body leaves the current config unchanged.
                    if (!it.isSuccessful || json.isNullOrEmpty()) {
                        fetched = false
                        return
                    }
                    try {
                        config = Gson().fromJson(json, ServerCommonConfig::class.java) ?: return
                        // Stored only after Gson parsed it, so load() at the next start reads a
                        // copy that has already been parsed once.
                        AppSpStore.putString2(KEY_CONFIG, json)
                    } catch (e: Exception) {
                        fetched = false
                        DevLog.logDeveloperError("VipStatus#refresh bad config: ${e.message}")
                    }
                }
            }
        })
    }
}
