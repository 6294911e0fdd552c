/*
 * Callback that receives a typed HTTP result and then a completion signal; either step may throw
 * IOException.
 */
package app.common.util;

import java.io.IOException;

public interface Callback2 {

     <T> void onSuccess(HttpResult<T> result) throws IOException;

     void onComplete() throws IOException ;
}
