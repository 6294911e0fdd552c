/*
 * Request2 variant reporting the DELETE method and no upload body; the JSON still reaches the
 * parent constructor.
 */
package app.common.util;

public final class DeleteRequest extends Request2 {

    public DeleteRequest(String url, String json){
        super(url, json);
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }

    @Override
    public UploadBody getBody() {
        return null;
    }
}
