package app.common.util;

import java.util.List;

/**
 * An order's detail page in Alipay (a merchant's or mini program's order), once paid: the amount
 * after its 实付款 label, always an expense. An order still to be paid is left alone.
 */
public class OrderBillParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywordsExcluding(new String[]{"订单详情", "实付款"}, new String[]{"待付款", "去支付"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        // The shop's name stands under the page title.
        result.setPayFrom("支付宝订单-" + getNextAfterKey(text, "订单详情"));
        result.setPayMoney(-Math.abs(parseAmountByTag(text, "实付款")));
        result.setTag("支出-订单详情页");
        result.setPayTime(getTimeAfterKey(text, "付款时间"));
        return result;
    }
}
