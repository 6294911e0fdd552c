/*
 * Builds a one-day summary of charge records and shares it as a screenshot. initView reads every
 * record between local midnight and 23:59:59.999 today and fills the header totals. It also groups
 * the records by amountType into the list through aggregateTodayItems. After the first layout pass
 * the screen stretches short content toward screen height, then one second later scrolls to the
 * top and hands the scroll view to ScreenshotSharer, starting the returned intent for result. When
 * the result with request code 123 returns, the screen finishes; shareHandler holds the delayed
 * share so onDestroy can drop it.
 */
package com.dl.guan.jz.ui.act

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ChargeAmountFactory
import app.common.util.DevLog
import app.common.util.ImageLoader
import app.common.util.ScreenUtil2
import app.common.util.ScreenshotSharer
import app.common.util.TodayDetailDialog
import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.bean.ChargeTodayAnalyticsBean
import com.dl.guan.jz.databinding.ActivityTodayDetailShareBinding
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.TodayDetailAdapter
import com.dl.guan.jz.viewmodel.request.MainActViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.absoluteValue
import kotlin.math.min

class TodayDetailShareAct : BaseActivity<MainActViewModel, ActivityTodayDetailShareBinding>() {

    /**
     * Holds the delayed share task; onDestroy clears it so a closed screen does not start the
     * share.
     */
    private val shareHandler = Handler(Looper.getMainLooper())

