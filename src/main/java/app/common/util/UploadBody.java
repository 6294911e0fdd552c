package app.common.util;

import okhttp3.RequestBody;

/**
 * Supplies the HTTP body of a request.
 */
public interface UploadBody {
    RequestBody body();
}
