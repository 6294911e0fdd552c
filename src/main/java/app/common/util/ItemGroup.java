package app.common.util;

import java.util.LinkedList;

/**
 * One app's chain of bill parsers. The name is the app's package name: CheckManager stores it in
 * CheckResult.orderNo, and AutoFloatView picks the default account by it.
 */
public abstract class ItemGroup {

    public final String name;

    public ItemGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The parsers in the order CheckManager tries them.
     */
    public abstract LinkedList<AbstractTextParser> getItems();
}