    companion object {

        // Uses the application context from GlobalMgr, so FLAG_ACTIVITY_NEW_TASK is required to
        // start an activity from outside an activity context.
        fun launch() {
            val context = GlobalMgr.getContext()
            val intent = Intent(
                context,
                TodayDetailShareAct::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        val today = System.currentTimeMillis()

        // 创建以当前日期的开始（00:00:00）为起点的Calendar
        val calendarBegin = Calendar.getInstance()
        calendarBegin.timeInMillis = today
        calendarBegin.set(Calendar.HOUR_OF_DAY, 0)
        calendarBegin.set(Calendar.MINUTE, 0)
        calendarBegin.set(Calendar.SECOND, 0)
        calendarBegin.set(Calendar.MILLISECOND, 0)
        val todayBegin = calendarBegin.timeInMillis

        // 创建以当前日期的末尾（23:59:59）为终点的Calendar
        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = today
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23)
        calendarEnd.set(Calendar.MINUTE, 59)
        calendarEnd.set(Calendar.SECOND, 59)
        calendarEnd.set(Calendar.MILLISECOND, 999)
        val todayEnd = calendarEnd.timeInMillis

        val list = DbManager.getInstance().chargeItemDao()
            .getByTimeRange(
                todayBegin,
                todayEnd
            )

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        val dialogOrderTv = findViewById<TextView>(R.id.dialog_today_detail_order)
        val dialogDateTv = findViewById<TextView>(R.id.dialog_today_detail_date)
        val dialogCountTv = findViewById<TextView>(R.id.dialog_today_detail_count)
        val dialogZhichuAllTv = findViewById<TextView>(R.id.dialog_today_detail_zhichu_all)
        val dialogShouruAllTv = findViewById<TextView>(R.id.dialog_today_detail_shouru_all)
        val dialogNowMoneyTv = findViewById<TextView>(R.id.dialog_today_detail_now_money)
        val dialogTipsTv = findViewById<TextView>(R.id.dialog_today_detail_tips)

        var zhiChuAllAmount = 0.0f
        var shouRuAllAmount = 0.0f
        // Amounts at or below zero count as spending and positive ones as income, so
        // zhiChuAllAmount ends at zero or below. With records of -30 and 100 the header shows
        // spending ￥30.0, income ￥100.0 and a balance of 70.0.
        if (list.isNotEmpty()) {
            for (bean in list) {
                if (bean.amount <= 0) {
                    zhiChuAllAmount += bean.amount
                } else {
                    shouRuAllAmount += bean.amount
                }
            }
        }
        val zchuAllAmount = zhiChuAllAmount

        val format = "yyyy-MM-dd HH:mm"
        // Both formats use the device's default locale and time zone, matching the Calendar range
        // built above.
        val simpleDateFormat = SimpleDateFormat(format)
        val date = System.currentTimeMillis()
        val formatDate = simpleDateFormat.format(date)
        val orderFormat = "yyyyMMdd"
        val orderSimpleDateFormat = SimpleDateFormat(orderFormat)
        dialogDateTv.text = formatDate
        dialogOrderTv.text = "${orderSimpleDateFormat.format(date)}888"
        dialogCountTv.text = "${list.size}"
        dialogZhichuAllTv.text = "￥${zchuAllAmount.absoluteValue}"
        dialogShouruAllTv.text = "￥${shouRuAllAmount.absoluteValue}"
        // Spending is stored as negative, so adding the two sums gives the net balance without a
        // subtraction.
        val nowLeftMoney = zhiChuAllAmount + shouRuAllAmount
        dialogNowMoneyTv.text = "今日结余：￥${nowLeftMoney}"
        dialogTipsTv.text = TodayDetailDialog.Companion.getSlogan(
            zchuAllAmount.absoluteValue
        )

        // The adapter's data list is filled before the adapter is attached, so the rows appear
        // without a change notification.
        val todayDetailAdapter = TodayDetailAdapter(ArrayList())
        val list1 = aggregateTodayItems(list)
        todayDetailAdapter.data.addAll(list1)
        recyclerView.adapter = todayDetailAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        ImageLoader.loadImageWithPlaceholder(
            this,
            "https://assets.example/picture/share/share_qun_qrcode.webp",
            findViewById<ImageView>(R.id.act_today_share_qr_code),
            R.mipmap.share_qun_qrcode
        )

        setTitleBar("")
        val contentView = findViewById<RelativeLayout>(R.id.content)
        // View heights are zero until layout, so the resize and the share are deferred to the
        // first global layout pass.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val contentView = findViewById<RelativeLayout>(R.id.content)
                // 移除监听器以避免重复调用
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 在控件完成绘制后获取高度
                adjustContentHeight()
                shareHandler.postDelayed(object : Runnable {
                    override fun run() {
                        // The one-second delay can outlive the activity, so a finishing or
                        // destroyed screen skips the capture.
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        shareScreenshot()
                    }

                }, 1000)
            }

        })


    }

    /**
     * Works in dp, and a zero height means layout has not happened, so nothing changes. If the
     * content is shorter than the screen minus 200 dp, the root is set to the full screen height
     * in pixels and the content to that reduced height. For example, an 800 dp screen with 450 dp
     * of content gives content 600 dp high.
     */
    private fun adjustContentHeight() {
        var height = findViewById<RelativeLayout>(R.id.content).height
        height = ScreenUtil2.pxToDp(this, height.toFloat())
        if (height == 0) {
            return
        }

        // 获取屏幕高度（像素、dp）
        val screenHeightPixel = ScreenUtil2.getScreenHeightPx(this)
        val screenHeightDp = ScreenUtil2.pxToDp(this, screenHeightPixel)

        val contentHeightDp = screenHeightDp - 200

        DevLog.logDeveloperDebug("=============>>>height = $height")
        DevLog.logDeveloperDebug("=============>>>contentMinHeight = $contentHeightDp")
        DevLog.logDeveloperDebug("=============>>>screenHeightDp = $screenHeightDp")

        if (height < contentHeightDp) {
            // 重置根布局高度
            val rootLayout = findViewById<RelativeLayout>(R.id.root)
            val params = rootLayout.layoutParams
            params.height = screenHeightPixel.toInt()
            rootLayout.layoutParams = params
            // 重置内容可初始化高度
            val contentLayout = findViewById<RelativeLayout>(R.id.content)
            val contentParams = contentLayout.layoutParams
            contentParams.height = ScreenUtil2.dpToPx(this, contentHeightDp)
            contentLayout.layoutParams = contentParams
        }
    }

    /**
     * Groups records by amountType into one row each, holding the count, the summed amount and the
     * largest entry. The row's title comes from the first record's desc, falling back to the title
     * ChargeAmountFactory gives for that type; the sign of the first record picks spending or
     * income. Rows come from HashMap values, so their order is not the order of the records.
     */
    private fun aggregateTodayItems(allData: MutableList<ChargeItemResponse>): List<ChargeTodayAnalyticsBean> {
        var map = HashMap<Int, ChargeTodayAnalyticsBean>()
        for (itemBean in allData) {
            var chargeTodayAnalyticsBean = map[itemBean.amountType]
            if (chargeTodayAnalyticsBean == null) {
                val amountTypeBean = ChargeAmountFactory.getAmountType(
                    itemBean.amountType,
                    itemBean.amount <= 0
                )
                var title = itemBean.desc
                if (TextUtils.isEmpty(title)) {
                    title = amountTypeBean.title
                }
                chargeTodayAnalyticsBean = ChargeTodayAnalyticsBean(
                    title = title,
                    number = 1,
                    allAmount = itemBean.amount,
                    highAmount = itemBean.amount,
                    amountType = itemBean.amountType
                )
                map[chargeTodayAnalyticsBean.amountType] = chargeTodayAnalyticsBean
            } else {
                chargeTodayAnalyticsBean.number += 1
                chargeTodayAnalyticsBean.allAmount += itemBean.amount
                // For spending the most negative amount wins, so -5 then -12 gives -12, with count
                // 2 and total -17. For income the larger absolute value wins, so 3 then 8 gives 8.
                chargeTodayAnalyticsBean.highAmount =
                    if (itemBean.amount <= 0) min(chargeTodayAnalyticsBean.highAmount, itemBean.amount)
                        else Math.max(chargeTodayAnalyticsBean.highAmount.absoluteValue, itemBean.amount.absoluteValue)
            }
        }
        var beans = ArrayList<ChargeTodayAnalyticsBean>()
        beans.addAll(map.values)
        return beans
    }

    private fun shareScreenshot() {
        prepareForScreenshot()
        val shareScrollView =
            ScreenshotSharer.INSTANCE.shareScrollView(
            findViewById<NestedScrollView>(R.id.ntsl),
            resources.getDrawable(R.mipmap.today_detail_share_root_bg)
        )
        // Request code 123 is the one onActivityResult checks to close this screen after sharing.
        startActivityForResult(shareScrollView, 123)
    }

    /**
     * The capture draws the scroll view at its current scroll offset, so it starts from the top.
     */
    private fun prepareForScreenshot() {
        findViewById<NestedScrollView>(R.id.ntsl).scrollTo(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes on any result code, so a cancelled share also closes the screen.
        if (requestCode == 123) {
            DevLog.logDeveloperDebug("onActivityResult ===============>>> resultCode = $resultCode")
            finish()
        }
    }

    override fun onDestroy() {
        shareHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


}
