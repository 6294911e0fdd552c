/*
 * Abstract base for a task that executes an HttpRequest, can be cancelled, and turns an okhttp
 * Response into an HttpResult. Executing and parsing may each throw QCloud client or service
 * exceptions.
 */
package app.common.util;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.common.QCloudServiceException;

import okhttp3.Response;

public abstract class BaseCosTask<T> {

    public String tag;
    public ProgressListener config;
    public TimeProgressCallback listener;

    public abstract HttpResult<T> execute(HttpRequest<T> httpTask) throws QCloudClientException, QCloudServiceException;
    public abstract void cancel();
    public abstract HttpResult<T> parseResponse(HttpRequest<T> httpTask, Response response) throws QCloudClientException, QCloudServiceException;
}
