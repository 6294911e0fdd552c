/*
 * Edits the remark for an entry and offers the stored remarks for that entry's type as a
 * horizontal row of suggestions. Every text change is reported to completeListener with
 * confirm=false. The Done key or a tapped suggestion reports with confirm=true. The edit box is
 * ready after construction, but the suggestion list is only built when bindAmountType runs,
 * directly or through setRemark with a non-null type.
 */
package com.dl.guan.jz.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.DevLog
import app.common.util.RemarkStore
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.RemarkItemBean
import com.dl.guan.jz.ui.adapter.RemarkItemAdapter

class ChargeRemarkView : FrameLayout {

    /**
     * While this is null, all text updates are dropped.
     */
    var completeListener: RemarkCompleteListener? = null

    private val context: Context

    private lateinit var rlv: RecyclerView
    private lateinit var et: EditText
    private lateinit var adapter: RemarkItemAdapter
    private lateinit var listRoot: View

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs){
        context = ctx
        inflateLayout()
    }

    private fun inflateLayout() {

        val layout = LayoutInflater.from(context).inflate(R.layout.view_charge_remark, this, false)

        initViews(layout)

        addView(layout)
    }

    private fun initViews(layout: View) {

        rlv = layout.findViewById(R.id.recyclerView)
        et = layout.findViewById(R.id.view_charge_remark_et)

        // The container of the suggestion list, hidden when no stored remarks exist for the type.
        listRoot = layout.findViewById(R.id.recommend_root)
        // Only the Done action is consumed; returning false for other actions leaves them to the
        // default IME handling.
        et.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // Trimmed, so "  tea " is reported as "tea".
                val content = et.text.toString().trim()
                completeListener?.onComplete(content, true)
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }


        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This also fires on programmatic setText. A tapped suggestion therefore reports its
            // title with confirm=false first, then again with confirm=true.
            override fun afterTextChanged(s: Editable?) {

                val content = et.text.toString().trim()
                completeListener?.onComplete(content, false)
            }

        })

    }

    fun bindAmountType(amountTypeBean: ChargeAmountTypeBean) {

        // A new adapter is built on each bind, so suggestions from a previous type are discarded.
        adapter = RemarkItemAdapter(arrayListOf())

        val allAccountChild = RemarkStore.getAllAccountChild(amountTypeBean.type)
        DevLog.logDeveloperDebug("==========>> allAccountChild  = $allAccountChild")

        if (allAccountChild.isEmpty()) {
            listRoot.visibility = View.GONE
        } else {
            listRoot.visibility = View.VISIBLE
        }

        // Data is filled before the adapter is attached to the list, so no change notification is
        // needed.
        adapter.data.addAll(allAccountChild)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, po: Int) {
                // po indexes the adapter's data list, whose items are cast to RemarkItemBean.
                val remarkBean = adapter.data.get(po) as RemarkItemBean
                et.setText(remarkBean.title)
                et.setSelection(remarkBean.title.length)
                // The title is passed untrimmed, unlike the text from the edit-box paths.
                completeListener?.onComplete(remarkBean.title, true)
                KeyboardUtils.hideSoftInput(et)
            }

        })

        rlv.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        rlv.adapter = adapter

    }

    /**
     * Focus is requested in every case. With a null type, the remark argument is ignored and
     * neither the text nor the suggestions change.
     */
    fun setRemark(amountTypeBean: ChargeAmountTypeBean?, remark: String) {

        et.requestFocus()

        if (amountTypeBean != null) {
            et.setText(remark)
            et.setSelection(remark.length)
            bindAmountType(amountTypeBean)
        }
    }


    /**
     * confirm is false for live edits, and true for Done or a chosen suggestion.
     */
    interface RemarkCompleteListener {
        fun onComplete(text: String, confirm: Boolean)
    }
}
