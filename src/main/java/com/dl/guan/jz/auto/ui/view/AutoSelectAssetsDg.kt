/*
 * Shows the stored asset accounts in a list inside a frame layout and reports the one the user
 * taps. Construction inflates the layout and wires the close and add buttons. It then fills the
 * list from the database and registers a refresh callback under the "assets_refresh" and
 * "select_float" keys that rebuilds the list. A tap maps the item's assetsId back to its bean,
 * passes it to listener (null for id 1001), then hides the view.
 */
package com.dl.guan.jz.auto.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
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
import app.common.util.AssetTypeFactory
import app.common.util.CallbackRegistry
import com.blankj.utilcode.util.SizeUtils
import app.common.util.RegistryCallback

@SuppressLint("ViewConstructor")
class AutoSelectAssetsDg(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {

    /**
     * This is the selection handed to the adapter, and bindView copies it from initialSelect.
     */
    private var selectedAsset: AssetsSelectBean? = null
    private var initialSelect: AssetsSelectBean? = null
    var listener: OnAssetSelectListener? = null
    private val context: Context = ctx

    init {
        initView()
    }

    private fun initView() {
        // The layout is inflated with attachToRoot false so bindView can wire it before addView
        // attaches it once.
        val root = LayoutInflater.from(context).inflate(R.layout.view_auto_jz_assets_no_bg, this, false)
        bindView(root)
        addView(root)
    }

    private fun bindView(root: View?) {
        selectedAsset = initialSelect

        root?.let {
            it.findViewById<View>(R.id.auto_float_close).setOnClickListener { hide() }
            it.findViewById<View>(R.id.floatassets_select_add).setOnClickListener { AssetsTypeListActivity.start(context) }
            val list = it.findViewById<RecyclerView>(R.id.auto_float_assets_rlv)
            setupRecycler(list)
        }

        observeRefresh(root)
    }

     fun setupRecycler(rlv: RecyclerView) {
        // Every call reloads from the database into a fresh list, so the lookup in the callback
        // searches the same list the adapter shows.
        val data = ArrayList<AssetsSelectBean>().apply { loadAssets(this) }
        val adapter = AssetsSelectAdapter(data, selectedAsset, object : AssetSelectCallbacks.Listener {
            override fun onAssetSelected(assetsId: Int, imgId: Int) {
                // 1001 marks the "not counted in any account" entry
                if (assetsId == 1001) {
                    listener?.onAssetSelected(null)
                } else {
                    // An id not found in data reports nothing, but the view still hides below.
                    data.firstOrNull { it.assetsId == assetsId }?.let { listener?.onAssetSelected(it) }
                }
                hide()
            }
        })
        // setupRecycler runs again on every refresh, and this guard keeps each refresh from adding
        // another 8 dp spacer.
        if (rlv.itemDecorationCount == 0) rlv.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(8f)))
        rlv.layoutManager = LinearLayoutManager(GlobalMgr.context, RecyclerView.VERTICAL, false)
        rlv.adapter = adapter
    }


     fun hide() { visibility = View.GONE }



    /**
     * The callback captures root and rebuilds its list each time the registry fires this key pair.
     */
    private fun observeRefresh(root: View?) {
        CallbackRegistry.getInstance().register(object : RegistryCallback("assets_refresh", "select_float") {
            override fun onCallback() {
               root ?: return
                val rlv = root.findViewById<RecyclerView>(R.id.auto_float_assets_rlv)
                setupRecycler(rlv)
            }
        })
    }



     fun loadAssets(data: MutableList<AssetsSelectBean>) {
        val db = DbManager.database.assetsTypeDao()
        // Each item takes its type's title when its own name is empty, and takes its icon from the
        // type's img. An item whose assetsType has no type row throws at the !!.
        DbManager.database.assetsItemDao().all.forEach { item ->
            val type = db.findByAssetsType(item.assetsType)
            val name = if (TextUtils.isEmpty(item.name)) type!!.title else item.name
            data += AssetsSelectBean(name, AssetTypeFactory.getTypeIconResId(type!!.img), "", item.assetsId)
        }
    }

    interface OnAssetSelectListener { fun onAssetSelected(bean: AssetsSelectBean?) }
}
