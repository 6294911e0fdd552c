/*
 * Contract for sending a data report request and for deciding, from the raw response text, whether
 * the report was accepted; that check declares JSONException.
 */
package app.common.util;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportApi {

    DataReportResult submitReport(DataReportRequest eventRequest) throws InterruptedException;

    boolean isReportAccepted(String responseRaw) throws JSONException;

}
