/*
 * Drives the "me" tab: it wires one shared click handler to every menu row, then repaints the
 * login header, avatar, VIP banner, score entry, password title and ad-recommend toggle from
 * stored settings and payment state. refreshAll is the single repaint entry; initTitle, initView
 * and onResume all call it, and it does nothing until the layout holds the toggle view. onClick
 * opens activities or dialogs and reports an event name when the branch set one; dialog dismiss
 * listeners repaint only the part that dialog could change. Changing the avatar runs in stages:
 * pickAvatarImage checks login and permission, handlePermissionsResult resumes after a grant, and
 * handleActivityResult resolves the picked image and hands it to uploadAvatar.
 * handlePermissionsResult and handleActivityResult are not framework overrides, so results reach
 * them only when the host forwards them.
 */
package com.dl.guan.jz.ui.frag

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dl.guan.jz.R
import com.dl.guan.jz.auto.ui.act.AutoJzActivity
import com.dl.guan.jz.auto.ui.act.VipAcquireActivity
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.mvp.base.BaseFragment
import com.dl.guan.jz.ui.act.AboutUsActivity
import com.dl.guan.jz.ui.act.BackUpActivity
import com.dl.guan.jz.ui.act.FeedBackActivity
import com.dl.guan.jz.ui.act.SettingActivity
import com.dl.guan.jz.ui.view.ToggleButton
import com.dl.guan.jz.util.OkHttpException
import com.sdk.globals.payment.bean.UserInfo
import com.sdk.globals.payment.ui.StrokeTextView
import com.sdk.globals.payment.ui.XScaleTextView
import app.common.util.AppBootstrap
import app.common.util.AppSpStore
import app.common.util.AppUtils2
import app.common.util.Callback3
import app.common.util.ChannelHelper
import app.common.util.ChartRenderable
import app.common.util.CommonTipsDialog2
import app.common.util.CompletionListener
import app.common.util.DataReporter
import app.common.util.DateFormats
import app.common.util.DevLog
import app.common.util.DialogManager
import app.common.util.ImagePathUtil
import app.common.util.MeFragPresenter
import app.common.util.PaymentHelper
import app.common.util.PwdChangeDialog
import app.common.util.PwdSetDialog
import app.common.util.ScoreGuideDialog
import app.common.util.SdkAnalytics
import app.common.util.ToastUtils2
import app.common.util.UpdateConfigLoader
import app.common.util.UserIconUploader
import app.common.util.UserLocalSettings
import app.common.util.VipStatus
import app.common.util.ZoneManager
import app.common.util.PaymentApiKt
import app.common.util.PaymentApiKt.getUserInfo
import app.common.util.PaymentApiKt.isPaymentRunning
import app.common.util.PaymentApiKt.loginIfNeeded

/**
 * Implements View.OnClickListener itself, so every row registered in initData goes through the
 * single onClick dispatcher.
 */
class MeFragNew : BaseFragment<MeFragPresenter>(), ChartRenderable, View.OnClickListener {
    companion object {
        /**
         * Passed to the picker in two places and matched in handleActivityResult, so all three
         * uses must keep the same value.
         */
        private const val REQUESTCODE_PICK_IMAGE = 10012
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_me
    }

    override fun createPresenter(): MeFragPresenter {
        return MeFragPresenter(this)
    }

    override fun initTitle() {
        super.initTitle()
        // Repaints as soon as the title is set up; the guard in refreshAll makes this a no-op if
        // the layout is not yet available.
        refreshAll()
    }

