/*
 * A singleton that starts backup upload or restore by creating a fresh utility object for each
 * call and passing it the caller's listener for progress.
 */
package app.common.util;

import com.dl.guan.jz.bean.BackUpNodeDetailInfo;
import com.dl.guan.jz.util.aaabackup.RecoveryBackUpDataUtils;
import com.dl.guan.jz.util.aaabackup.UpLoadBackUpDataUtils;

import org.jetbrains.annotations.NotNull;

public final class BackupSyncManager {

    @NotNull
    public static final BackupSyncManager INSTANCE = new BackupSyncManager();

    public final void uploadBackup(@NotNull BackupListener progressListener) {
        // Each call builds a new uploader, so no state carries over from one upload to the next.
        new UpLoadBackUpDataUtils().uploadNodeRecordInfo(progressListener);
    }

    public final void restoreBackup(@NotNull BackUpNodeDetailInfo detailInfo, @NotNull BackupListener progressListener) {
        new RecoveryBackUpDataUtils().startRestore(detailInfo, progressListener);
    }
}
