/*
 * Merges two JSONObjects into a new one, copying json1's keys and then json2's, so json2 wins on
 * duplicate keys. Null inputs are skipped, and a JSONException is reported while the partly filled
 * result is still returned.
 */
package app.common.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {
  public static JSONObject merge(JSONObject json1, JSONObject json2) {
    JSONObject merged = new JSONObject();
    try {
      JSONObject[] objs = new JSONObject[]{json1, json2};
      for (JSONObject obj : objs) {
        if (obj != null) {
          Iterator it = obj.keys();
          while (it.hasNext()) {
            String key = (String) it.next();
            merged.put(key, obj.get(key));
          }
        }
      }
    } catch (JSONException e) {
      ErrorReporter.report(e);
    }
    return merged;
  }
}
