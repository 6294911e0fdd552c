package app.common.util;

import com.dl.guan.jz.util.OkHttpException;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads a batch of objects at once (each through RetryRequest) and reports the batch as one:
 * onSuccess after the last upload succeeded, or onFailure at the first upload that failed for
 * good, after which the other uploads stop retrying.
 */
public final class CosUploadCounter {

    /** Retries per object after its first failed attempt. */
    public static final int RETRY_COUNT = 2;
    public static final long RETRY_INTERVAL = 3000L;

    private final List<RetryRequest> requests = new ArrayList<>();
    private int successCount;
    private boolean finished;

    public void startUpload(List<UploadItem> items, Callback3<String> callback) {
        final int total = items.size();
        if (total == 0) {
            callback.onSuccess("");
            return;
        }
        synchronized (this) {
            for (int i = 0; i < total; i++) {
                requests.add(new RetryRequest());
            }
        }
        for (int i = 0; i < total; i++) {
            UploadItem item = items.get(i);
            RetryRequest request = requests.get(i);
            request.postWithRetry(item.cosPath, item.content, RETRY_COUNT, RETRY_INTERVAL, new Callback3<String>() {
                @Override
                public void onSuccess(String json) {
                    synchronized (CosUploadCounter.this) {
                        if (finished) {
                            return;
                        }
                        successCount++;
                        if (successCount < total) {
                            return;
                        }
                        finished = true;
                    }
                    callback.onSuccess(json);
                }

                @Override
                public void onFailure(OkHttpException e) {
                    synchronized (CosUploadCounter.this) {
                        if (finished) {
                            return;
                        }
                        finished = true;
                        for (RetryRequest other : requests) {
                            other.isQuit = true;
                        }
                    }
                    callback.onFailure(e);
                }
            });
        }
    }
}
