/*
 * Turns a list of on-screen text entries into a CheckResult. A caller passes the entries and the
 * activity class name to parseWithClassName, which stores the name in className and then calls the
 * subclass's buildResult. Subclasses build on the helpers here: keyword tests, lookups of the
 * entry after a key, time parsing with fallbacks, and amount parsing whose sign is then set from
 * keyword lists. className is the only state and every parseWithClassName call overwrites it.
 */
package app.common.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractTextParser {

    /**
     * Set by parseWithClassName before buildResult runs, and read by the class-name helpers, which
     * compare it for exact equality.
     */
    public String className;

    public abstract CheckResult buildResult(List<String> text);

    /**
     * Substring match, unlike getValueAfterKey, which needs an exact entry; findItemAtOffset
     * covers the no-match and last-entry cases.
     */
    public String getNextAfterKey(List<String> sb, String match) {
        return findItemAtOffset(sb, match, 1);
    }

    public boolean containsAnyKeyword(String[] words, List<String> input) {
        return containsAtLeastKeywords(words, input, 1);
    }

    /**
     * Each entry is tried with the first date format, then the second, and the first entry that
     * either one parses decides the result. Returns -1 for a null list or when nothing parses.
     */
    public long parseFirstTime(List<String> text) {
        long time = -1;
        if (text == null) {
            return time;
        }
        for (int i = 0; i < text.size(); i++) {
            try {
                String timeStr = text.get(i);
                // Only a failure of the second format reaches the outer catch.
                try {
                    long timeMillis = DateFormats2.dateTimeFormat.parse(timeStr).getTime();
                    DevLog.logDeveloperDebug("getExceptionTime#format1#text=" + timeStr + "#timeMillis=" + timeMillis);
                    return timeMillis;
                } catch (Exception e) {
                    long timeMillis = DateFormats2.chineseDateTimeFormat.parse(timeStr).getTime();
                    DevLog.logDeveloperDebug("getExceptionTime#format2#text=" + timeStr + "#timeMillis=" + timeMillis);
                    return timeMillis;
                }
            } catch (Exception e) {
                // 两种格式都无法解析，继续下一项
            }
        }
        return time;
    }

    /**
     * Parses the entry after an exact key with the second format only. Any failure, including a
     * key in the last position, falls back to parseFirstTime and then to the current time, so the
     * result is never -1. If key is absent, indexOf gives -1 and the first entry is the one tried.
     */
    public long getTimeAfterKey(List<String> allNodeText, String key) {
        int dateIndex = allNodeText.indexOf(key);
        long timeMillis = -1;
        try {
            String timeStr = allNodeText.get(dateIndex + 1);
            timeMillis = DateFormats2.chineseDateTimeFormat.parse(timeStr).getTime();
        } catch (Exception e) {
            timeMillis = parseFirstTime(allNodeText);
            if (timeMillis == -1) {
                timeMillis = System.currentTimeMillis();
            }
        }
        return timeMillis;
    }

    /**
     * Any entry that contains containsValue returns false at once. Otherwise it counts distinct
     * keywords: with keywords {A, B, C}, count 2 and entries "xA" and "yB", the set holds A and B,
     * so the result is true.
     */
    public boolean countKeywordsUnlessExcluded(String[] offKeywords, List<String> input, int count, String containsValue) {
        boolean pass = false;
        Set<String> found = new HashSet<>();
        for (String node : input) {
            if (node.contains(containsValue)) {
                return false;
            }
            for (String keyword : offKeywords) {
                if (node.contains(keyword)) {
                    // 取交集
                    found.add(keyword);
                }
            }
        }
        if (found.size() >= count) {
            return true;
        }
        return pass;
    }

    /**
     * Each keyword counts once however many entries hold it. A keyword listed twice keeps the set
     * below keywords.length, and an empty array passes.
     */
    public boolean containsAllKeywords(String[] keywords, List<String> input) {
        boolean pass = false;
        Set<String> found = new HashSet<>();
        for (String node : input) {
            for (String keyword : keywords) {
                if (node.contains(keyword)) {
                    // 取交集
                    found.add(keyword);
                }
            }
        }
        if (found.size() == keywords.length) {
            return true;
        }
        return pass;
    }

    /**
     * A count of 0 or less always passes.
     */
    public boolean containsAtLeastKeywords(String[] keywords, List<String> input, int count) {
        boolean pass = false;
        Set<String> found = new HashSet<>();
        for (String node : input) {
            for (String keyword : keywords) {
                if (node.contains(keyword)) {
                    // 取交集
                    found.add(keyword);
                }
            }
        }
        if (found.size() >= count) {
            return true;
        }
        return pass;
    }

    public boolean isPaymentActivity() {
        String[] paymentActivityName = new String[]{"com.alipay.android.msp.ui.views.MspContainerActivity",
                "com.alipay.mobile.nebulax.xriver.activity.XRiverActivity"};
        for (int i = 0; i < paymentActivityName.length; i++) {
            if (paymentActivityName[i].equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the entry offset positions after the first entry containing match, or null if there
     * is none. If that position is past the end, the exception is caught and the first entry is
     * returned: with offset 1 and a match on the last of three entries, get(3) throws and get(0)
     * comes back.
     */
    public String findItemAtOffset(List<String> sb, String match, int offset) {
        try {
            for (int i = 0; i < sb.size(); i++) {
                if (sb.get(i).contains(match)) {
                    return sb.get(i + offset);
                }
            }
            return null;
        } catch (Exception e) {
            return sb.get(0);
        }
    }

    // 输入若干个可能的值。如果找到第一个，就返回它的下一个值。如果一个都没找到，就返回空字符串
    public String getValueAfterAnyKey(List<String> nodeText, String[] possibleKeys) {
        // Keys are tried in order with exact matching, and a key that is absent or last is
        // skipped. The first key with a following entry decides, so an empty entry after it
        // returns "" without trying later keys.
        for (String key : possibleKeys) {
            int index = nodeText.indexOf(key);
            if (index == -1 || index + 1 >= nodeText.size()) {
                continue;
            }
            String value = nodeText.get(index + 1);
            if (TextUtils.isEmpty(value)) {
                return "";
            } else {
                return value;
            }
        }
        return "";
    }

    /**
     * Counts every entry-keyword hit, not distinct keywords: keywords {A, B} with entries "A1" and
     * "A2" reach 2 and pass. Any entry holding an excluded keyword returns false at once.
     */
    public boolean containsAllKeywordsExcluding(String[] keywords, String[] uselessKeywords, List<String> input) {
        int validKeywordsCount = 0;
        for (String node : input) {
            for (String keyword : keywords) {
                if (node.contains(keyword)) {
                    validKeywordsCount++;
                }
            }
            if (uselessKeywords != null && uselessKeywords.length > 0) {
                for (String keyword : uselessKeywords) {
                    if (node.contains(keyword)) {
                        return false;
                    }
                }
            }
        }
        return validKeywordsCount >= keywords.length;
    }

    /**
     * A null or non-numeric mustParseString throws inside Double.parseDouble and leads to the
     * scan. The scan strips currency marks and commas from each candidate entry, turns spending
     * words into a minus sign, and returns the first entry that parses, so "¥1,234.50" yields
     * 1234.5. Throws RuntimeException if nothing parses.
     */
    public double parseAmount(List<String> allNodeText, String mustParseString) {
        DevLog.logDebug("getMoenyByAutto#allNodeText=" + allNodeText);
        Double money;
        try {
            money = Double.parseDouble(mustParseString);
            return money;
        } catch (Exception e) {
            // 有可能带有字符串。需要过滤掉
            for (String node : allNodeText) {
                if (node.contains(".") || node.contains("-") || node.contains("+") || node.contains("￥") || node.contains("¥") || node.contains("元") || node.contains("实付") || node.contains("支付成功 ¥") || node.contains("支出")) {
                    try {
                        // The phrase that contains the currency mark must be replaced before the
                        // mark is stripped, or it would no longer match and its minus sign would
                        // be lost.
                        node = node.replace("支付成功 ¥", "-");
                        node = node.replace("元", "");
                        node = node.replace("￥", "");
                        node = node.replace("¥", "");
                        node = node.replace(",", "");
                        node = node.replace("实付", "-");
                        node = node.replace("支出", "-");
                        DevLog.logDeveloperDebug("getMoenyByAutto##replace=" + node);
                        money = Double.parseDouble(node);
                        return money;
                    } catch (Exception e2) {

                    }
                }
            }
            throw new RuntimeException("can not parse money");
        }
    }

    /**
     * A negative amount is returned as it is. Every entry is searched for incomeKeywords before
     * any entry is searched for outgoingKeywords, so an income hit anywhere makes the amount
     * positive even when outgoing words also appear. With no hit the amount keeps its sign.
     */
    public double applyTransactionSign(List<String> allNodeText, double money) {
        if (money < 0) {
            return money;
        }
        ArrayList<String> incomeKeywords = new ArrayList<>();
        incomeKeywords.add("收款时间");
        incomeKeywords.add("收益发放");
        incomeKeywords.add("转账");
        ArrayList<String> outgoingKeywords = new ArrayList<>();
        outgoingKeywords.add("转账时间");
        outgoingKeywords.add("支付时间");
        outgoingKeywords.add("充值时间");
        outgoingKeywords.add("付款时间");
        outgoingKeywords.add("到账时间");
        outgoingKeywords.add("退款时间");
        outgoingKeywords.add("申请时间");
        outgoingKeywords.add("创建时间");
        outgoingKeywords.add("还款");
        outgoingKeywords.add("付款");
        outgoingKeywords.add("实付");
        outgoingKeywords.add("转出");
        outgoingKeywords.add("支出");


        for (String node : allNodeText) {
            for (String keyword : incomeKeywords) {
                if (node.contains(keyword)) {
                    return Math.abs(money);
                }
            }
        }
        for (String node : allNodeText) {
            for (String keyword : outgoingKeywords) {
                if (node.contains(keyword)) {
                    return -Math.abs(money);
                }
            }
        }

        return money;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null array entry matches a null className.
     */
    public boolean isClassNameIn(String[] weChatClassName) {
        for (String className : weChatClassName) {
            if (TextUtils.equals(className, this.className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * className must be stored first because the class-name helpers read the field, not a
     * parameter.
     */
    public CheckResult parseWithClassName(List<String> allNodeText, String className) {
        this.className = className;
        return buildResult(allNodeText);
    }

    // 规则与上述方法类似。
    public double applyFlowSign(List<String> allNodeText, double money) {
        if (money < 0) {
            return money;
        }
        ArrayList<String> incomeKeywords = new ArrayList<>();
        incomeKeywords.add("收款时间");
        incomeKeywords.add("收益发放");
        incomeKeywords.add("转账");
        ArrayList<String> outgoingKeywords = new ArrayList<>();
        outgoingKeywords.add("支付时间");
        outgoingKeywords.add("充值时间");
        outgoingKeywords.add("付款时间");
        outgoingKeywords.add("到账时间");
        outgoingKeywords.add("退款时间");
        outgoingKeywords.add("申请时间");
        outgoingKeywords.add("创建时间");
        outgoingKeywords.add("还款");
        outgoingKeywords.add("付款");
        outgoingKeywords.add("实付");
        outgoingKeywords.add("转出");
        outgoingKeywords.add("支出");


        for (String node : allNodeText) {
            for (String keyword : incomeKeywords) {
                if (node.contains(keyword)) {
                    return Math.abs(money);
                }
            }
        }
        for (String node : allNodeText) {
            for (String keyword : outgoingKeywords) {
                if (node.contains(keyword)) {
                    return -Math.abs(money);
                }
            }
        }

        return money;
    }

    public String getClassName() {
        return className;
    }

    public boolean isWeChatWebView() {
        return TextUtils.equals("com.tencent.mm.plugin.webview.ui.tools.MMWebViewUI", className);
    }

    /**
     * Parses the entry right after the first entry equal to tag when it holds a marker. Commas are
     * not stripped here, so "1,234.00" is left to the fallback. Any miss or parse failure calls
     * parseAmount with null, which scans all entries and may throw.
     */
    public double parseAmountByTag(List<String> allNodeText, String tag) {
        String targetStr = null;
        for (int i = 0; i < allNodeText.size(); i++) {
            if (TextUtils.equals(allNodeText.get(i), tag) && i + 1 < allNodeText.size()) {
                targetStr = allNodeText.get(i + 1);
                break;
            }
        }
        try {
            double money;
            if (targetStr != null) {
                if (targetStr.contains(".") || targetStr.contains("-") || targetStr.contains("+") || targetStr.contains("￥") || targetStr.contains("¥") || targetStr.contains("元") || targetStr.contains("实付") || targetStr.contains("支出")) {
                    String replaceTargetStr = targetStr;
                    replaceTargetStr = replaceTargetStr.replace("元", "");
                    replaceTargetStr = replaceTargetStr.replace("￥", "");
                    replaceTargetStr = replaceTargetStr.replace("¥", "");
                    replaceTargetStr = replaceTargetStr.replace("实付", "-");
                    replaceTargetStr = replaceTargetStr.replace("支出", "-");
                    DevLog.logDeveloperDebug("getMoneyByAutoByTag##replace=" + replaceTargetStr);
                    money = Double.parseDouble(replaceTargetStr);
                    return money;
                }
            }
        } catch (Exception e) {

        }
        return parseAmount(allNodeText, null);
    }

    /**
     * Returns "" when key is absent, is last, or is followed by an empty entry; it never returns
     * null.
     */
    public String getValueAfterKey(List<String> nodeText, String key) {
        int index = nodeText.indexOf(key);
        if (index == -1 || index + 1 >= nodeText.size()) {
            return "";
        }
        String value = nodeText.get(index + 1);
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }
}
