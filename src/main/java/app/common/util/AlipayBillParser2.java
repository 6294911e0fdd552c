package app.common.util;

import android.text.TextUtils;

import java.util.List;

/**
 * Alipay's bill-detail page of a finished trade other than a transfer; a trade still waiting for
 * payment, or closed, is no bill.
 */
public class AlipayBillParser2 extends AbstractTextParser {
    @Override
    public CheckResult buildResult(List<String> text) {
        if (!containsAllKeywordsExcluding(new String[]{"账单详情", "交易成功"}, new String[]{"转账", "等待付款", "交易关闭"}, text)) {
            return null;
        }
        CheckResult result = new CheckResult();
        // The product description is the remark, where the bill shows one.
        String remark = getValueAfterKey(text, "商品说明");
        result.setPayFrom(TextUtils.isEmpty(remark) ? "支付宝账单" : "支付宝账单-" + remark);
        // The bill shows the amount signed (-25.00 spent, +0.52 earned); an unsigned one takes the flow's sign.
        result.setPayMoney(applyFlowSign(text, parseAmount(text, null)));
        result.setTag("账单-账单详情页");
        result.setPayTime(getTimeAfterKey(text, "支付时间"));
        return result;
    }
}
