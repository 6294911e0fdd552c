/*
 * Shows a floating window that lets the user confirm an automatically detected payment and save it
 * as a bookkeeping record. Construction inflates the layout, derives the money direction from the
 * sign of result.payMoney, wires the pickers and preselects an account. The account is matched by
 * result.orderNo against a fixed list of package names, or else taken from the last saved account
 * id. The time, account and category pickers write back into result, selectedAssets and
 * chargeType, and saveRecord reads those to insert one row and close the window.
 */
package com.dl.guan.jz.auto.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dl.guan.jz.R
import com.dl.guan.jz.auto.CheckManager
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.AssetsSelectBean
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.AmountTypeAdapter
import com.dl.guan.jz.ui.service.AutoForeGroundService
import app.common.util.AppSpStore
import app.common.util.AssetTypeFactory
import app.common.util.AssetsTypeDao
import app.common.util.ChargeAmountFactory
import app.common.util.DateFormats
import app.common.util.DevLog
import app.common.util.InputHelper
import app.common.util.CheckResult
import app.common.util.FloatWindow
import app.common.util.ToastUtils2
import app.common.util.TipFloatHelper
import java.util.Date
import kotlin.math.absoluteValue

/**
 * Floating confirmation form built around one CheckResult. bindViews overwrites the moneyType
 * passed in, and refreshTabState may clear the passed chargeType when its type does not fit the
 * derived direction.
 */
