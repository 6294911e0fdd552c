package app.common.util;

import java.util.List;

/**
 * The bill-detail page of Douyin's wallet, of a finished trade; signed by its flow.
 */
public class AlipayBillParser extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywordsExcluding(new String[]{"账单详情", "交易成功"}, new String[]{"待支付"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        result.setPayFrom("抖音账单");
        result.setPayMoney(applyFlowSign(text, parseAmount(text, null)));
        result.setTag("抖音-账单详情页");
        result.setPayTime(getTimeAfterKey(text, "支付时间"));
        return result;
    }
}
