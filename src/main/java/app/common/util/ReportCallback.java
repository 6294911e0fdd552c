package app.common.util;

/**
 * Outcome of one payment: onReport for a failure with its code and text, onReportEvent for a
 * success with the order id.
 */
public interface ReportCallback {
    void onReport(int errorCode, String desc);

    void onReportEvent(String eventName, String invoiceID);
}
