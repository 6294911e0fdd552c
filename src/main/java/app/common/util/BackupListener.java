/*
 * Callback for loading backup nodes: the loader signals a start, then either delivers the node
 * list or a failure message.
 */
package app.common.util;

import com.dl.guan.jz.bean.BackUpNodeDetailInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface BackupListener {
   void onLoadStarted();

   void onNodesLoaded(@NotNull ArrayList<BackUpNodeDetailInfo> nodes);

   void onLoadFailed(@NotNull String message);
}
