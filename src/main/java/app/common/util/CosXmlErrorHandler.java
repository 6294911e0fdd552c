/*
 * Adds nothing of its own: populate passes the HTTP response straight to CosXmlResultBase, whose
 * client or service exceptions propagate.
 */
package app.common.util;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;

public final class CosXmlErrorHandler extends CosXmlResultBase {
   @Override
   public void populate(HttpResponseWrapper response) throws CosXmlClientException, CosXmlServiceException {
      super.populate(response);
   }
}
