/*
 * Lists the signed-in user's backup nodes and runs backup and restore through BackupSyncManager.
 * initView wires the adapter, whose node taps go to confirmRestore, and the backup button, which
 * calls startBackUp. createObserver passes the view model's node results to showNodes. onResume
 * redraws the free-count line and reloads the nodes on the first resume, or when the user id
 * differs from the one last loaded. A finished backup adds one to the stored backup count, which
 * updateFreeCount and startBackUp both compare with VipStatus.getFreeCount().
 */
package com.dl.guan.jz.ui.act

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.AppSpStore
import app.common.util.BackUpStartDialog
import app.common.util.BackupListener
import app.common.util.BackupSyncManager
import app.common.util.CommonTipsDialog2
import app.common.util.DialogManager
import app.common.util.PaymentApiKt
import app.common.util.PaymentApiKt.getUserInfo
import app.common.util.PaymentHelper
import app.common.util.ToastUtils2
import app.common.util.VipStatus
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.BackUpNodeDetailInfo
import com.dl.guan.jz.databinding.ActivityBackUpBinding
import com.dl.guan.jz.ui.adapter.BackUpDetailAdapter
import com.dl.guan.jz.viewmodel.state.BackUpViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.init

/**
 * 云备份：备份节点列表（最新在前）、立即备份、点选节点确认后恢复。备份和恢复都要先登录；
 * 非会员只能免费备份 VipStatus.getFreeCount() 次（已用次数记在 AppSpStore 的 back_up_count）。
 */
class BackUpActivity : BaseActivity<BackUpViewModel, ActivityBackUpBinding>() {

    /**
     * Starts empty; showNodes replaces its contents on each view-model result and again after a
     * backup.
     */
    private val backUpAdapter: BackUpDetailAdapter by lazy { BackUpDetailAdapter(arrayListOf()) }

    /** The user whose nodes are listed; the list is loaded again when this changes (login). */
    private var loadedUserId: String? = null
    /**
     * False until the first onResume, so the first resume loads even when getUserInfo() is null
     * and loadedUserId still equals it.
     */
    private var loaded = false

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("云备份")
        findViewById<SwipeRecyclerView>(R.id.back_up_recyclerView).init(LinearLayoutManager(this), backUpAdapter)
        // A tap never restores at once; it goes through the login check and the confirmation
        // dialog in confirmRestore.
        backUpAdapter.setListener(object : BackUpDetailAdapter.BackUpSelectListener {
            override fun onBackUpNodeSelected(backUpNode: BackUpNodeDetailInfo) {
                confirmRestore(backUpNode)
            }
        })
        findViewById<View>(R.id.act_back_up_btn).setOnClickListener { startBackUp() }
    }

    override fun createObserver() {
        // On failure the tip is shown and the list is still replaced with whatever listData the
        // state carries.
        viewModel.nodeDetailState.observe(this) { state ->
            if (!state.isSuccess) {
                ToastUtils2.showFailTips(state.errMessage)
            }
            showNodes(state.listData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume because VIP status or the stored count can change while another
        // screen, such as the pay page, is open.
        updateFreeCount()
        val userId = getUserInfo()?.userId
        // Comparing user ids reloads the list after a login or account switch made elsewhere;
        // otherwise returning here keeps the nodes already shown.
        if (!loaded || userId != loadedUserId) {
            loaded = true
            loadedUserId = userId
            viewModel.loadNodeInfo()
        }
    }

    private fun showNodes(list: List<BackUpNodeDetailInfo>) {
        backUpAdapter.setList(list)
        findViewById<View>(R.id.back_up_empty_view).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateFreeCount() {
        if (VipStatus.isVip()) {
            findViewById<View>(R.id.act_auto_jz_free_count).visibility = View.GONE
            return
        }
        // Example: a free count of 3 with 5 stored backups gives -2, shown as 0; with 1 stored it
        // shows 2.
        val left = (VipStatus.getFreeCount() - AppSpStore.getBackUpCount()).coerceAtLeast(0)
        findViewById<View>(R.id.act_auto_jz_free_count).visibility = View.VISIBLE
        findViewById<TextView>(R.id.act_auto_jz_free_count_tv).text = "剩余免费备份次数：${left}次"
    }

    private fun startBackUp() {
        // The login check comes first, so the quota check below is reached only when
        // requireLogin() returns true.
        if (!PaymentHelper.companion.requireLogin()) {
            return
        }
        // Without VIP only the free backups are allowed; after them the VIP page opens.
        if (!VipStatus.isVip() && AppSpStore.getBackUpCount() >= VipStatus.getFreeCount()) {
            ToastUtils2.showTips2("免费备份次数已用完，开通会员可无限备份")
            PaymentApiKt.openPayPage("back_up_page")
            return
        }
        // The dialog is closed in onLoadStarted or onLoadFailed; onNodesLoaded leaves it open.
        DialogManager.getInstance().showDialog(this, "正在备份...")
        BackupSyncManager.INSTANCE.uploadBackup(object : BackupListener {
            override fun onLoadStarted() {
                DialogManager.getInstance().dismissDialog()
                // The count rises only in this callback, which this screen treats as success, so a
                // failed upload uses up no free backup.
                AppSpStore.incrementBackUpCount()
                BackUpStartDialog.Companion.resetRemindState()
                // Redraws the remaining count now instead of waiting for the next onResume.
                updateFreeCount()
                ToastUtils2.showTips("备份成功")
            }

            override fun onNodesLoaded(nodes: ArrayList<BackUpNodeDetailInfo>) {
                // A fresh ArrayList copy is passed, so the adapter does not keep the listener's
                // own list.
                showNodes(ArrayList(nodes))
            }

            override fun onLoadFailed(message: String) {
                DialogManager.getInstance().dismissDialog()
                ToastUtils2.showFailTips(message)
            }
        })
    }

    private fun confirmRestore(node: BackUpNodeDetailInfo) {
        if (!PaymentHelper.companion.requireLogin()) {
            return
        }
        CommonTipsDialog2.showWithButtons(
            this, "温馨提示", "恢复后本机现有的记账数据将被这份备份替换，确定恢复吗？", "取消", "恢复",
            object : CommonTipsDialog2.ClickListener {
                override fun onConfirm() {
                    restore(node)
                }

                // Cancelling starts no restore and leaves the list as it is.
                override fun onCancel() {}
            })
    }

    /**
     * Reached only after the user confirms in confirmRestore's dialog.
     */
    private fun restore(node: BackUpNodeDetailInfo) {
        DialogManager.getInstance().showDialog(this, "正在恢复...")
        BackupSyncManager.INSTANCE.restoreBackup(node, object : BackupListener {
            // As with backup, onLoadStarted is taken as the finished restore: the dialog closes
            // and success is shown.
            override fun onLoadStarted() {
                DialogManager.getInstance().dismissDialog()
                ToastUtils2.showTips("恢复成功")
            }

            // Node updates from a restore are ignored, so the shown list stays as it was.
            override fun onNodesLoaded(nodes: ArrayList<BackUpNodeDetailInfo>) {}

            override fun onLoadFailed(message: String) {
                DialogManager.getInstance().dismissDialog()
                ToastUtils2.showFailTips(message)
            }
        })
    }
}
