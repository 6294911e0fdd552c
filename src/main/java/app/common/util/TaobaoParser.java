package app.common.util;

import java.util.LinkedList;

/**
 * Taobao's chain. Taobao pays through the Alipay cashier screen, so its result page is read like
 * Alipay's.
 */
public class TaobaoParser extends ItemGroup {

    public LinkedList<AbstractTextParser> parsers = new LinkedList<>();

    public TaobaoParser(String name) {
        super(name);
        parsers.add(new PaymentResultParser());
    }

    @Override
    public LinkedList<AbstractTextParser> getItems() {
        return parsers;
    }
}
