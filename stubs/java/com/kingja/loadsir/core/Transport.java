// Stand-in for LoadSir (com.kingja.loadsir), written for this build.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Receives a state's view so the caller can change it (text, visibility, listeners). */
public interface Transport {
    void order(Context context, View view);
}
