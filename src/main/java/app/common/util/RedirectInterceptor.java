package app.common.util;

import java.util.List;

/**
 * The cashier's short result that sends the user back to the merchant's app or page; always an
 * expense.
 */
public class RedirectInterceptor extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!isPaymentActivity() || !containsAllKeywords(new String[]{"支付成功", "返回商家"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        result.setPayFrom("支付宝支付");
        result.setPayMoney(-Math.abs(parseAmount(text, null)));
        result.setTag("支出-支付即时页-返回商家");
        result.setPayTime(System.currentTimeMillis());
        return result;
    }
}