@SuppressLint("ViewConstructor")
class AutoFloatView(
    private val ctx: Context,
    private var moneyType: Int,
    private var chargeType: ChargeAmountTypeBean?,
    val result: CheckResult
) : FrameLayout(ctx) {

    private lateinit var beizhuEt: EditText
    lateinit var assetsName: TextView
    private lateinit var typeTitle: TextView
    lateinit var assetsImg: ImageView
    lateinit var assetsRoot: View
    lateinit var moneyTv: TextView
    private lateinit var timeTv: TextView
    /**
     * Null means no account; it is shown as 不计入账户 and saved as account id 1001.
     */
    private var selectedAssets: AssetsSelectBean? = null
    private lateinit var typeIv: ImageView
    lateinit var zhichuTv: TextView
    lateinit var shouruTv: TextView

    init {
        // Runs during construction, so every lateinit view is assigned before any click listener
        // can fire.
        initView()
    }

    private fun initView() {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root params
        // are applied against this FrameLayout.
        val root = LayoutInflater.from(ctx).inflate(R.layout.view_auto_jz_float, this, false)
        bindViews(root)
        addView(root)
    }

    /* ================= 核心搜索逻辑 ================= */

    private fun loadAssets() {
        val dbManager = DbManager.instance
        val items = dbManager.database.assetsItemDao().getAll()
        val assetsTypeDao = dbManager.database.assetsTypeDao()

        // With no accounts in the database this returns before the last-used fallback as well, so
        // selectedAssets stays null.
        if (items.isEmpty()) return

        /* ================= 包名匹配 ================= */

        when (result.orderNo) {

            "com.tencent.mm" -> matchAssets(items, assetsTypeDao, "微信")

            "com.eg.android.AlipayGphone" -> matchAssets(items, assetsTypeDao, "支付宝")

            "com.sankuai.meituan" -> matchAssets(items, assetsTypeDao, "美团")

            "com.ss.android.ugc.aweme" -> matchAssets(items, assetsTypeDao, "抖音")

            "com.jingdong.app.mall" -> matchAssets(items, assetsTypeDao, "京东")

            "com.unionpay" -> matchAssets(items, assetsTypeDao, "云闪付")
        }

        DevLog.logDeveloperDebug("platformPackage=${result}.platformPackage#selectAssets=${selectedAssets}")


        /* ================= 默认账户 ================= */
        if (selectedAssets == null) {
            // 1001 is also the id saveRecord stores when no account is chosen, so a stored 1001
            // skips the lookup and leaves the form on no account.
            val lastId = AppSpStore.getInt2("last_select_assets_id", 1001)
            if (lastId != 1001) {
                val lastItem = dbManager.database.assetsItemDao().findByIdOrNull(lastId)
                if (lastItem != null) {
                    val type = assetsTypeDao.findByAssetsType(lastItem.assetsType)
                    // The !! on the type throws if the saved account's asset type can no longer be
                    // found.
                    selectedAssets = AssetsSelectBean(
                        lastItem.name,
                        AssetTypeFactory.getTypeIconResId(type!!.img),
                        "",
                        lastItem.assetsId
                    )
                }
            }
        }
    }

    private fun matchAssets(
        items: List<AssetsItemResponse>,
        assetsTypeDao: AssetsTypeDao,
        keyword: String
    ) {
        // The loop never stops early and each match overwrites selectedAssets, so the last
        // matching item wins. With items "微信零钱" and "微信卡" in that order, the second one is
        // selected.
        for (item in items) {
            val type = assetsTypeDao.findByAssetsType(item.assetsType)
            selectMatchingAssets(type, item, keyword)
        }
    }

    private fun selectMatchingAssets(
        type: AssetsTypeResponse?,
        item: AssetsItemResponse,
        keyword: String
    ) {
        // An item matches when either its type title or its own name contains the keyword. Its
        // display name falls back to the type title when the item name is empty.
        if (type!!.title.contains(keyword) || item.name.contains(keyword)) {
            selectedAssets = AssetsSelectBean(
                if (TextUtils.isEmpty(item.name)) type.title else item.name,
                AssetTypeFactory.getTypeIconResId(type.img),
                "",
                item.assetsId
            )
        }
    }


    /**
     * Called after loadAssets and after every account picker result, so the row always mirrors
     * selectedAssets.
     */
    private fun bindAssetsInfo() {
        if (selectedAssets == null) {
            assetsImg.setImageResource(R.mipmap.input_account_type)
            assetsName.text = "不计入账户"
        } else {
            assetsImg.setImageResource(selectedAssets!!.imgId)
            assetsName.text = selectedAssets!!.name
        }
    }

    /**
     * Syncs the tab look, the sign of result.payMoney and the category with moneyType. A value of
     * 1 styles shouruTv as selected and makes the amount positive, while any other value styles
     * zhichuTv and makes it negative.
     */
    private fun refreshTabState() {
        val color: String
        if (moneyType == 1) {
            // 切换 Tab UI
            zhichuTv.setBackgroundResource(R.drawable.shape_amount_change_left_unselect)
            zhichuTv.setTextColor(Color.parseColor("#909090"))
            shouruTv.setBackgroundResource(R.drawable.shape_amount_change_right_select)
            shouruTv.setTextColor(Color.parseColor("#786039"))
            color = "#FF656D"
            result.payMoney = result.payMoney.absoluteValue
            // A category is kept only if its type lies on the side of 20000 that matches the
            // direction. For example, payMoney -12.5 with category 10005, then a tap on shouruTv,
            // gives 12.5 and clears the category to the 设置分类 placeholder.
            if (chargeType != null && chargeType!!.type < 20000) {
                chargeType = null
            }
        } else {
            zhichuTv.setBackgroundResource(R.drawable.shape_amount_change_left_select)
            zhichuTv.setTextColor(Color.parseColor("#786039"))
            shouruTv.setBackgroundResource(R.drawable.shape_amount_change_right_unselect)
            shouruTv.setTextColor(Color.parseColor("#909090"))
            result.payMoney = -result.payMoney.absoluteValue
            color = "#73D4AA"
            if (chargeType != null && chargeType!!.type > 20000) {
                chargeType = null
            }
        }
        moneyTv.setTextColor(Color.parseColor(color))
        if (chargeType == null) {
            if (moneyType == 1) {
                typeIv.setImageResource(R.mipmap.amount_type_sr_qitashouru)
            } else {
                typeIv.setImageResource(R.mipmap.amount_type_qitafeiyong)
            }
            typeTitle.text = "设置分类"
        } else {
            typeIv.setImageResource(ChargeAmountFactory.getAmountTypeIcon(chargeType!!.img, chargeType!!.type))
            typeTitle.text = chargeType!!.title
        }
        // Shows the signed value, for example -12.5 on the zhichuTv side.
        moneyTv.text = result.payMoney.toString()
    }

    /* ================= 日期弹窗 ================= */

    private fun showTimePicker() {
        // The picked time replaces result.payTime, which saveRecord uses for both createTime and
        // updateTime.
        TipFloatHelper.INSTANCE.create(
            AutoTimeView(
                GlobalMgr.context, result.payTime,
                object : AutoTimeView.TimeSelectListener {
                    override fun select(time: Long) {
                        DevLog.logDeveloperDebug("=====>>>select=${time}")
                        result.payTime = time
                        timeTv.text =
                            DateFormats.CHINESE_DATE_TIME_FORMAT.format(Date(result.payTime))
                    }
                }), "select_time"
        ).show()
    }

    /* ================= 资产弹窗 ================= */

    private fun showAssetsPicker() {
        TipFloatHelper.INSTANCE.create(
            AutoSelectAssetsView(
                GlobalMgr.context,
                selectedAssets,
                object : AutoSelectAssetsView.OnAssetSelectListener {
                    override fun onAssetSelected(bean: AssetsSelectBean?) {
                        // The picker may return null, which puts the form back on no account.
                        selectedAssets = bean
                        bindAssetsInfo()
                    }
                }), "select_assets"
        ).show()
    }

    /* ================= 消费类型弹窗 ================= */

    private fun showAmountTypeSelector() {
        // The picker gets the moneyType current at opening. Its choice is assigned directly
        // without the 20000 range check in refreshTabState.
        TipFloatHelper.INSTANCE.create(
            AutoSelectAmountView(GlobalMgr.context, moneyType,
                object : AmountTypeAdapter.OnSelectListener {
                    override fun onSelected(item: ChargeAmountTypeBean) {
                        chargeType = item
                        typeIv.setImageResource(
                            ChargeAmountFactory.getAmountTypeIcon(
                                item.img, item.type
                            )
                        )
                        typeTitle.text = item.title
                    }
                }), "select_amount"
        ).show()
    }

    /* ================= 保存记录 ================= */

    private fun saveRecord() {
        val dao = DbManager.instance.database.chargeItemDao()

        val item = ChargeItemResponse()
        // Stores the signed amount, so the direction is kept in the sign.
        item.amount = result.payMoney.toFloat()
        item.accountType = selectedAssets?.assetsId ?: 1001
        item.createTime = result.payTime
        item.updateTime = result.payTime
        item.desc = beizhuEt.text.toString().trim()
        // With no category set, the fallback types 29999 and 19999 fall on the side of 20000 that
        // refreshTabState keeps for each direction.
        item.amountType = chargeType?.type ?: (if (moneyType == 1) 29999 else 19999)
        AppSpStore.markNewDataRecord()
        // The new-data mark is set just before the insert.
        dao.insertItem(item)

        ToastUtils2.showTips2("记录成功")
        // The window is dismissed before the rest of the bookkeeping below. Those steps only read
        // this object's fields and the stored item.
        exitToMainPage()

        // Lets loadAssets preselect this account next time, unless no-account 1001 was saved.
        AppSpStore.putInt2("last_select_assets_id", item.accountType)
        AppSpStore.incrementAutoJzSaveCount()
        AutoForeGroundService.start(GlobalMgr.context, false)
        DevLog.logDebug("record success =$item #### moneyType = $moneyType ####assetsId=${selectedAssets?.assetsId}")

    }

    fun exitToMainPage() {
        // Stamps the dismissal time into CheckManager before closing the window registered as
        // auto_main_page.
        CheckManager.instance.lastShowTime = System.currentTimeMillis()
        FloatWindow.dismiss("auto_main_page")
    }

    private fun bindViews(root: View?) {
        // A zero amount counts as moneyType 2, the same as a negative one.
        if (result.payMoney > 0) {
            moneyType = 1
        } else {
            moneyType = 2
        }
        // If root were null, the lateinit views would stay unassigned and refreshTabState below
        // would throw UninitializedPropertyAccessException.
        if (root != null) {
            root.findViewById<View>(R.id.view_auto_float_cancel).setOnClickListener {
                exitToMainPage()
            }
            root.findViewById<View>(R.id.view_auto_float_sure).setOnClickListener {
                saveRecord()
            }
            moneyTv = root.findViewById(R.id.view_auto_float_money_tv)
            beizhuEt = root.findViewById(R.id.view_auto_float_beizhu_tv)
            zhichuTv = root.findViewById(R.id.act_amount_change_tab_zhichu)
            shouruTv = root.findViewById(R.id.act_amount_change_tab_shouru)
            timeTv = root.findViewById(R.id.view_auto_float_time_tv)
            typeIv = root.findViewById(R.id.view_auto_float_type)
            typeTitle = root.findViewById(R.id.view_auto_float_type_title)
            // Prefills the editable note with result.payFrom; saveRecord trims it when saving.
            beizhuEt.setText(result.payFrom)
            timeTv.text = DateFormats.CHINESE_DATE_TIME_FORMAT.format(Date(result.payTime))
            assetsRoot = root.findViewById(R.id.view_auto_float_assets_root)
            assetsImg = root.findViewById(R.id.view_auto_float_assets_img)
            assetsName = root.findViewById(R.id.view_auto_float_assets_tv)
            typeIv.setOnClickListener { showAmountTypeSelector() }
            beizhuEt.setOnClickListener {
                InputHelper.focusAndShowKeyboard(beizhuEt, "auto_main_page")
            }
            timeTv.setOnClickListener { showTimePicker() }
            typeTitle.setOnClickListener { showAmountTypeSelector() }
            zhichuTv.setOnClickListener {
                moneyType = 2
                refreshTabState()
            }
            shouruTv.setOnClickListener {
                moneyType = 1
                refreshTabState()
            }
            assetsRoot.setOnClickListener { showAssetsPicker() }
        }
        // The order matters: sign and category are normalised first, then an account is chosen,
        // and only then is it displayed.
        refreshTabState()
        loadAssets()
        bindAssetsInfo()
        DevLog.logDeveloperDebug("=====>>>money = $moneyType")
    }

}
