/*
 * Adds an abstract onResult, which takes a list of strings, to ResponseCallback.
 */
package app.common.util;

import java.util.ArrayList;

public abstract class StringListCallback extends ResponseCallback {
    public abstract void onResult(ArrayList<String> results);
}
