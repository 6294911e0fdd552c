package app.common.util;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Factory that hands out the same event listener for every call.
 */
public final class EventListenerFactory implements EventListener.Factory {
    /**
     * One instance is shared by every call, so it receives events from all calls, including ones
     * that overlap in time.
     */
    public final EventListener listener;

    public EventListenerFactory(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public final EventListener create(Call call) {
        EventListener listener = this.listener;
        // The shared listener is passed together with the call before being returned.
        EventListener.O8〇oO8〇88(listener, call);
        return listener;
    }
}
