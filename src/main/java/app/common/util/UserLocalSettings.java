package app.common.util;

/**
 * The user's local choices on the Me page, kept in AppSpStore.
 */
public final class UserLocalSettings {

    private static final String KEY_AD_RECOMMEND = "is_ad_recommend";

    private static final UserLocalSettings INSTANCE = new UserLocalSettings();

    private UserLocalSettings() {
    }

    public static UserLocalSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Personalised recommendation switch; on until the user turns it off.
     */
    public boolean isAdRecommend() {
        return AppSpStore.getBoolean2(KEY_AD_RECOMMEND, true);
    }

    public void setAdRecommend(boolean adRecommend) {
        AppSpStore.putBoolean2(KEY_AD_RECOMMEND, adRecommend);
    }
}
