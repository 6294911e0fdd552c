/*
 * Receives a request together with its response; may throw QCloudClientException.
 */
package app.common.util;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface RequestCallback3 {
   void onResult(QCloudRequest request, QCloudResponse response) throws QCloudClientException;
}
