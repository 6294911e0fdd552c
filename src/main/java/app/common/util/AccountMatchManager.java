/*
 * Matches the text read from a bill page to a bookkeeping category using rule lists loaded from a
 * remote config. fetchAccount loads the main rule set into the static cachedAccount and saves it
 * encoded under "match_account", then calls fetchExtraAccount, which saves a second set under
 * "match_account2" and appends its entries to the cached lists. matchAccount rebuilds the same
 * merged cache from storage when nothing is in memory. It then strips fixed header labels with
 * filterNoise, picks the income or expense list by the amount's sign, and scans it with
 * findMatchingItem.
 */
package app.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dl.guan.jz.auto.CheckManager;
import com.dl.guan.jz.bean.ChargeAmountTypeBean;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 根据账单页面文本匹配远程配置的记账分类
 */
public final class AccountMatchManager {

    /**
     * Shared instance; the anonymous callbacks call back into it, for example to save the main
     * rule set.
     */
    @NotNull
    public static final AccountMatchManager instance = new AccountMatchManager();

    /**
     * Shared by the fetch callbacks and matchAccount; it stays null until a fetch succeeds or
     * matchAccount loads it from storage.
     */
    public static AccountMatchBean cachedAccount = null;

    public final void fetchAccount() {
        // On success the response replaces the cache even when it is null, so a null body clears
        // what matchAccount may have loaded before.
        HttpClient.getInstance().get("https://config.example/json/charge/m_account", null, new ResponseCallback<AccountMatchBean>() {
            @Override
            public void onSuccess(@Nullable AccountMatchBean rootBean) {
                AccountMatchManager.cachedAccount = rootBean;
                if (rootBean != null) {
                    AccountMatchManager.instance.saveAccount(rootBean);
                    // The extra set is requested only after the main set has been cached, because
                    // the extra entries are merged into the main set's lists.
                    fetchExtraAccount();
                }
            }

            @Override
            public void onFailure(@Nullable OkHttpException e) {
            }
        }, AccountMatchBean.class, true);
    }

    public final void saveAccount(AccountMatchBean rootBean) {
        // Stored as encoded JSON so matchAccount can restore it with StringCodec2.decodeText and
        // JsonUtil.fromJson after a restart.
        AppSpStore.INSTANCE.putString2("match_account", StringCodec2.encodeText(GsonUtils.toJson(rootBean)));
    }

