/*
 * Turns a list of screen text lines into a payment CheckResult only when the view is a WeChat web
 * view and all three title keywords appear, filling source, amount, tag and time; otherwise it
 * returns null.
 */
package app.common.util;

import java.util.List;

public class WechatBillParser extends AbstractTextParser {

    @Override
    public CheckResult buildResult(List<String> list) {
        if (!isWeChatWebView()) return null;

        // 条件1: 标题关键词检查（使用基类方法）
        if (!containsAllKeywords(new String[]{"二维码收款", "账号单号", "收款时间"}, list)) {
            return null;
        }

        // 构建结果
        CheckResult item = new CheckResult();
        item.setPayFrom("微信收款");

        // 提取付款金额
        double amount = parseAmount(list, null);
        item.setPayMoney(amount);

        // 金额类型标签
        item.setTag("收款-二维码收款");

        // 支付时间
        item.setPayTime(getTimeAfterKey(list, "收款时间"));
        return item;
    }
}
