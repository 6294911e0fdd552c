package app.common.util;

import java.util.List;

public class UnionPayBillParser extends AbstractTextParser {

    @Override
    public CheckResult buildResult(List<String> dataList) {
        // 1. 检查Activity名称（银联支付在 react native 界面）
        if (!isClassNameIn(new String[]{"com.unionpay.activity.react.UPActivityReactNative"})) {
            // Returning null means this screen is not treated as a UnionPay payment page.
            return null;
        }

        // 2. 支付页面的关键字检查
        if (!countKeywordsUnlessExcluded(new String[]{ "订单信息", "付款方式", "支付成功", "完成" }, dataList, 1, "请输入支付密码")) {
            return null;
        }

        // 3. 解析支付金额
        long currentTime = System.currentTimeMillis();
        double price = parseAmount(dataList, null);

        CheckResult checkResult = new CheckResult();
        checkResult.setPayFrom("抖音账单-实时付款");
        checkResult.setPayMoney(applyTransactionSign(dataList, price));
        checkResult.setTag("抖音-实时支付页");
        checkResult.setPayTime(currentTime);
        return checkResult;
    }
}
