/*
 * Provides the screen for creating or editing one asset account. initView picks the mode from
 * whichever Intent extra is present and has the view model either build a new item from a type or
 * load an existing item. It then binds listeners and fills the views. Until save, edits live in
 * viewModel.assetsItem: the text watchers write the name and note on each keystroke, and the
 * amount dialog writes the amount. Save passes the trimmed field texts to the view model, shows a
 * tip and closes the screen.
 */
package com.dl.guan.jz.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dl.guan.jz.R
import com.dl.guan.jz.app.base.BaseActivity
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.databinding.ActivityAssetsTypeEditBinding
import com.dl.guan.jz.viewmodel.request.AssetsEditActViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.common.util.AssetTypeFactory
import app.common.util.BudgetSetDialog
import app.common.util.MoneyFormatter
import app.common.util.ToastUtils2

/**
 * @des 资产账户编辑
 */
class AssetsEditActivity : BaseActivity<AssetsEditActViewModel, ActivityAssetsTypeEditBinding>(),
    View.OnClickListener {

    /**
     * Redraws the amount, name and note without the background calculation, so it shows whatever
     * viewModel.amount holds right after the dialog sets it. Calling setText also fires the text
     * watchers, which write the same trimmed text back into assetsItem.
     */
    private fun refreshFields() {
        val itemResponse = viewModel.assetsItem
        // 金额
        var amount_tv = findViewById<TextView>(R.id.assets_edit_amount_tv)
        amount_tv.text = MoneyFormatter.format(viewModel.amount)
        // 名称
        findViewById<EditText>(R.id.assets_edit_name_et).setText(itemResponse.name)
        // 备注
        findViewById<EditText>(R.id.assets_edit_desc_et).setText(itemResponse.desc)
    }

    /**
     * Fills every field on first display. The amount comes from calcAssetsItemMoney on an IO
     * thread, so it can appear after the name, note, icon and title, which are set at once.
     */
    private fun refreshUi() {
        var itemResponse = viewModel.assetsItem
        // 在后台计算金额,再回到主线程显示
        GlobalScope.launch(Dispatchers.IO) {
            val money = viewModel.calcAssetsItemMoney(itemResponse)
            val moneyTxt = MoneyFormatter.format(money)
            // Touching views needs the main thread, so the formatted text is handed back through a
            // Main-dispatcher launch.
            GlobalScope.launch(Dispatchers.Main) {
                // 金额
                var amount_tv = findViewById<TextView>(R.id.assets_edit_amount_tv)
                amount_tv.text = moneyTxt
            }
        }
        // 名称
        findViewById<EditText>(R.id.assets_edit_name_et).setText(itemResponse.name)
        // 备注
        findViewById<EditText>(R.id.assets_edit_desc_et).setText(itemResponse.desc)
        // 左侧类别
        var typeBean = viewModel.assetsTypeBean
        // 图标资源id
        var iconResId = AssetTypeFactory.getTypeIconResId(typeBean.img)
        // The icon resource id comes from the type's img value through AssetTypeFactory, and the
        // title comes from the same type bean.
        var assets_edit_type_iv = findViewById<ImageView>(R.id.assets_edit_type_iv)
        assets_edit_type_iv.setImageResource(iconResId)
        // 标题
        var assets_edit_type_title = findViewById<TextView>(R.id.assets_edit_type_tv)
        assets_edit_type_title.text = typeBean.title

    }

    /**
     * Opens the amount dialog seeded with the current amount. The result only changes cached
     * state, and nothing is persisted until save.
     */
    private fun showAmountPicker() {
        var oldBudgetValue = viewModel.amount
        BudgetSetDialog.createAndShow(
            this,
            oldBudgetValue,
            object : BudgetSetDialog.OnBudgetSetListener {
                // Example: with 100.0 cached, choosing 100.0 leaves needFlowRecord as it was,
                // while choosing 120.0 sets it to true. This code never sets it back to false.
                override fun onBudgetSet(newBudgetValue: Float) {
                    // 数额有改变
                    if (newBudgetValue != viewModel.amount) {
                        // 需要记录流水
                        viewModel.needFlowRecord = true
                    }
                    // 先缓存起来
                    viewModel.assetsItem.amount = newBudgetValue
                    // Both the item and viewModel.amount are updated because refreshFields reads
                    // viewModel.amount for display.
                    viewModel.amount = newBudgetValue
                    refreshFields()
                }
            }
        )

    }

    /**
     * Each overload puts exactly one extra, under the key initView checks. FLAG_ACTIVITY_NEW_TASK
     * lets a non-Activity Context start the screen.
     */
    companion object Launcher {
        fun start(ctx: Context, data: AssetsTypeResponse) {
            val intent = Intent(ctx, AssetsEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("assets_type", data)
            ctx.startActivity(intent)
        }

        fun start(ctx: Context, data: AssetsItemResponse) {
            val intent = Intent(ctx, AssetsEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("assets_item", data)
            ctx.startActivity(intent)
        }
    }

    /**
     * Create mode is chosen only when "assets_item" is absent. In that case "assets_type" must be
     * present, or the cast fails. The view model is filled before refreshUi because refreshUi and
     * the watchers it triggers read assetsItem.
     */
    override fun initView(savedInstanceState: Bundle?) {
        var assetsTypeResponse =
            intent.getSerializableExtra("assets_type")
        var assetsItemResponse =
            intent.getSerializableExtra("assets_item")
        // 如果没有传过来账户bean,表示从创建状态,需要自己创建
        if (assetsItemResponse == null) {
            setTitleBar("创建资产账户")
            // 从类别生成一个帐户
            viewModel.createAssetsItem(assetsTypeResponse as AssetsTypeResponse)
        } else {
            setTitleBar("编辑资产账户")
            viewModel.initAssetsItem(assetsItemResponse as AssetsItemResponse)
        }
        bindListeners()
        refreshUi()
    }

    private fun bindListeners() {
        // 金额的点击
        findViewById<RelativeLayout>(R.id.assets_edit_amount_root).setOnClickListener(this)

        // 名称图标的点击
        findViewById<ImageView>(R.id.assets_edit_name_iv).setOnClickListener(this)

        // 备注图标的点击
        findViewById<ImageView>(R.id.assets_edit_desc_iv).setOnClickListener(this)

        // 保存
        findViewById<RelativeLayout>(R.id.frag_charge_type_list_edit).setOnClickListener(this)


        // 绑定输入事件
        findViewById<EditText>(R.id.assets_edit_name_et).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The field is trimmed on each change, so assetsItem never holds leading or trailing
            // spaces.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (s != null) {
                    viewModel.assetsItem.name = s.toString().trim()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })


        // 绑定输入事件
        findViewById<EditText>(R.id.assets_edit_desc_et).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (s != null) {
                    viewModel.assetsItem.desc = s.toString().trim()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarColor(): Int {
        return R.color.amount_type_page_root_color
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(pView: View?) {
        var pViewId = pView?.id
        when (pViewId) {
            // 点击金额
            R.id.assets_edit_amount_root -> {
                showAmountPicker()
            }
            // 点击名称左侧图片
            R.id.assets_edit_name_iv -> {
                // Focuses the field and puts the cursor after its last character.
                findViewById<EditText>(R.id.assets_edit_name_et).requestFocus()
                findViewById<EditText>(R.id.assets_edit_name_et).setSelection(
                    findViewById<EditText>(R.id.assets_edit_name_et).text.toString().length
                )
            }
            // 点击描述左侧图片
            R.id.assets_edit_desc_iv -> {
                findViewById<EditText>(R.id.assets_edit_desc_et).requestFocus()
                findViewById<EditText>(R.id.assets_edit_desc_et).setSelection(
                    findViewById<EditText>(R.id.assets_edit_desc_et).text.toString().length
                )
            }
            // 点击保存
            R.id.frag_charge_type_list_edit -> {
                // 先把名称和备注设置进去
                viewModel.saveAssetsItem(
                    findViewById<EditText>(R.id.assets_edit_name_et).text.toString().trim(),
                    findViewById<EditText>(R.id.assets_edit_desc_et).text.toString().trim()
                )
                // The tip and finish run straight after the save call returns. Nothing here waits
                // for a result or checks one.
                ToastUtils2.showTips("保存成功")
                finish()
            }
        }
    }
}
