package app.common.util

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl.guan.jz.R
import com.dl.guan.jz.bean.AssetsSelectBean
import com.dl.guan.jz.db.DbManager
import com.dl.guan.jz.ui.act.AssetsTypeListActivity
import com.dl.guan.jz.ui.adapter.AssetsSelectAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet listing the user's assets (accounts) to pick one, with an entry to add an asset.
 */
object AssetsPicker {

    /**
     * Id of the built-in default account, which has no assets_item row.
     */
    private const val DEFAULT_ASSETS_ID = 1001

    interface OnAssetsSelectedListener {
        fun onAssetsSelected(assetsId: Int, iconResId: Int)
    }

    /**
     * @param selectedAssetsId the row shown as selected; an id that is not listed (e.g. -1)
     * highlights nothing
     * @param withDefault whether the default account (1001) is listed first; a transfer needs
     * two real assets, so it lists only assets_item rows
     */
    fun show(
        context: Context,
        selectedAssetsId: Int,
        withDefault: Boolean,
        listener: OnAssetsSelectedListener
    ) {
        val dialog = BottomSheetDialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_assets_select, null)
        dialog.setContentView(root)
        val recyclerView = root.findViewById<RecyclerView>(R.id.dialog_assets_select)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val bindList = {
            val data = loadAssets(withDefault)
            val selected = data.firstOrNull { it.assetsId == selectedAssetsId }
            recyclerView.adapter = AssetsSelectAdapter(data, selected, object : AssetSelectCallbacks.Listener {
                override fun onAssetSelected(assetsId: Int, imgId: Int) {
                    dialog.dismiss()
                    listener.onAssetsSelected(assetsId, imgId)
                }
            })
        }
        bindList()

        root.findViewById<View>(R.id.dialog_assets_select_add).setOnClickListener {
            AssetsTypeListActivity.start(context)
        }
        root.findViewById<View>(R.id.dialog_assets_select_close).setOnClickListener {
            dialog.dismiss()
        }
        // An asset added from the add entry shows up in the open list.
        CallbackRegistry.getInstance().register(object : RegistryCallback("assets_refresh", "assets_picker") {
            override fun onCallback() {
                bindList()
            }
        })
        dialog.setOnDismissListener {
            CallbackRegistry.getInstance().unregister("assets_refresh", "assets_picker")
        }
        dialog.show()
    }

    /**
     * The assets in table order; an asset without a name is shown by its type's title.
     */
    private fun loadAssets(withDefault: Boolean): MutableList<AssetsSelectBean> {
        val data = ArrayList<AssetsSelectBean>()
        if (withDefault) {
            data.add(AssetsSelectBean("默认账户", R.mipmap.input_account_type, "", DEFAULT_ASSETS_ID))
        }
        for (item in DbManager.database.assetsItemDao().getAll()) {
            val type = AssetTypeFactory.findAssetsType(item.assetsType)
            val name = if (TextUtils.isEmpty(item.name)) type.title else item.name
            data.add(AssetsSelectBean(name, AssetTypeFactory.getTypeIconResId(type.img), "", item.assetsId))
        }
        return data
    }
}
