/*
 * Keeps a history of remark titles for each rootType in app preferences as JSON, alongside a fixed
 * list of default remarks for that rootType. saveAccountChild loads the stored list, skips a title
 * that matches a default or an existing entry, appends the new one and writes the whole list back.
 * getAllAccountChild reads the same key and returns only the most recently appended entry,
 * followed by the defaults. defaultRemarks supplies the defaults to both methods.
 */
package app.common.util;

import android.text.TextUtils;

import com.dl.guan.jz.bean.RemarkItemBean;
import com.dl.guan.jz.bean.RemarkListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class RemarkStore {

    /**
     * Every method is static, so this instance holds no state.
     */
    @NotNull
    public static final RemarkStore INSTANCE = new RemarkStore();

    /**
     * 历史备注
     */
    @NotNull
    public static List<RemarkItemBean> getAllAccountChild(int rootType) {
        List<RemarkItemBean> list = new ArrayList<>();
        // The key is the prefix plus rootType, e.g. account_desc_write_history_10003;
        // saveAccountChild writes under the same key.
        String s = AppSpStore.INSTANCE.getString2("account_desc_write_history_" + rootType, "");
        DevLog.logDeveloperDebug("==========>> getAllAccountChild rootType = " + rootType + ", history = " + s);
        RemarkListBean listBean = null;
        // An empty stored string leaves listBean null, so only the defaults are returned.
        if (!TextUtils.isEmpty(s)) {
            listBean = JsonUtil.fromJson(s, RemarkListBean.class);
        }
        DevLog.logDeveloperDebug("==========>> getAllAccountChild rootType = " + rootType + ", listBean = " + listBean);
        if (null != listBean) {
            ArrayList<RemarkItemBean> bean = listBean.getList();
            if (null != bean && !bean.isEmpty()) {
                // 获取最后输入的备注
                RemarkItemBean last = bean.get(bean.size() - 1);
                list.add(last);
            }
        }

        List<String> defaultRemarks = defaultRemarks(rootType);
        for (String remark : defaultRemarks) {
            // Defaults are always placed after the history entry, each built with a second
            // argument of 1, the same value saved entries get.
            list.add(new RemarkItemBean(remark, 1));
        }

        return list;
    }

    /**
     * 保存备注
     */
    public static void saveAccountChild(@NotNull String type, int rootType) {
        DevLog.logDeveloperDebug("==========>> saveAccountChild type = " + type + ",rootType = " + rootType);

        String history = AppSpStore.INSTANCE.getString2("account_desc_write_history_" + rootType, "");
        RemarkListBean listBean = null;
        if (!TextUtils.isEmpty(history)) {
            listBean = JsonUtil.fromJson(history, RemarkListBean.class);
        }
        // A missing or empty history, or a parsed bean whose list is null, starts a fresh list so
        // the add below has a target.
        if (listBean == null || listBean.getList() == null) {
            listBean = new RemarkListBean();
            listBean.setList(new ArrayList<>());
        }
        List<String> defaultRemarks = defaultRemarks(rootType);
        for (String remark : defaultRemarks) {
            // A title equal to a default is never stored, which also keeps getAllAccountChild from
            // returning the same title twice.
            if (TextUtils.equals(remark, type)) {
                DevLog.logDeveloperDebug("==========>> saveAccountChild type = " + type + ", already exist in default");
                return;
            }
        }

        // 已存在的不再保存
        ArrayList<RemarkItemBean> list = listBean.getList();
        assert list != null;
        // 若相同标题，不再保存
        for (RemarkItemBean bean : list) {
            // Comparison is by exact title, and a duplicate leaves the stored order unchanged, so
            // re-entering an older title does not make it the latest.
            if (Objects.equals(bean.getTitle(), type)) {
                DevLog.logDeveloperDebug("==========>> saveAccountChild type = " + type + ", already exist in local");
                return;
            }
        }

        list = listBean.getList();
        assert list != null;
        // Appending at the end makes this the title getAllAccountChild returns next; the list
        // grows with no size limit.
        list.add(new RemarkItemBean(type, 1));
        // The whole bean is re-serialized and overwrites the previous value.
        AppSpStore.INSTANCE.putString2("account_desc_write_history_" + rootType, JsonUtil.toJson(listBean));
    }

    @NotNull
    public static List<String> defaultRemarks(int rootType) {
        // A rootType with no case falls to default and gets this empty ArrayList.
        List<String> result = new ArrayList<>();
        switch (rootType) {
            case 10003: {
                // Arrays.asList results are fixed-size, so callers cannot add or remove elements
                // from any non-empty result.
                result = Arrays.asList("早餐", "午餐", "晚餐", "饮品", "夜宵", "甜品");
                break;
            }
            case 10013: {
                result = Arrays.asList("数码", "快递", "彩票", "电商", "商场", "超市", "美妆");
                break;
            }
            case 10050: {
                result = Arrays.asList("人工费", "装修", "家具", "卫浴", "灯具", "电器", "软装", "门窗");
                break;
            }
            case 10011: {
                result = Arrays.asList("男装", "女装", "宝宝装", "宠物装");
                break;
            }
            case 10012: {
                result = Arrays.asList("地铁", "公交", "火车", "高铁", "飞机", "大巴", "加油", "停车", "共享单车");
                break;
            }
            case 10023: {
                result = Arrays.asList("苹果", "沃柑", "葡萄", "西瓜", "哈密瓜", "梨", "香蕉");
                break;
            }
            case 10034: {
                result = Arrays.asList("萝卜", "辣椒", "黄瓜", "青菜", "胡萝卜", "白菜", "西红柿", "土豆");
                break;
            }
            case 10047: {
                result = Arrays.asList("电影", "麻将", "游乐场", "瑜伽", "聚会", "ktv", "网咖", "剧本杀", "电玩城");
                break;
            }
            case 10008: {
                result = Arrays.asList("信用卡", "房贷", "车贷", "花呗", "借呗");
                break;
            }
            case 10051: {
                result = Arrays.asList("水费", "电费", "燃气费", "话费");
                break;
            }
            case 10014: {
                result = Arrays.asList("烟", "酒", "养生保健", "生活便利", "文化休闲", "智能陪伴", "健康检测仪器");
                break;
            }
            case 10044: {
                result = Arrays.asList("药品", "外科", "内科", "口腔", "中医");
                break;
            }
            case 10048: {
                result = Arrays.asList("足球", "篮球", "乒乓球", "羽毛球", "滑冰", "健身");
                break;
            }
            case 10025: {
                result = Arrays.asList("自由行", "跟团游", "自驾游", "邮轮游游", "穷游");
                break;
            }
            case 10033: {
                result = Arrays.asList("亲人团聚", "朋友谈心", "相亲", "恋爱", "职场", "交流会", "俱乐部", "读书会");
                break;
            }
            case 10040: {
                result = Arrays.asList("数码维修", "修车", "修家电");
                break;
            }
            case 10021: {
                // This is the same list as rootType 20010.
                result = Arrays.asList("婚礼礼金", "丧事礼金", "生日礼金", "满月礼金", "升学礼金", "乔迁礼金", "节日礼金");
                break;
            }
            case 10024: {
                result = Arrays.asList("节日礼物", "生日礼物", "婚礼礼物", "纪念日礼物", "商务礼物", "慰问礼物");
                break;
            }
            case 10042: {
                result = Arrays.asList("学校学费", "辅导班", "网课", "书籍", "私人教练", "训练营", "考证", "考级", "职业训练", "雅思", "托福");
                break;
            }
            case 10005: {
                result = Arrays.asList("粮食", "疫苗", "零食", "毛砂", "绝育", "体检", "驱虫", "洗澡", "宠物治疗", "宠物药品", "摄影", "寄养", "托运");
                break;
            }
            case 10029: {
                result = Arrays.asList("保险", "保养", "加油", "年检", "停车费", "维修", "清洁", "改装", "车载用品");
                break;
            }
            case 10046: {
                result = Arrays.asList("玩具", "零食", "学习", "童装", "童鞋");
                break;
            }
            case 10027: {
                result = Arrays.asList("美白祛斑", "抗衰老", "痤疮治疗", "脱毛", "私密护理", "整形", "手部护理", "眉毛护理");
                break;
            }
            case 20002: {
                result = Arrays.asList("基本工资", "绩效工资", "津贴补贴", "过节费", "取暖费");
                break;
            }
            case 20007: {
                result = Arrays.asList("开滴滴", "送外卖", "家教", "志愿者", "快递分拣", "自媒体");
                break;
            }
            case 20009: {
                result = Arrays.asList("股票", "基金", "黄金", "国债", "外汇", "期货", "保险", "不动产");
                break;
            }
            case 20010: {
                result = Arrays.asList("婚礼礼金", "丧事礼金", "生日礼金", "满月礼金", "升学礼金", "乔迁礼金", "节日礼金");
                break;
            }
            case 20005: {
                result = Arrays.asList("绩效奖金", "年终奖", "工龄奖", "全勤奖", "贡献奖", "伯乐奖");
                break;
            }
            case 20001: {
                result = Arrays.asList("现金分红", "股票分红", "财产分工", "负债分红");
                break;
            }
            default:
                break;
        }

        return result;
    }
}
