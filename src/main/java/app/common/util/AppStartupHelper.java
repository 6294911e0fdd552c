/*
 * Registers a listener with ForegroundMonitor, obtained for GlobalMgr's context, that starts
 * AppBootstrap whenever the monitor reports a switch to the foreground. Background reports are
 * ignored. Callers reach register through the static Companion instance.
 */
package app.common.util;

import android.app.Activity;

import com.dl.guan.jz.mgr.GlobalMgr;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppStartupHelper {
    @NotNull
    public static final AppStartupHelper.Companion Companion = new AppStartupHelper.Companion(
            (DefaultConstructorMarker)null);

    public static final class Companion {
        public final void register() {
            ForegroundMonitor.getInstance(GlobalMgr.INSTANCE.getContext()).addListener(new ForegroundMonitor.LifecycleListener() {
                @Override
                public void onForeground(@Nullable Activity activity) {
                   // This runs on every foreground report, not only the first, because the
                   // listener is never removed, so each repeated switch calls start again.
                   AppBootstrap.INSTANCE.start();
                }

                @Override
                public void onBackground() {
                }
            });
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
          this();
        }
    }
}
