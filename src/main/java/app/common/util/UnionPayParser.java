package app.common.util;

import java.util.LinkedList;

/**
 * UnionPay's chain: its payment page in the React Native activity.
 */
public class UnionPayParser extends ItemGroup {

    public LinkedList<AbstractTextParser> parsers = new LinkedList<>();

    public UnionPayParser(String name) {
        super(name);
        parsers.add(new UnionPayBillParser());
    }

    @Override
    public LinkedList<AbstractTextParser> getItems() {
        return parsers;
    }
}
