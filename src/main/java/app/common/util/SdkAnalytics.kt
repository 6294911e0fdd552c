package app.common.util

import com.dl.guan.jz.R

/**
 * Click and scroll sounds of the UI; silent while the home page's voice switch
 * ("app_voice_state" in AppSpStore) is off.
 */
class SdkAnalytics private constructor() {

    private fun play(resId: Int) {
        if (AppSpStore.getBoolean2("app_voice_state", true)) {
            SoundPlayer2.getInstance().play(resId)
        }
    }

    /** Tab, row and button clicks. */
    fun recordClick() = play(R.raw.app_ck_voice)

    fun trackClick() = play(R.raw.app_ck_voice)

    fun recordHomeTabClick() = play(R.raw.app_ck_voice)

    /** Leaving a page through its title bar back button. */
    fun onPageBack() = play(R.raw.back_click_voice)

    fun onDestroy() = play(R.raw.back_click_voice)

    /** Scrolling a year/month/day picker. */
    fun recordInteraction() = play(R.raw.day_select_bg)

    fun refresh() = play(R.raw.day_select_bg)

    companion object {
        private val shared by lazy { SdkAnalytics() }

        @JvmStatic
        fun getInstance(): SdkAnalytics = shared
    }
}
