// Stand-in for LoadSir (com.kingja.loadsir), written for this build.
package com.kingja.loadsir.callback;

/** The success state: the registered target's own view, shown as it is. */
public class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }
}
