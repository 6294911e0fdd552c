/*
 * Floating-window asset picker that lists a fixed entry with id 1001 followed by every stored
 * asset account. It preselects the given bean, or that first entry when none is given, and reports
 * the tapped entry to listener. Setup inflates the layout, wires the buttons, builds the list and
 * registers a refresh callback under "assets_refresh"/"select_float". Closing, and every tap on an
 * item, unregisters that callback and dismisses the window named "select_assets".
 */
package com.dl.guan.jz.auto.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.AssetsSelectBean
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.mgr.GlobalMgr
import com.dl.guan.jz.ui.act.AssetsTypeListActivity
import com.dl.guan.jz.ui.adapter.AssetsSelectAdapter
import com.dl.guan.jz.ui.recyclerview.SpaceItemDecoration
import app.common.util.AssetSelectCallbacks
import app.common.util.AppUtils2
import app.common.util.AssetTypeFactory
import app.common.util.CallbackRegistry
import com.blankj.utilcode.util.SizeUtils
import app.common.util.FloatWindow
import app.common.util.RegistryCallback

@SuppressLint("ViewConstructor")
class AutoSelectAssetsView(
    ctx: Context,
    private var initialSelect: AssetsSelectBean?,
    val listener: OnAssetSelectListener
) : FrameLayout(ctx) {

    private val context: Context = ctx
    /**
     * This value survives refreshes, so the preselection stays the same when the list is rebuilt.
     */
    private var currentSelect: AssetsSelectBean? = null

    init { initView() }

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_auto_jz_assets, this, false)
        bindView(root)
        addView(root)
    }

    private fun bindView(root: View?) {
        currentSelect = initialSelect

        root?.let {
            it.findViewById<View>(R.id.auto_float_close).setOnClickListener { dismissAndNavigate() }
            // This calls AppUtils2.restartApp and then opens the asset type list 2000 ms later
            // through the main handler.
            it.findViewById<View>(R.id.floatassets_select_add).setOnClickListener { _ ->
                AppUtils2.restartApp(it.context)
                // Open the asset type list after a short delay
                GlobalMgr.mainHandler.postDelayed({AssetsTypeListActivity.start(it.context)},2000)
            }
            val list = it.findViewById<RecyclerView>(R.id.auto_float_assets_rlv)
            setupRecycler(list)
        }

        observeRefresh(root)
    }

    private fun setupRecycler(rlv: RecyclerView) {
        val data = ArrayList<AssetsSelectBean>().apply { loadAssets(this) }
        // data[0] is always the id 1001 entry that loadAssets adds first, so this never indexes an
        // empty list and the default is "not counted in any account".
        if (currentSelect == null) currentSelect = data[0]

        // The !! holds because the line above fills currentSelect whenever it is null.
        val adapter = AssetsSelectAdapter(data, currentSelect!!, object : AssetSelectCallbacks.Listener {
            override fun onAssetSelected(assetsId: Int, imgId: Int) {
                // 1001 marks the "not counted in any account" entry
                if (assetsId == 1001) {
                    // The caller receives null instead of the fixed entry's bean.
                    listener.onAssetSelected(null)
                } else {
                    data.firstOrNull { it.assetsId == assetsId }?.let { listener.onAssetSelected(it) }
                }
                // Any tap, matched or not, closes the window.
                dismissAndNavigate()
            }
        })
        // Each refresh rebuilds through here, and without the guard it would stack another 8 dp
        // spacer.
        if (rlv.itemDecorationCount == 0) rlv.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(8f)))
        rlv.layoutManager = LinearLayoutManager(GlobalMgr.context, RecyclerView.VERTICAL, false)
        rlv.adapter = adapter
    }

    private fun dismissAndNavigate() {
        // The refresh callback is removed before the window goes, so a later refresh does not
        // rebuild the list in a dismissed view.
        CallbackRegistry.getInstance().unregister("assets_refresh", "select_float")
        FloatWindow.dismiss("select_assets")
    }

    private fun observeRefresh(root: View?) {
        CallbackRegistry.getInstance().register(object : RegistryCallback("assets_refresh", "select_float") {
            override fun onCallback() {
                root ?: return
                val rlv = root.findViewById<RecyclerView>(R.id.auto_float_assets_rlv)
                // This reuses the existing currentSelect, so the rebuilt adapter keeps the same
                // highlighted entry.
                setupRecycler(rlv)
            }
        })
    }

    private fun loadAssets(data: MutableList<AssetsSelectBean>) {
        val typeDao = DbManager.database.assetsTypeDao()
        val items = DbManager.database.assetsItemDao().all
        // This entry is added before the database items so it sits at index 0, which setupRecycler
        // relies on for its default.
        data += AssetsSelectBean("不计入账户", R.mipmap.input_account_type, "", 1001)
        items.forEach { item ->
            val type = typeDao.findByAssetsType(item.assetsType)
            val name = if (TextUtils.isEmpty(item.name)) type!!.title else item.name
            data += AssetsSelectBean(name, AssetTypeFactory.getTypeIconResId(type!!.img), "", item.assetsId)
        }
    }

    interface OnAssetSelectListener { fun onAssetSelected(bean: AssetsSelectBean?) }
}
