/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.cos.xml.model.object.GetObjectRequest;
import com.tencent.cos.xml.model.object.GetObjectResult;
import com.tencent.cos.xml.model.object.HeadObjectRequest;
import com.tencent.cos.xml.model.object.HeadObjectResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.StubHost;

/**
 * Object operations over plain HTTP (HttpURLConnection), unsigned. The URL is the real COS one
 * (<protocol>://<bucket>.cos.<region>.myqcloud.com/<key>) unless jz.stub.host is set, in which
 * case it is <jz.stub.host>/<key>. Async variants run on a worker pool and call back there.
 */
public class CosXmlSimpleService {
    protected static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-stand-in");
        t.setDaemon(true);
        return t;
    });

    protected CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig configuration) {
        this.config = configuration;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        PutObjectResult result = new PutObjectResult();
        execute(request, result, request, null);
        result.eTag = header(result, "ETag");
        return result;
    }

    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        async(request, () -> putObject(request), listener);
    }

    /** Writes the object to request.getDownloadPath(). */
    public GetObjectResult getObject(GetObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        GetObjectResult result = new GetObjectResult();
        String path = request.getDownloadPath();
        if (path == null) {
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "savePath must not be null");
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            execute(request, result, null, out);
        } catch (IOException e) {
            throw new CosXmlClientException(ClientErrorCode.IO_ERROR.getCode(), e);
        }
        return result;
    }

    public void getObjectAsync(GetObjectRequest request, CosXmlResultListener listener) {
        async(request, () -> getObject(request), listener);
    }

    /** The object's bytes. */
    public byte[] getObject(String bucket, String objectName) throws CosXmlClientException, CosXmlServiceException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        execute(new GetObjectRequest(bucket, objectName, null), new GetObjectResult(), null, out);
        return out.toByteArray();
    }

    public HeadObjectResult headObject(HeadObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        HeadObjectResult result = new HeadObjectResult();
        execute(request, result, null, null);
        return result;
    }

    public void headObjectAsync(HeadObjectRequest request, CosXmlResultListener listener) {
        async(request, () -> headObject(request), listener);
    }

    public DeleteObjectResult deleteObject(DeleteObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        DeleteObjectResult result = new DeleteObjectResult();
        execute(request, result, null, null);
        return result;
    }

    public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
        async(request, () -> deleteObject(request), listener);
    }

    protected interface Call {
        CosXmlResult run() throws CosXmlClientException, CosXmlServiceException;
    }

    protected void async(CosXmlRequest request, Call call, CosXmlResultListener listener) {
        EXECUTOR.execute(() -> {
            CosXmlResult result;
            try {
                result = call.run();
            } catch (CosXmlClientException e) {
                if (listener != null) listener.onFail(request, e, null);
                return;
            } catch (CosXmlServiceException e) {
                if (listener != null) listener.onFail(request, null, e);
                return;
            }
            if (listener != null) listener.onSuccess(request, result);
        });
    }

    /** The request's URL, on the stub when jz.stub.host is set. */
    protected String requestUrl(CosXmlRequest request) throws CosXmlClientException {
        request.checkParameters();
        StringBuilder path = new StringBuilder();
        for (String segment : request.getPath(config).split("/", -1)) {
            if (path.length() > 0 || !segment.isEmpty()) path.append('/');
            path.append(enc(segment));
        }
        if (path.length() == 0) path.append('/');
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : request.getQueryString().entrySet()) {
            if (e.getValue() == null) continue;
            query.append(query.length() == 0 ? '?' : '&').append(enc(e.getKey()))
                    .append('=').append(enc(e.getValue()));
        }
        String url = config.getProtocol() + "://" + config.getRequestHost(request.getRegion(), request.getBucket(), false)
                + path + query;
        return StubHost.rewrite(url);
    }

    /**
     * Sends the request; a PutObjectRequest's data or file is the body, a 2xx body goes to sink.
     * A non-2xx answer becomes a CosXmlServiceException, a transport failure a client exception.
     */
    protected void execute(CosXmlRequest request, CosXmlResult result, PutObjectRequest upload, OutputStream sink)
            throws CosXmlClientException, CosXmlServiceException {
        String url = requestUrl(request);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are fixed here, while the SDK takes its connection and socket timeouts
            // from the service configuration.
            conn.setConnectTimeout(15_000);
            conn.setReadTimeout(30_000);
            conn.setRequestMethod(request.getMethod());
            if (upload != null) send(conn, upload);
            int code = conn.getResponseCode();
            result.httpCode = code;
            result.httpMessage = conn.getResponseMessage();
            result.headers = conn.getHeaderFields();
            int q = url.indexOf('?');
            result.accessUrl = q < 0 ? url : url.substring(0, q);
            if (code < 200 || code >= 300) throw serviceException(conn, code);
            if (sink != null && !"HEAD".equals(request.getMethod())) {
                try (InputStream in = conn.getInputStream()) {
                    copy(in, sink, null, 0);
                }
            }
        } catch (IOException e) {
            throw new CosXmlClientException(ClientErrorCode.POOR_NETWORK.getCode(), e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void send(HttpURLConnection conn, PutObjectRequest upload) throws IOException, CosXmlClientException {
        InputStream in;
        long length;
        if (upload.getSrcPath() != null) {
            File file = new File(upload.getSrcPath());
            if (!file.isFile()) {
                throw new CosXmlClientException(ClientErrorCode.SINK_SOURCE_NOT_FOUND.getCode(),
                        "upload file does not exist: " + upload.getSrcPath());
            }
            in = new FileInputStream(file);
            length = file.length();
        } else {
            byte[] data = upload.getData();
            if (data == null) data = new byte[0];
            in = new ByteArrayInputStream(data);
            length = data.length;
        }
        conn.setDoOutput(true);
        conn.setFixedLengthStreamingMode(length);
        try (InputStream src = in; OutputStream out = conn.getOutputStream()) {
            copy(src, out, upload.getProgressListener(), length);
        }
    }

    private static void copy(InputStream in, OutputStream out, CosXmlProgressListener progress, long total) throws IOException {
        byte[] buf = new byte[8192];
        long done = 0;
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
            done += n;
            if (progress != null) progress.onProgress(done, total);
        }
        if (progress != null && total == 0) progress.onProgress(0, 0);
    }

    private static CosXmlServiceException serviceException(HttpURLConnection conn, int code) throws IOException {
        CosXmlServiceException e = new CosXmlServiceException(conn.getResponseMessage());
        e.setStatusCode(code);
        e.setRequestId(conn.getHeaderField("x-cos-request-id"));
        InputStream err = conn.getErrorStream();
        if (err != null) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = err) {
                copy(in, body, null, 0);
            }
            String xml = body.toString(StandardCharsets.UTF_8.name());
            String v;
            if ((v = tag(xml, "Code")) != null) e.setErrorCode(v);
            if ((v = tag(xml, "Message")) != null) e.setErrorMessage(v);
            if ((v = tag(xml, "RequestId")) != null) e.setRequestId(v);
            if ((v = tag(xml, "Resource")) != null) e.setServiceName(v);
        }
        return e;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    private static String header(CosXmlResult result, String name) {
        if (result.headers == null) return null;
        for (Map.Entry<String, java.util.List<String>> e : result.headers.entrySet()) {
            if (name.equalsIgnoreCase(e.getKey()) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }
}
