/*
 * Lazily creates one shared DataLoader backed by a ReportApi from ServiceFactory. Each request
 * turns an OrderInfo into a DataReportRequest with ReportMapper, submits it through the
 * repository, and maps the reply back to a ScoreResponse.
 */
package app.common.util;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportClient implements DataLoader {
    public static ReportApi reportRepository;
    public static DataLoader instance;

    public static DataLoader getInstance(Context context, String data) {
        if (context == null) {
            return null;
        }
        // Only the first call with a non-null context builds the repository; later calls return
        // the existing instance and ignore their context and data.
        if (instance == null) {
            reportRepository = ServiceFactory.createProvider(context, data);
            instance = new ReportClient();
        }

        return instance;
    }

    @Override
    public ScoreResponse execute(OrderInfo orderInfo) throws InterruptedException {
        DataReportRequest generalRequest = ReportMapper.toRequest(orderInfo);
        return ReportMapper.toResponse(reportRepository.submitReport(generalRequest));
    }

    @Override
    public boolean checkResponse(String response) throws JSONException {
        return reportRepository.isReportAccepted(response);
    }
}
