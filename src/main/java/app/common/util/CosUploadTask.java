package app.common.util;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferStateListener;

/**
 * One running upload. A result listener set after the upload ended is told the outcome at once.
 */
public class CosUploadTask {

    public final COSXMLUploadTask task;

    public CosUploadTask(COSXMLUploadTask task) {
        this.task = task;
    }

    public void setProgressListener(CosXmlProgressListener listener) {
        task.setCosXmlProgressListener(listener);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        task.setCosXmlResultListener(listener);
    }

    public void setStateListener(TransferStateListener listener) {
        task.setTransferStateListener(listener);
    }
}
