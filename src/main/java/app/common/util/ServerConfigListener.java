/*
 * A callback run when server configuration information has finished loading.
 */
package app.common.util;

import com.sdk.globals.payment.bean.ServerConfigInfo;

public interface ServerConfigListener extends ActivityHost {

    void onServerConfigLoaded(ServerConfigInfo config);

}
