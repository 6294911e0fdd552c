package app.common.util

/**
 * Callbacks of the asset selection list (AssetsSelectAdapter).
 */
object AssetSelectCallbacks {

    interface Listener {
        /**
         * A row was tapped: its asset id and icon resource.
         */
        fun onAssetSelected(assetsId: Int, imgId: Int)
    }
}
