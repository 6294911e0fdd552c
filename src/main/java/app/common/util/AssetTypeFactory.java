/*
 * Builds and looks up asset account types kept in the app database, and maps ids and image names
 * to Android resource ids. getDefaultAssetsTypes produces the built-in list through
 * createAssetsType. findAssetsType reads the database and falls back to type 10000 from that list,
 * so the defaults must already be stored before it is called. The two resource helpers resolve
 * names at runtime through the shared context held by GlobalMgr.
 */
package app.common.util;

import android.content.Context;

import com.dl.guan.jz.bean.AssetsTypeResponse;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.mgr.GlobalMgr;

import java.util.Objects;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class AssetTypeFactory {
    @NotNull
    public static final AssetTypeFactory INSTANCE = new AssetTypeFactory();

    @NotNull
    public static AssetsTypeResponse createAssetsType(@NotNull String title, @NotNull String img, int assetsType, long sort) {
        AssetsTypeResponse type = new AssetsTypeResponse();
        type.setTitle(title);
        type.setImg(img);
        type.setAssetsType(assetsType);
        type.setSort(sort);
        // The creation time is the current wall-clock time in milliseconds at the moment the
        // object is built, not when it is stored.
        type.setCreateTime(System.currentTimeMillis());
        return type;
    }

    @NotNull
    public static String randomAssetsId() {
        // Picks one of ten fixed ids with equal chance, using a new Random on each call.
        return (new String[]{"1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008", "1009", "1010"})[new Random()
                .nextInt(10)];
    }

    @NotNull
    public static AssetsTypeResponse findAssetsType(int assetsType) {
        AssetsTypeDao dao = DbManager.instance.getDatabase().assetsTypeDao();
        AssetsTypeResponse type = dao.findByAssetsType(assetsType);
        if (type != null) {
            return type;
        }
        // fall back to the "other account" type
        type = dao.findByAssetsType(10000);
        // Throws NullPointerException when neither the requested type nor the fallback row exists.
        return Objects.requireNonNull(type);
    }

    @NotNull
    public static AssetsTypeResponse[] getDefaultAssetsTypes() {
        // Each sort value equals its type number except the first entry. Its sort of 10008 places
        // it after 10007 and before 10009 when ordered by sort.
        return new AssetsTypeResponse[]{
            createAssetsType("其它账户", "zichan_qita", 10000, 10008L),
            createAssetsType("现金", "zichan_xianjin", 10001, 10001L),
            createAssetsType("储蓄卡", "zichan_chuxuka", 10002, 10002L),
            createAssetsType("微信钱包", "zichan_weixin", 10003, 10003L),
            createAssetsType("支付宝", "zichan_zhifubao", 10004, 10004L),
            createAssetsType("QQ钱包", "zichan_qqqianbao", 10005, 10005L),
            createAssetsType("公积金", "zichan_gongjijin", 10006, 10006L),
            createAssetsType("医保", "zichan_yibao", 10007, 10007L),

            createAssetsType("信用卡", "xinyong_xinyongka", 10009, 10009L),
            createAssetsType("花呗", "xinyong_huabei", 10010, 10010L),
            createAssetsType("京东白条", "xinyong_jingdongbaitiao", 10011, 10011L),
            createAssetsType("借呗", "xinyong_jiebei", 10012, 10012L),

            createAssetsType("饭卡", "chongzhi_fanka", 10013, 10013L),
            createAssetsType("公交卡", "chongzhi_gongjiaoka", 10014, 10014L),
            createAssetsType("校园卡", "chongzhi_xiaoyuanka", 10015, 10015L),
            createAssetsType("会员卡", "chongzhi_huiyuanka", 10016, 10016L),

            createAssetsType("股票", "touzi_gupiao", 10017, 10017L),
            createAssetsType("基金", "touzi_jijin", 10018, 10018L),
            createAssetsType("外汇", "touzi_waihui", 10019, 10019L),
            createAssetsType("期货", "touzi_qihuo", 10020, 10020L),
            createAssetsType("证券", "touzi_zhengquan", 10021, 10021L),
            createAssetsType("保险", "touzi_baoxian", 10022, 10022L)
        };
    }

    public static int getMainBgResId(@NotNull String id) {
        Context ctx = GlobalMgr.instance.getContext();
        // getIdentifier returns 0 when nothing matches. For example, id "1003" looks up the
        // drawable assets_main_bg_1003 and yields 0 if it is absent.
        int resId = ctx.getResources().getIdentifier(
            "assets_main_bg_" + id,
            "drawable", "com.dl.guan.jz"
        );
        return resId;
    }

    public static int getTypeIconResId(@NotNull String img) {
        Context ctx = GlobalMgr.instance.getContext();
        // Same lookup as getMainBgResId, but against mipmap. For example, img "zichan_xianjin"
        // resolves assets_type_zichan_xianjin, or 0 if it is absent.
        int resId = ctx.getResources().getIdentifier(
            "assets_type_" + img,
            "mipmap", "com.dl.guan.jz"
        );
        return resId;
    }
}
