package app.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 系统应用商店 Api
 */
public class MarketUtils {


    /**
     *  打开应用市场
     */
    public static void openMarketPage(Context context) {
        // The details URI is built from this app's own package name, so no id needs to be passed
        // in.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Without NEW_TASK, starting an activity from a Context that is not an Activity fails on
        // Android.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DataReporter.reportException("goMarketPraisePage",e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 打开应用市场，带评论参数
     */
    public static void openMarketPraise(Context context) {
        // Same as the plain page, with a th_name=need_comment query parameter appended.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName() +"&th_name=need_comment");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DataReporter.reportException("goMarketPraisePage",e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * vivo 渠道打开评论页，其余渠道打开应用市场
     */
    public static void openStorePage(Context context) {
        // TextUtils.equals also accepts a null channel and simply returns false for it.
        if(TextUtils.equals(ChannelHelper.getChannel(),"vivo")){
            openMarketPraise(context);
            return;
        }
        openMarketPage(context);
    }


    /**
     * 渠道是否支持应用商店
     */
    public static boolean isSupportedBrand() {
        String mChannel = ChannelHelper.getChannel();
        // The result is true only for these six exact channel names; any other name, or a null
        // channel, gives false.
        return TextUtils.equals(mChannel, "huawei")
                || TextUtils.equals(mChannel, "xiaomi")
                || TextUtils.equals(mChannel, "vivo")
                || TextUtils.equals(mChannel, "rongyao")
                || TextUtils.equals(mChannel, "yyb")
                || TextUtils.equals(mChannel, "oppo");
    }

}
