/*
 * Channel node base that sends elements, reports the shared default value, and leaves close
 * handling to subclasses.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractChannelNode<E> extends Element implements Sender<E> {
    @Override
    @NotNull
    public ValueWrapper getValue() {
        return ChannelValues.DEFAULT_VALUE;
    }

    public abstract void onClosed(@NotNull Closed<?> closed);
}
