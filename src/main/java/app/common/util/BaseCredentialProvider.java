package app.common.util;

import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * Supplies the credentials COS requests are signed with.
 */
public abstract class BaseCredentialProvider {

    public abstract LabelProvider getCredentials() throws QCloudClientException;
}
