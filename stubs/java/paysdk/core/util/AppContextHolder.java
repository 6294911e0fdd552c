// Stand-in for the payment SDK's paysdk.core.util, written for this build.
package paysdk.core.util;

import android.content.Context;

/**
 * The application context for the SDK. Set with setContext; until then, the running
 * application (from android.app.ActivityThread) is used.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private volatile Context context;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        Context c = context;
        if (c != null) return c;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                context = (Context) app;
                return context;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // No running application: fall through.
        }
        throw new IllegalStateException("AppContextHolder: no context set and no running application");
    }
}
