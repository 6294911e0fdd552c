/*
 * Floating picker that loads charge-amount types from the local database and shows them in a
 * four-column grid. A moneyType of 2 selects the normal types, and any other value selects the VIP
 * types. Picking an item passes it to the caller's listener and closes the window tagged
 * "select_amount". The close button closes it without notifying anyone.
 */
package com.dl.guan.jz.auto.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dl.guan.jz.R
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.adapter.AmountTypeAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration

import com.blankj.utilcode.util.SizeUtils
import app.common.util.DevLog
import app.common.util.FloatWindow

@SuppressLint("ViewConstructor")
class AutoSelectAmountView(ctx: Context, private val moneyType: Int, val listener: AmountTypeAdapter.OnSelectListener) : FrameLayout(ctx) {
    init {
        inflateView()
    }

    private fun initList(rlv: RecyclerView) {
        // The query runs during construction, since inflateView is called from init.
        val dao = DbManager.getInstance().chargeAmountDao()

        val list = if (moneyType == 2) {
            dao.getNormalTypes()
        } else {
            dao.getVipTypes()
        }


        for (bean in list) {
            // Every loaded bean is marked itemType 3 before the adapter sees it, which changes the
            // objects the DAO returned.
            bean.itemType = 3
        }


        // The lazy wrapper is read on the next line, so the adapter is created at once.
        val chargeItemAdapter = lazy { AmountTypeAdapter(list) }
        chargeItemAdapter.value.setSelectListener(object : AmountTypeAdapter.OnSelectListener {
            override fun onSelected(item: ChargeAmountTypeBean) {
                // The outer listener receives the item first, and the picker closes
                // afterwards.
                listener.onSelected(item)
                FloatWindow.dismiss("select_amount")
            }
        })




        rlv.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(8f)))
        // With four columns, ten types fill three rows: 4, 4 and 2.
        rlv.layoutManager = GridLayoutManager(GlobalMgr.getContext(), 4, RecyclerView.VERTICAL, false)
        rlv.adapter = chargeItemAdapter.value

    }

    private fun bindViews(view: View?) {
        if (view != null) {
            // Closing here skips the listener, so the caller gets no callback when nothing is
            // picked.
            view.findViewById<View>(R.id.auto_float_close).setOnClickListener {
                FloatWindow.dismiss("select_amount")
            }

            val rv = view.findViewById<View>(R.id.auto_float_fenlei_rlv) as RecyclerView
            initList(rv)
        }
    }

    // 界面初始化
    private fun inflateView() {
        val ctx = context
        val inflater = LayoutInflater.from(ctx)
        val view = inflater.inflate(R.layout.view_auto_jz_fenlei, this, false)

        DevLog.logDeveloperDebug("AutoSelectAmountView=====>>>money = ${moneyType}")
        bindViews(view)
        addView(view)
    }
}