    override fun initData() {
        super.initData()
        requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_score).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_auto_jz).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.voice_mime_tab_auto_jz_guide).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.voice_mime_tab_vip_guide).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_update).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.app_mime_tab_feed_back).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_about_us).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_setting).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.me_frag_item_vip_root_bg).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.voice_mime_tab_ad_recommend).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.me_frag_login_view).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.app_mime_tab_pwd).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_backup).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.me_frag_user_head_iv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.app_mime_tab_add_zone).setOnClickListener(this)
        // Writes the new toggle state straight to local settings; refreshAll later reads the same
        // setting back to position the toggle.
        requireView().findViewById<ToggleButton>(R.id.frag_me_ad_recommend_tb).setOnStateChangedListener(object : ToggleButton.StateChangedListener {
            override fun onStateChange(isToggleOn: Boolean): Boolean {
                UserLocalSettings.getInstance().isAdRecommend = isToggleOn
                return true
            }
        })
        // Hides the ad-recommend row and its divider after their listeners are attached, so that
        // click branch and the toggle cannot be reached while the row stays GONE.
        requireView().findViewById<ConstraintLayout>(R.id.voice_mime_tab_ad_recommend).visibility = View.GONE
        requireView().findViewById<View>(R.id.voice_mime_tab_ad_recommend_line).visibility = View.GONE
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Stays null for branches that should not report, so only rows that assign a name send a
        // DataReporter event. For example, tapping backup records an SdkAnalytics click but
        // reports no event.
        var action: String? = null
        when (v.id) {
            R.id.voice_mime_tab_score -> {
                SdkAnalytics.getInstance().recordClick()
                action = "me_click_score"
                // showIfNeeded may return null when it shows no dialog; then no dismiss listener
                // is attached and the score row is only re-evaluated on the next refreshAll.
                val dialog: Dialog? = ScoreGuideDialog.showIfNeeded(requireActivity(), true)
                if (dialog != null) {
                    dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialog: DialogInterface?) {
                            // Re-checks whether a score was committed, so the row and its divider
                            // can hide as soon as the dialog closes.
                            updateScoreEntryVisibility()
                        }

                    })
                }
            }
            R.id.me_frag_item_vip_root_bg -> {
                SdkAnalytics.getInstance().recordClick()
                PaymentApiKt.openPayPage("me_guide")

            }
            R.id.voice_mime_tab_setting -> {
                action = "me_click_setting"
                SdkAnalytics.getInstance().recordClick()
                SettingActivity.start(requireActivity())
            }
            R.id.voice_mime_tab_about_us -> {
                action = "me_click_about_us"
                SdkAnalytics.getInstance().recordClick()
                AboutUsActivity.start(requireActivity())
            }
            R.id.voice_mime_tab_update -> {
                action = "me_click_update"
                checkUpdate()

            }
            R.id.app_mime_tab_feed_back -> {
                action = "me_click_feed_back"
                SdkAnalytics.getInstance().recordClick()
                FeedBackActivity.start(requireContext())
            }
            R.id.voice_mime_tab_auto_jz_guide -> {
                AutoJzActivity.start()
            }
            R.id.voice_mime_tab_vip_guide -> {
                VipAcquireActivity.start()
            }
            R.id.me_frag_login_view -> {
                onLoginViewClick()
            }
            R.id.app_mime_tab_pwd -> {
                // Picks the set dialog when no password is stored and the change dialog otherwise,
                // matching the label chosen in updatePwdTitle.
                val dialog: Dialog = if (TextUtils.isEmpty(AppBootstrap.getPassword())) {
                    PwdSetDialog.create(requireActivity())
                } else {
                    PwdChangeDialog.show(requireActivity())
                }
                dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        // Refreshes the label after either dialog, so it switches from the set
                        // text to the change text once a password is saved.
                        updatePwdTitle()
                    }

                })
            }
            R.id.voice_mime_tab_backup -> {
                SdkAnalytics.getInstance().recordClick()
                AppUtils2.startActivityOf(BackUpActivity::class.java)
            }
            R.id.me_frag_user_head_iv -> {
                pickAvatarImage()
            }
            R.id.app_mime_tab_add_zone -> {
                ZoneManager.addZone(requireActivity())
            }
            R.id.voice_mime_tab_ad_recommend ->{
                // Purely informational dialog: the left button text is empty and both callbacks do
                // nothing.
                CommonTipsDialog2.showWithButtons(requireActivity(), "温馨提示", getString(R.string.ad_recommend), "", "知道了",
                    object : CommonTipsDialog2.ClickListener {
                        override fun onConfirm() {}
                        override fun onCancel() {}
                    })            }
        }
        if (action != null) {
            // Sent once per click, after the branch's own work has run.
            DataReporter.reportEvent(action)
        }
    }


    override fun onResume() {
        super.onResume()
        refreshAll()
    }

    private fun refreshAll() {
        // Returns early while the view is null or lacks the toggle, so every requireView call
        // below runs only on a fully inflated layout.
        if (view?.findViewById<ToggleButton>(R.id.frag_me_ad_recommend_tb) == null) {
            return
        }
        requireView().findViewById<ToggleButton>(R.id.frag_me_ad_recommend_tb).setToggleState(UserLocalSettings.getInstance().isAdRecommend)
        updateUserInfoView()
        updateScoreEntryVisibility()
        updateVipVisibility()
        updatePwdTitle()
    }

    private fun updatePwdTitle() {
        // Uses the same empty-password test as the onClick password branch, so the label and the
        // dialog it opens always agree.
        if (TextUtils.isEmpty(AppBootstrap.getPassword())) {
            requireView().findViewById<TextView>(R.id.app_mime_tab_pwd_title).text = getString(R.string.nav_set_pwd)
        } else {
            requireView().findViewById<TextView>(R.id.app_mime_tab_pwd_title).text = getString(R.string.nav_change_pwd)
        }
    }

    /**
     * 选择图片
     */
    private fun pickAvatarImage() {
        // Avatar picking silently does nothing when the distribution channel equals this literal.
        if (TextUtils.equals("vivo", ChannelHelper.getChannel())) {
            return
        }
        // Stops here when requireLogin returns false, so the permission dialog is never shown to a
        // user who is not logged in.
        if (!PaymentHelper.companion.requireLogin()) {
            return
        }
        // Without storage permission, the dialog explains why it is needed, and the request is
        // only issued if the user confirms. The request code must match the one checked in
        // handlePermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            CommonTipsDialog2.showWithButtons(
                getActivity(), "温馨提示",
                "选择头像需要您授权app读取相册(存储)权限", "取消",
                "授权", object : CommonTipsDialog2.ClickListener {
                    override fun onConfirm() {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            4369
                        )
                    }

                    override fun onCancel() {}
                })
            return
        }
        // Reached only when permission is already granted; the picker result comes back through
        // handleActivityResult.
        AppUtils2.openImagePicker(requireActivity(), REQUESTCODE_PICK_IMAGE)
    }

    /**
     * 更新会员入口文案
     */
    private fun updateVipBanner() {
        // Shows member wording only while isPaymentRunning is true; otherwise it shows the
        // purchase call to action and its description line.
        if (isPaymentRunning()) {
            requireView().findViewById<StrokeTextView>(R.id.me_frag_item_vip_root_tv).setText("您已经是尊贵的会员")
            requireView().findViewById<XScaleTextView>(R.id.me_frag_item_vip_root_btn).setText("查看")
            requireView().findViewById<XScaleTextView>(R.id.me_frag_item_vip_root_btn).setPause(true)
            requireView().findViewById<TextView>(R.id.me_frag_item_vip_root_tv_desc).visibility = View.GONE
        } else {
            requireView().findViewById<StrokeTextView>(R.id.me_frag_item_vip_root_tv).setText("开通会员 解锁所有功能")
            requireView().findViewById<XScaleTextView>(R.id.me_frag_item_vip_root_btn).setText("立即开通")
            requireView().findViewById<TextView>(R.id.me_frag_item_vip_root_tv_desc).visibility = View.VISIBLE
        }
    }

    private fun updateVipVisibility() {
        // Banner visibility and guide-row visibility come from two independent VipStatus flags.
        // The banner text is refreshed only when the banner is visible.
        if (VipStatus.isVipOpen()) {
            requireView().findViewById<RelativeLayout>(R.id.me_frag_item_vip_root_bg).visibility = View.VISIBLE
            updateVipBanner()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.me_frag_item_vip_root_bg).visibility = View.GONE
        }
        if (VipStatus.isVipGuide()) {
            requireView().findViewById<RelativeLayout>(R.id.voice_mime_tab_vip_guide).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.voice_mime_tab_vip_guide).visibility = View.GONE
        }
    }

    private fun updateScoreEntryVisibility() {
        // The score row and its divider are always hidden or shown together, so the list never
        // keeps an orphaned separator line.
        if (AppSpStore.isScoreCommitted()) {
            requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_score).visibility = View.GONE
            requireView().findViewById<View>(R.id.voice_mime_tab_score_line).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_score).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.voice_mime_tab_score_line).visibility = View.VISIBLE
        }
    }


    /**
     * 登陆处理
     */
    private fun onLoginViewClick() {
        // When logged in, copies the user id to the clipboard. This relies on getUserInfo being
        // non-null whenever isLoggedIn is true; when logged out the click does nothing.
        if (PaymentHelper.companion.isLoggedIn()) {
            val info: UserInfo = getUserInfo()!!
            AppUtils2.copyToClipboard(info.userId)
        }
    }

    private fun updateUserInfoIfActive() {
        val act = activity
        // Guards the repaint that runs from the upload callback, which is posted later and may
        // arrive after the activity starts finishing or the view is gone.
        if (act != null && view != null && !act.isFinishing && !act.isDestroyed) {
            updateUserInfoView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserInfoView() {
        val requestBuilder: RequestBuilder<Drawable>
        val options: RequestOptions
        val info = getUserInfo()
        // A null user info is treated as logged out. The whole header root then becomes a login
        // trigger, and the logged-in branch clears that listener again.
        if (info == null) {
            requireView().findViewById<RelativeLayout>(R.id.me_frag_login_root).setOnClickListener({ v -> loginIfNeeded() })
            requireView().findViewById<LinearLayout>(R.id.me_frag_login_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.me_frag_not_login_view).visibility = View.VISIBLE
            requestBuilder = Glide.with(requireActivity()).load(R.mipmap.me_page_user_not_login_head)
            options =  RequestOptions.bitmapTransform(CircleCrop())
        } else {
            // Default label, kept unless the user is both a VIP and payment is running.
            var stateDesc: String? = "普通用户"
            requireView().findViewById<LinearLayout>(R.id.me_frag_login_view).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.me_frag_not_login_view).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.me_frag_login_root).setOnClickListener(null)
            requireView().findViewById<TextView>(R.id.frag_me_account).text = info.userId
            if (VipStatus.isVip() && isPaymentRunning()) {
                val vipInfo: UserInfo.VipInfo = info.vipInfo
                // vipType 1 is shown as permanent; any other type gets an expiry date computed
                // from the open time and the valid days.
                if (vipInfo.vipType == 1) {
                    stateDesc = "会员特权：永久有效"
                } else {
                    val openTime: Long = vipInfo.vipOpenTime
                    // Converts days to milliseconds. For example, 30 valid days give 30 ×
                    // 86,400,000 = 2,592,000,000 ms, added to vipOpenTime to get the expiry passed
                    // to the date formatter.
                    val validTime: Long = vipInfo.vipValidDays * 24 * 60 * 60 * 1000L
                    val expTime: Long = openTime + validTime
                    stateDesc = "会员特权：" + DateFormats.dateTime.format(expTime) + "到期"
                }
            }
            requireView().findViewById<TextView>(R.id.me_frag_login_view_vip_state).text = stateDesc
            // The current-time query parameter makes the URL differ on each call. That changes
            // Glide's cache key, so a freshly uploaded avatar is fetched instead of a cached
            // image.
            requestBuilder = Glide.with(requireActivity()).load(
                "https://avatar-store.example/user/head/"
                        + info.userId + ".png?timeStamp=" + System.currentTimeMillis()
            ).apply(RequestOptions.placeholderOf(R.mipmap.me_page_user_login_head))
            // The same login head drawable serves as the loading placeholder and as the error
            // image when the download fails.
            val defaultResId: Int = R.mipmap.me_page_user_login_head
            options = RequestOptions.bitmapTransform(CircleCrop())
                .error(defaultResId)
        }
        // Both branches assign requestBuilder and options, so one load call covers both states,
        // each with circular cropping.
        requestBuilder.apply(options).into(requireView().findViewById<ImageView>(R.id.me_frag_user_head_iv))
    }

    override fun initView() {
        super.initView()
        refreshAll()
    }

    override fun initListener() {
        super.initListener()
        // Gives the VIP title a two-stop gradient, from a pale tone to a darker gold tone.
        requireView().findViewById<StrokeTextView>(R.id.me_frag_item_vip_root_tv)
            .setGradientColor(intArrayOf(
                Color.parseColor("#FFF5CC"),
                Color.parseColor("#CCAF68")
            ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun checkUpdate() {
        // Shows a progress toast first; both callbacks dismiss loading, and onResult shows the
        // network tip for any errCode it receives.
        showToast("正在检查更新", true)
        UpdateConfigLoader.load(object : CompletionListener {
            override fun onFinished() {
                dismissLoading()
            }

            override fun onResult(errCode: Int, errMsg: String?) {
                dismissLoading()
                ToastUtils2.showFailTips("请检查当前网络~")
            }
        })
    }

    fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Matches the literal request code used in pickAvatarImage. It re-checks the permission
        // directly instead of reading grantResults, and opens the picker only when the permission
        // is granted; a denial ends the flow silently.
        if (requestCode == 4369) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
               AppUtils2.openImagePicker(requireActivity(), REQUESTCODE_PICK_IMAGE)
            }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // -1 is Activity.RESULT_OK, so a cancelled picker falls through without any message.
        if (resultCode == -1) { //表示从相册页面返回来的结果
            when (requestCode) {
                REQUESTCODE_PICK_IMAGE -> {
                    val imagePath: String?
                    if (intent != null) {
                        val uri: Uri? = intent.data
                        // Resolves the returned content uri to a file path. A null intent or an
                        // unresolvable uri leaves the path empty, which triggers the retry tip
                        // below.
                        imagePath = ImagePathUtil.getPath(getApplicationContext(), uri)
                    } else {
                        imagePath = null
                    }
                    if (TextUtils.isEmpty(imagePath)) {
                        ToastUtils2.showTips2("未获取到图片资源，请重新选择")
                        return
                    }
                    // The non-null assertion holds because the isEmpty check above already
                    // returned for null or empty paths.
                    uploadAvatar(imagePath!!)
                }
            }
        }
    }

    private  fun uploadAvatar(realPathFromUri: String) {
        // The progress dialog goes up before the upload starts, and both callbacks take it down.
        DialogManager.getInstance().showDialog(requireActivity(), "正在上传...")
        UserIconUploader.uploadUserIcon(object : Callback3<Boolean?>() {
            override fun onFailure(exception: OkHttpException?) {
                // Work is posted to the main handler so that dismissing the dialog and showing the
                // toast happen on the UI thread. The dialog is dismissed even when exception is
                // null, but the failure text appears only when an exception is present.
                GlobalMgr.getMainHandler().post({
                    DialogManager.getInstance().dismissDialog()
                    if (exception != null) {
                        ToastUtils2.showFailTips("上传失败:" + exception.errorMsgText)
                    }
                })
            }

            override fun onSuccess(t: Boolean?) {
                GlobalMgr.getMainHandler().post {
                    DevLog.logDeveloperDebug("-------------------->>>>commitUserIcon onSuccess")
                    DialogManager.getInstance().dismissDialog()
                    // Repaints through the guarded path, and the timestamped avatar URL then pulls
                    // in the new image.
                    updateUserInfoIfActive()
                }
            }
        }, realPathFromUri)
    }

}
