/*
 * Contract that runs a request for an order and checks the returned JSON text.
 */
package app.common.util;

import org.json.JSONException;

public interface JsonRequestHandler {

    ScoreResponse execute(OrderInfo orderInfo) throws InterruptedException;

    boolean checkResponse(String content) throws JSONException;

}
