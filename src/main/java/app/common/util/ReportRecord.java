/*
 * One report entry of seven string fields, rendered by toString as a comma-separated line led by a
 * timestamp with millisecond precision.
 */
package app.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ReportRecord {

    public String userId;
    public String eventId;
    public String deviceId;
    public String sessionId;
    public String content;
    public String extra;
    public String remark;

    public ReportRecord(String eventId, String deviceId, String userId, String sessionId,
                        String content,
                        String extra, String remark) {
        this.eventId = eventId;
        this.deviceId = deviceId;
        this.userId = userId;
        this.sessionId = sessionId;
        this.content = content;
        this.extra = extra;
        this.remark = remark;
    }

    @Override
    public final String toString() {
        // The timestamp is taken at each call, not at construction, so two calls on one record can
        // differ in their first field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar nowCal = Calendar.getInstance();
        Date recordDate = nowCal.getTime();
        String recordDateStr = sdf.format(recordDate);
        // Field order is eventId, deviceId, userId, sessionId, then content, extra and remark;
        // each of the last three is cut to its first 20 characters, so 25 characters become
        // characters 0 to 19, while values FloatUtils.isBlank accepts are appended as they are.
        StringBuffer stringBuffer = new StringBuffer(recordDateStr)
                .append("," + eventId)
                .append("," + deviceId)
                .append("," + userId)
                .append("," + sessionId)
                .append(","
                        + (FloatUtils.isBlank(content)
                        ? content : content.length() < 20 ? content : content.substring(0, 20)))
                .append(","
                        + (FloatUtils.isBlank(extra)
                        ? extra : extra.length() < 20 ? extra : extra.substring(0, 20)))
                .append(","
                        + (FloatUtils.isBlank(remark)
                        ? remark : remark.length() < 20 ? remark : remark.substring(0, 20)));
        return stringBuffer.toString();
    }

}
