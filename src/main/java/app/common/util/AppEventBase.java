package app.common.util;

import android.app.Activity;
import android.content.Context;

/**
 * Host of a BaseHostPresenter: the screen (activity or fragment) the presenter works for.
 */
public interface AppEventBase {

    Activity getActivity();

    Context getApplicationContext();
}
