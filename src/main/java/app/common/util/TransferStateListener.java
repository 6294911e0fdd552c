/*
 * A callback that receives each change of a transfer's state.
 */
package app.common.util;

import com.tencent.cos.xml.transfer.TransferState;

public interface TransferStateListener {
    void onStateChanged(TransferState transferState);
}
