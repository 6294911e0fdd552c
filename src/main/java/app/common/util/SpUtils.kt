package app.common.util

/**
 * Small int counters kept in the app's local store (AppSpStore, MMKV "app_local_sp").
 */
object SpUtils {

    fun getInt(key: String, defaultValue: Int): Int = AppSpStore.getInt2(key, defaultValue)

    fun putInt(key: String, value: Int) = AppSpStore.putInt2(key, value)
}
