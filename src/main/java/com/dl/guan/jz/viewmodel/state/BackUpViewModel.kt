/*
 * Loads the signed-in user's node detail from the server and publishes it to nodeDetailState as
 * list UI state. loadNodeInfo shows a loading dialog, then either stops early when there is no
 * user or launches the request through launchRequest. The success and failure callbacks each
 * dismiss the dialog and post a new state. An error whose log contains "404" is reported with the
 * same state as an empty result, not as a failure.
 */
package com.dl.guan.jz.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.common.util.ActivityStack
import app.common.util.DevLog
import app.common.util.DialogManager
import app.common.util.ListDataUiState
import app.common.util.PaymentApiKt.getUserInfo
import com.dl.guan.jz.app.base.launchRequest
import com.dl.guan.jz.bean.BackUpNodeDetailInfo
import com.dl.guan.jz.datas.repository.request.getHttpRequest
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class BackUpViewModel : BaseViewModel() {

    val nodeDetailState: MutableLiveData<ListDataUiState<BackUpNodeDetailInfo>> = MutableLiveData()

    /**
     * 加载节点详情
     */
    fun loadNodeInfo() {
        // The dialog opens before the user check, so every exit path has to dismiss it, including
        // the early return below.
        DialogManager.getInstance().showDialog(ActivityStack.instance.topActivity)
        val userInfo = getUserInfo()
        if (userInfo == null) {
            DevLog.logDeveloperDebug("----------------------->>>用户未登录")
            DialogManager.getInstance().dismissDialog()
            // A missing user posts the same empty-list state used for a 404, not an error state.
            nodeDetailState.value =
                ListDataUiState(true, "", true, true, false, true, arrayListOf())
            return
        }
        launchRequest(this, {
            getHttpRequest().getNodeInfo(userInfo.userId)
        }, { data ->
            DialogManager.getInstance().dismissDialog()
            DevLog.logDebug("-->>>getNodeInfo 成功，data = $data")
            // The fourth and sixth flags follow whether fixRecordList is empty. An empty list sets
            // both to true, which matches the no-user state.
            nodeDetailState.value =
                ListDataUiState(
                    true,
                    "",
                    true,
                    data.fixRecordList.isEmpty(),
                    false,
                    data.fixRecordList.isEmpty(),
                    data.fixRecordList,
                )
        }, { errResp ->
            DialogManager.getInstance().dismissDialog()
            DevLog.logDebug("-->>>getNodeInfo 失败 error ，data = $errResp")
            // errorLog may be null. The `== true` comparison treats null as not a 404.
            if (errResp.errorLog?.contains("404") == true) {
                nodeDetailState.value =
                    ListDataUiState(true, "", true, true, false, true, arrayListOf())
                return@launchRequest
            }
            // Any other failure carries errorMsg, and the first flag is false.
            nodeDetailState.value =
                ListDataUiState(false, errResp.errorMsg, true, false, false, false, arrayListOf())
        })
    }
}