    public final void fetchExtraAccount() {
        HttpClient.getInstance().get("https://config.example/json/charge/m_account2", null, new ResponseCallback<AccountMatchBean>() {
            @Override
            public void onSuccess(@Nullable AccountMatchBean rootBean) {
                if (rootBean != null) {
                    // Saved separately rather than merged, so matchAccount repeats the merge when
                    // it rebuilds the cache from storage.
                    AppSpStore.INSTANCE.putString2("match_account2", StringCodec2.encodeText(GsonUtils.toJson(rootBean)));
                    // The extra entries are merged only when the cached set has both lists;
                    // otherwise they are only stored. Each successful call appends its entries to
                    // the lists already in memory.
                    if (AccountMatchManager.cachedAccount != null
                            && AccountMatchManager.cachedAccount.getZcData() != null
                            && AccountMatchManager.cachedAccount.getSrData() != null) {
                        if (rootBean.getZcData() != null && !rootBean.getZcData().isEmpty()) {
                            AccountMatchBean cached = AccountMatchManager.cachedAccount;
                            Intrinsics.checkNotNull(cached);
                            cached.getZcData().addAll(rootBean.getZcData());
                        }

                        if (rootBean.getSrData() != null && !rootBean.getSrData().isEmpty()) {
                            AccountMatchBean cached = AccountMatchManager.cachedAccount;
                            Intrinsics.checkNotNull(cached);
                            cached.getSrData().addAll(rootBean.getSrData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@Nullable OkHttpException e) {
            }
        }, AccountMatchBean.class, true);
    }

    public final boolean isEnabled(@NotNull Context ctx) {
        // Enabled only when the float window permission is granted.
        return PermissionChecker.hasFloatWindowPermission(ctx);
    }

    /**
     * 移除页面中的固定标题文本
     */
    public final void filterNoise(List<String> allText) {
        // Rebuilt on every call from the fixed labels in addHeaderKeywords.
        ArrayList<String> headerKeywords = new ArrayList();
        addHeaderKeywords(headerKeywords);
        Iterator iterator = allText.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "allText.iterator()");

        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
            String text = (String) next;
            // Removes a line only when it equals a label exactly, so "订单" is removed but "订单号123"
            // stays; the caller's list is changed in place.
            if (headerKeywords.contains(text)) {
                CheckManager.Companion.logDebug("===========allText delete = " + text);
                iterator.remove();
            }
        }

    }

    /**
     * 金额大于0时匹配 srData，否则匹配 zcData
     */
    @Nullable
    public final ChargeAmountTypeBean matchAccount(@NotNull List<String> allText, double amount) {
        Intrinsics.checkNotNullParameter(allText, "allText");
        // The empty-list check runs before anything is loaded from storage.
        if (allText.isEmpty()) {
            return null;
        }
        if (cachedAccount == null) {
            // Cold path: with nothing in memory, the cache is rebuilt from the saved main set, and
            // then from the saved extra set.
            String picString = AppSpStore.INSTANCE.getString2("match_account", "");
            if (TextUtils.isEmpty(picString)) {
                return null;
            }

            AccountMatchBean matchAccountBean = (AccountMatchBean) JsonUtil.fromJson(StringCodec2.decodeText(picString), AccountMatchBean.class);
            if (matchAccountBean == null) {
                return null;
            }
            // The cache is set before the extra set is read, so it stays filled even if the next
            // decode fails and this call returns null.
            cachedAccount = matchAccountBean;
            if (matchAccountBean != null) {
                Intrinsics.checkNotNull(matchAccountBean);
                if (matchAccountBean.getZcData() != null) {
                    AccountMatchBean current = cachedAccount;
                    Intrinsics.checkNotNull(current);
                    if (current.getSrData() != null) {
                        // The saved extra set is merged only when the main set has both lists, the
                        // same rule fetchExtraAccount follows.
                        picString = AppSpStore.INSTANCE.getString2("match_account2", "");
                        if (!TextUtils.isEmpty(picString)) {
                            AccountMatchBean matchAccountBean2 = (AccountMatchBean) JsonUtil.fromJson(StringCodec2.decodeText(picString), AccountMatchBean.class);
                            if (matchAccountBean2 == null) {
                                return null;
                            }

                            if (matchAccountBean2.getZcData() != null && !matchAccountBean2.getZcData().isEmpty()) {
                                AccountMatchBean merged = cachedAccount;
                                Intrinsics.checkNotNull(merged);
                                merged.getZcData().addAll(matchAccountBean2.getZcData());
                            }

                            if (matchAccountBean2.getSrData() != null && !matchAccountBean2.getSrData().isEmpty()) {
                                AccountMatchBean merged = cachedAccount;
                                Intrinsics.checkNotNull(merged);
                                merged.getSrData().addAll(matchAccountBean2.getSrData());
                            }
                        }
                    }
                }
            }
        }

        if (cachedAccount == null) {
            return null;
        } else {
            // Header labels are removed first, so a page made only of labels ends up empty and
            // returns null.
            filterNoise(allText);
            if (allText.isEmpty()) {
                return null;
            } else {
                CheckManager.Companion.logDebug("matchAccountByDesc =========== allText = " + allText);
                List descItemList;
                AccountMatchBean account = cachedAccount;
                Intrinsics.checkNotNull(account);
                // A positive amount is matched against srData; zero or a negative amount goes to
                // zcData. For example, 12.5 uses srData, while 0 and -8 use zcData.
                if (amount > 0.0D) {
                    if (account.getSrData() == null) {
                        return null;
                    }

                    AccountMatchBean srCheck = cachedAccount;
                    Intrinsics.checkNotNull(srCheck);
                    if (srCheck.getSrData().isEmpty()) {
                        return null;
                    }

                    AccountMatchBean srSource = cachedAccount;
                    Intrinsics.checkNotNull(srSource);
                    descItemList = srSource.getSrData();
                    Intrinsics.checkNotNullExpressionValue(descItemList, "matchAccountBean!!.srData");
                    return this.findMatchingItem(descItemList, allText);
                } else if (account.getZcData() == null) {
                    return null;
                } else {
                    AccountMatchBean zcCheck = cachedAccount;
                    Intrinsics.checkNotNull(zcCheck);
                    if (zcCheck.getZcData().isEmpty()) {
                        return null;
                    } else {
                        AccountMatchBean zcSource = cachedAccount;
                        Intrinsics.checkNotNull(zcSource);
                        descItemList = zcSource.getZcData();
                        Intrinsics.checkNotNullExpressionValue(descItemList, "matchAccountBean!!.zcData");
                        return this.findMatchingItem(descItemList, allText);
                    }
                }
            }
        }
    }

    /**
     * Adds the fixed page labels that filterNoise compares against, one exact string each.
     */
    public final void addHeaderKeywords(ArrayList<String> filterKeywords) {
        filterKeywords.add("当前状态");
        filterKeywords.add("退款时间");
        filterKeywords.add("退款单号");
        filterKeywords.add("零钱");
        filterKeywords.add("原订单");
        filterKeywords.add("订单");
        filterKeywords.add("支付时间");
        filterKeywords.add("商品");
        filterKeywords.add("商户全称");
        filterKeywords.add("支付方式");
        filterKeywords.add("收单机构");
        filterKeywords.add("交易单号");
        filterKeywords.add("商户单号");
        filterKeywords.add("账单服务");
        filterKeywords.add("转账时间");
        filterKeywords.add("二维码收款");
        filterKeywords.add("退款记录");
        filterKeywords.add("红包详情");
        filterKeywords.add("退款状态");
        filterKeywords.add("已退款");
        filterKeywords.add("退款方式");
        filterKeywords.add("查看原订单");
        filterKeywords.add("本服务由财付通提供");
        filterKeywords.add("支付成功");
        filterKeywords.add("加载中");
        filterKeywords.add("开通会员");
        filterKeywords.add("发起群收款");
        filterKeywords.add("对订单有疑惑");
        filterKeywords.add("在此商户的交易");
        filterKeywords.add("支付说明");
        filterKeywords.add("交易成功");

        filterKeywords.add("账单管理");

        filterKeywords.add("付款方式");

        filterKeywords.add("账单分类");

        filterKeywords.add("标签和备注");

        filterKeywords.add("创建时间");

        filterKeywords.add("充值缴费");

    }

    /**
     * Returns the category for the first item in list order that has any "#" piece found in any
     * text. Items form the outer loop, texts the middle loop and pieces the inner loop, so list
     * order decides between items that both match.
     */
    public final ChargeAmountTypeBean findMatchingItem(List<? extends AccountMatchBean.AccountMatchItem> list, List<String> texts) {
        int pollCount = 0;
        for (AccountMatchBean.AccountMatchItem item : list) {
            // Items with an empty desc or a negative itemId are skipped.
            if (!TextUtils.isEmpty(item.getDesc()) && item.getItemId() >= 0) {
                for (String textChild : texts) {
                    // The split of desc on "#" is done once and kept on the item, so later calls
                    // reuse the cached descList. For example, "超市#便利店" becomes ["超市", "便利店"].
                    if (item.getDescList() == null) {
                        String desc = item.getDesc();
                        Intrinsics.checkNotNullExpressionValue(desc, "item.desc");
                        String[] delimiters = new String[]{"#"};
                        item.setDescList(StringsKt.split(desc, delimiters, false, 0));
                    }

                    if (item.getDescList() != null
                            && !item.getDescList().isEmpty()) {

                        for (String descChild : item.getDescList()) {
                            ++pollCount;
                            Intrinsics.checkNotNullExpressionValue(descChild, "descChild");
                            // Case-sensitive substring test. "XX便利店" matches the piece "便利店", and
                            // an empty piece, such as one left by a trailing "#", matches any
                            // text.
                            if (StringsKt.contains(textChild, descChild, false)) {
                                return ChargeAmountFactory.getAmountType$default(ChargeAmountFactory.INSTANCE, item.getItemId(), false, 2, null);
                            }
                        }
                    }
                }
            }
        }
        // pollCount counts piece comparisons and is logged only when nothing matched.
        CheckManager.Companion.logDebug("matchChild###pollCount=" + pollCount);

        return null;
    }
}
