/*
 * Supplies the bookkeeping categories: fixed arrays of expense and income category beans, each
 * with a title, icon key, numeric type code and sort key, plus arrays of icon-only beans.
 * getAmountType resolves a type code to its stored database row and falls back to the catch-all
 * expense or income row, so that row must already be stored. getAmountTypeIcon maps an icon key to
 * a mipmap resource id and has its own fallback icon. Every builder returns new objects on each
 * call, and nothing is cached.
 */
package app.common.util;

import android.content.res.Resources;

import com.dl.guan.jz.R;
import com.dl.guan.jz.bean.ChargeAmountAddBean;
import com.dl.guan.jz.bean.ChargeAmountTypeBean;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.mgr.GlobalMgr;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeAmountFactory {
    /**
     * Shared instance. Only the $default bridge below takes a factory argument, and every other
     * method is static, so none of them needs this instance.
     */
    @NotNull
    public static final ChargeAmountFactory INSTANCE = new ChargeAmountFactory();

    // is_expense 缺省为 true
    public static ChargeAmountTypeBean getAmountType$default(ChargeAmountFactory factory, int type,
                                                             boolean is_expense, int mask, Object marker) {
        // Bit 2 of mask marks is_expense as omitted, so its default of true is used. For example,
        // mask 2 with is_expense false still falls back to the expense row, while mask 0 passes
        // is_expense through. marker is ignored.
        return factory.getAmountType(type, (mask & 2) != 0 ? true : is_expense);
    }

    @NotNull
    public static ChargeAmountAddBean createAmountAddBean(@NotNull String img) {
        Intrinsics.checkNotNullParameter(img, "img");
        // Only the icon key is set; every other field keeps what the bean's constructor leaves.
        ChargeAmountAddBean bean = new ChargeAmountAddBean();
        bean.setImg(img);
        return bean;
    }

    @NotNull
    public static ChargeAmountTypeBean createAmountTypeBean(@NotNull String title, @NotNull String img, int type, long sort) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(img, "img");
        ChargeAmountTypeBean bean2 = new ChargeAmountTypeBean();
        bean2.setTitle(title);
        bean2.setImg(img);
        bean2.setType(type);
        bean2.setSort(sort);
        // Stamped when the bean is built, so each call to the type arrays gives new beans with
        // fresh creation times.
        bean2.setCreateTime(System.currentTimeMillis());
        return bean2;
    }

    @NotNull
    public static ChargeAmountAddBean[] getPresetAddBeans() {
        // Thirteen icons: the eight jinrong keys, which getAllAddBeans also lists, then five
        // custom_sr keys that appear only here.
        return new ChargeAmountAddBean[]{createAmountAddBean("jinrong_1001"),
                createAmountAddBean("jinrong_1002"), createAmountAddBean("jinrong_1003"),
                createAmountAddBean("jinrong_1004"), createAmountAddBean("jinrong_1005"),
                createAmountAddBean("jinrong_1006"), createAmountAddBean("jinrong_1007"),
                createAmountAddBean("jinrong_1008"), createAmountAddBean("custom_sr_1001"),
                createAmountAddBean("custom_sr_1002"), createAmountAddBean("custom_sr_1003"),
                createAmountAddBean("custom_sr_1004"), createAmountAddBean("custom_sr_1005")};
    }

    @NotNull
    public static ChargeAmountAddBean[] getAllAddBeans() {
        // Forty icons listed group by group: eight chide, six xiaofei, six shejiao, eight jinrong,
        // six zhichang and six xuexi.
        return new ChargeAmountAddBean[]{createAmountAddBean("chide_1001"),
                createAmountAddBean("chide_1002"), createAmountAddBean("chide_1003"),
                createAmountAddBean("chide_1004"), createAmountAddBean("chide_1005"),
                createAmountAddBean("chide_1006"), createAmountAddBean("chide_1007"),
                createAmountAddBean("chide_1008"), createAmountAddBean("xiaofei_1001"),
                createAmountAddBean("xiaofei_1002"), createAmountAddBean("xiaofei_1003"),
                createAmountAddBean("xiaofei_1004"), createAmountAddBean("xiaofei_1005"),
                createAmountAddBean("xiaofei_1006"), createAmountAddBean("shejiao_1001"),
                createAmountAddBean("shejiao_1002"), createAmountAddBean("shejiao_1003"),
                createAmountAddBean("shejiao_1004"), createAmountAddBean("shejiao_1005"),
                createAmountAddBean("shejiao_1006"), createAmountAddBean("jinrong_1001"),
                createAmountAddBean("jinrong_1002"), createAmountAddBean("jinrong_1003"),
                createAmountAddBean("jinrong_1004"), createAmountAddBean("jinrong_1005"),
                createAmountAddBean("jinrong_1006"), createAmountAddBean("jinrong_1007"),
                createAmountAddBean("jinrong_1008"), createAmountAddBean("zhichang_1001"),
                createAmountAddBean("zhichang_1002"), createAmountAddBean("zhichang_1003"),
                createAmountAddBean("zhichang_1004"), createAmountAddBean("zhichang_1005"),
                createAmountAddBean("zhichang_1006"), createAmountAddBean("xuexi_1001"),
                createAmountAddBean("xuexi_1002"), createAmountAddBean("xuexi_1003"),
                createAmountAddBean("xuexi_1004"), createAmountAddBean("xuexi_1005"),
                createAmountAddBean("xuexi_1006")};
    }

    @NotNull
    public static ChargeAmountTypeBean getAmountType(int type, boolean is_expense) {
        ChargeAmountDao type_dao = DbManager.instance.getDatabase().chargeAmountDao();
        // A stored row for the exact code is returned before any fallback is tried.
        ChargeAmountTypeBean db_bean = type_dao.findByType(type);
        if (db_bean != null) {
            return db_bean;
        }

        // 未找到时回退到“其它支出”(19999)或“其它收入”(29999)
        int default_id = is_expense ? 19999 : 29999;
        ChargeAmountTypeBean type_bean = type_dao.findByType(default_id);
        // Throws NullPointerException when the catch-all row is also absent. 19999 and 29999 are
        // the last entries of the expense and income arrays below, so the table must hold those
        // rows before this is called.
        Intrinsics.checkNotNull(type_bean);
        return type_bean;
    }

    public static int getAmountTypeIcon(@NotNull String img, int type) {
        Intrinsics.checkNotNullParameter(img, "img");
        Resources resources = GlobalMgr.INSTANCE.getContext().getResources();
        // getIdentifier returns 0 when no mipmap has that name; for example, img canyin looks up
        // amount_type_canyin.
        int rid = resources.getIdentifier("amount_type_" + img, "mipmap", "com.dl.guan.jz");
        if (rid == 0) {
            // Only type 1 gets the catch-all expense icon; any other value gets the catch-all
            // income icon.
            rid = type == 1? R.mipmap.amount_type_qitafeiyong: R.mipmap.amount_type_sr_qitashouru;
        }
        return rid;
    }

    @NotNull
    public static ChargeAmountTypeBean[] getIncomeTypeBeans() {
        // All income codes start with 2. The sort keys run 10001 to 10011 in list order while the
        // type codes do not, and 29999 comes last as the income fallback used by getAmountType.
        return new ChargeAmountTypeBean[]{createAmountTypeBean("工资", "sr_gongzi", 20002, 10001),
                createAmountTypeBean("兼职", "sr_jianzhi", 20007, 10002),
                createAmountTypeBean("生活费", "sr_shenghuofei", 20014, 10003),
                createAmountTypeBean("分红", "sr_fenhong", 20001, 10004),
                createAmountTypeBean("理财", "sr_licai", 20009, 10005),
                createAmountTypeBean("奖金", "sr_jiangjin", 20005, 10006),
                createAmountTypeBean("礼金", "sr_lijin", 20010, 10007),
                createAmountTypeBean("收回欠款", "sr_shouhuiqiankuan", 20015, 10008),
                createAmountTypeBean("退款", "sr_tuikuan", 20013, 10009),
                createAmountTypeBean("借入", "sr_jieru", 20008, 10010),
                createAmountTypeBean("其它收入", "sr_qitashouru", 29999, 10011)};
    }

    @NotNull
    public static ChargeAmountTypeBean[] getExpenseTypeBeans() {
        // All expense codes start with 1. The 26 sort keys run 10001 to 10026 in list order,
        // ending with 19999, the expense fallback used by getAmountType.
        return new ChargeAmountTypeBean[]{createAmountTypeBean("餐饮", "canyin", 10003, 10001),
                createAmountTypeBean("购物", "gouwu", 10013, 10002),
                createAmountTypeBean("住房", "zhufang", 10050, 10003),
                createAmountTypeBean("交通", "jiaotong", 10012, 10004),
                createAmountTypeBean("蔬菜", "shucai", 10034, 10005),
                createAmountTypeBean("娱乐", "yule", 10047, 10006),
                createAmountTypeBean("水果", "shuiguo", 10023, 10007),
                createAmountTypeBean("还款", "huankuan", 10008, 10008),
                createAmountTypeBean("服饰", "fushi", 10011, 10009),
                createAmountTypeBean("缴费", "jiaofei", 10051, 10010),
                createAmountTypeBean("运动", "yundong", 10048, 10011),
                createAmountTypeBean("医疗", "yiliao", 10044, 10012),
                createAmountTypeBean("育儿", "yuer", 10046, 10013),
                createAmountTypeBean("关爱长辈", "guanaizhangbei", 10014, 10014),
                createAmountTypeBean("美容", "meirong", 10027, 10015),
                createAmountTypeBean("旅行", "lvxing", 10025, 10016),
                createAmountTypeBean("礼金", "lijin", 10021, 10017),
                createAmountTypeBean("维修", "weixiu", 10040, 10018),
                createAmountTypeBean("社交", "shejiao", 10033, 10019),
                createAmountTypeBean("礼物", "liwu", 10024, 10020),
                createAmountTypeBean("汽车", "qiche", 10029, 10021),
                createAmountTypeBean("学习", "xuexi", 10042, 10022),
                createAmountTypeBean("宠物", "chongwu", 10005, 10023),
                createAmountTypeBean("借出", "jiechu", 10018, 10024),
                createAmountTypeBean("捐赠", "juanzeng", 10019, 10025),
                createAmountTypeBean("其它支出", "qitafeiyong",
                        19999, 10026)};
    }

}
