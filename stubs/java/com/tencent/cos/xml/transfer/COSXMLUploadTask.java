/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

/**
 * One upload running on a worker thread. As in the SDK, a result listener set after the upload
 * ended is told the outcome at once, and a state listener is told the current state when set.
 */
public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final PutObjectRequest request;
    private volatile TransferState taskState = TransferState.WAITING;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;
    private CosXmlResult result;
    private Exception exception;

    COSXMLUploadTask(CosXmlSimpleService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    COSXMLUploadTask start() {
        request.setProgressListener((complete, target) -> {
            CosXmlProgressListener l = progressListener;
            if (l != null) l.onProgress(complete, target);
        });
        new Thread(this::run, "cos-upload").start();
        return this;
    }

    private void run() {
        changeState(TransferState.IN_PROGRESS);
        CosXmlResult r = null;
        Exception e = null;
        try {
            r = service.putObject(request);
        } catch (CosXmlClientException | CosXmlServiceException ex) {
            e = ex;
        }
        CosXmlResultListener l;
        synchronized (this) {
            result = r;
            exception = e;
            l = resultListener;
        }
        deliver(l, r, e);
        changeState(e == null ? TransferState.COMPLETED : TransferState.FAILED);
    }

    private void changeState(TransferState state) {
        TransferStateListener l;
        synchronized (this) {
            taskState = state;
            l = stateListener;
        }
        if (l != null) l.onStateChanged(state);
    }

    private void deliver(CosXmlResultListener l, CosXmlResult r, Exception e) {
        if (l == null) return;
        if (e instanceof CosXmlClientException) l.onFail(request, (CosXmlClientException) e, null);
        else if (e != null) l.onFail(request, null, (CosXmlServiceException) e);
        else if (r != null) l.onSuccess(request, r);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        CosXmlResult r;
        Exception e;
        synchronized (this) {
            resultListener = listener;
            r = result;
            e = exception;
        }
        deliver(listener, r, e);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState state;
        synchronized (this) {
            stateListener = listener;
            state = taskState;
        }
        if (listener != null) listener.onStateChanged(state);
    }

    public TransferState getTaskState() {
        return taskState;
    }

    public CosXmlResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
