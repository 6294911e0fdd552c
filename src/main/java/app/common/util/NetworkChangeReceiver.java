/*
 * Turns connectivity broadcasts into updates of the shared NetworkStateManager LiveData. It writes
 * a new NetworkState only when availability differs from the current value or no value exists yet,
 * so observers are not notified for repeats.
 */
package app.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.bse.jkmvvm.network.manager.NetworkStateManager;

import org.jetbrains.annotations.NotNull;

public final class  NetworkChangeReceiver
extends             BroadcastReceiver {

    /**
     * Per-instance flag: the first connectivity broadcast this receiver sees is ignored, and every
     * later one is processed.
     */
    public boolean skipInitial = true;

    @Override
    public
    void onReceive(
        @NotNull
        Context context,
        @NotNull
        Intent intent) {

        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {

            if (skipInitial) {
                // 首次收到的广播不处理
                skipInitial = false;
                return;
            }

            // Both branches follow the same rule: a null current value is always replaced, and a
            // non-null one only when its enabled flag disagrees with
            // AppUtils2.isNetworkAvailable().
            if (!AppUtils2.isNetworkAvailable()) {
                NetworkState value = NetworkStateManager.Companion.getInstance().getStateLiveData().getValue();
                if (value != null) {
                    if (value.getEnabled()) {
                        NetworkStateManager.Companion.getInstance().getStateLiveData().setValue(new NetworkState(false));
                    }
                } else {
                    NetworkStateManager.Companion.getInstance().getStateLiveData().setValue(new NetworkState(false));
                }
            } else {
                NetworkState value = NetworkStateManager.Companion.getInstance().getStateLiveData().getValue();
                if (value != null) {
                    if (!value.getEnabled()) {
                        NetworkStateManager.Companion.getInstance().getStateLiveData().setValue(new NetworkState(true));
                    }
                } else {
                    NetworkStateManager.Companion.getInstance().getStateLiveData().setValue(new NetworkState(true));
                }
            }
        }
    }

}
