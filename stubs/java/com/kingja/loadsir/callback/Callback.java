// Stand-in for LoadSir (com.kingja.loadsir), written for this build.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One page state (loading, empty, error, ...). A subclass names the layout shown for the state;
 * every registered target gets its own copy of that layout.
 */
public abstract class Callback {

    /** Called when the user taps a state view whose callback did not consume the tap. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout resource shown for this state; 0 means none. */
    public abstract int onCreateView();

    /**
     * A tap on this state's view. Return true to consume it; false (the default) passes it to the
     * target's OnReloadListener.
     */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
