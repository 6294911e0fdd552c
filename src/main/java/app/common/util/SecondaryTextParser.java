package app.common.util;

import java.util.List;

/**
 * A paid Meituan order's detail page: the amount after its 实付 label, the time after 下单时间;
 * always an expense. An order still to be paid is left alone.
 */
public class SecondaryTextParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywordsExcluding(new String[]{"订单详情", "实付"}, new String[]{"待支付", "去支付"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        // The shop's name stands under the page title.
        result.setPayFrom("美团订单-" + findItemAtOffset(text, "订单详情", 1));
        result.setPayMoney(-Math.abs(parseAmountByTag(text, "实付")));
        result.setTag("美团-订单详情页");
        result.setPayTime(getTimeAfterKey(text, "下单时间"));
        return result;
    }
}
