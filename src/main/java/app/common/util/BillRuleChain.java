package app.common.util;

import java.util.LinkedList;

public class BillRuleChain extends ItemGroup {
    public LinkedList<AbstractTextParser> rules = new LinkedList<>();

    public BillRuleChain(String name) {
        super(name);
        // Every chain starts with the default parser, so it is never empty.
        rules.add(new NullResultProvider());
    }

    @Override
    public LinkedList<AbstractTextParser> getItems() {
        return rules;
    }
}
