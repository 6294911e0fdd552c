package com.dl.guan.jz.app.base

import app.common.util.BaseResponse
import app.common.util.ErrorConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.network.AppException

/**
 * Requests outlive the screen that started them (a backup keeps going after its page closes).
 */
private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * Runs block on the IO dispatcher. A successful answer hands its data to success on the main
 * thread; a failed answer, a thrown error, or an error thrown by success reaches error as an
 * AppException (ErrorConverter).
 */
fun <T> launchRequest(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job {
    return requestScope.launch {
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess { response ->
            runCatching {
                if (response.isSucces()) {
                    success(response.getResponseData())
                } else {
                    throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg(), null)
                }
            }.onFailure { e ->
                error(ErrorConverter.INSTANCE.convert(e))
            }
        }.onFailure { e ->
            error(ErrorConverter.INSTANCE.convert(e))
        }
    }
}

@JvmName("launchRequestInViewModel")
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = launchRequest(this, block, success, error)
