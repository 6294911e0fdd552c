/*
 * Treats an exception as a network failure only when it is a socket timeout, refused connection,
 * missing route or unknown host; every other type, and null, gives false.
 */
package app.common.util;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetworkErrors {
  public static boolean isNetworkError(Exception e) {
    return (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof NoRouteToHostException || e instanceof UnknownHostException);
  }
}
