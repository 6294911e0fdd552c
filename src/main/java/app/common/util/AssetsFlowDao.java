/*
 * Room data-access interface for the assets_flow table. It inserts one row or an array of rows,
 * reads rows for one assets id or all rows, observes one id's rows within a time window, and
 * clears the table.
 */
package app.common.util;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dl.guan.jz.bean.AssetsFlowResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface AssetsFlowDao {

    @Insert
    void insert(@NotNull AssetsFlowResponse assetsFlowResponse);

    @Query("SELECT * FROM assets_flow WHERE assets_id=:assetsId")
    @NotNull
    List<AssetsFlowResponse> getByAssetsId(int assetsId);

    @Query("SELECT * FROM assets_flow")
    @NotNull
    List<AssetsFlowResponse> getAll();

    /**
     * Both time bounds are exclusive, and rows come newest first. Room re-runs this LiveData query
     * whenever the table changes.
     */
    @Query("SELECT * FROM assets_flow WHERE assets_id=:assetsId AND create_time > :startTime AND create_time < :endTime " +
            " ORDER BY create_time DESC")
    @NotNull
    LiveData<List<AssetsFlowResponse>> observeByAssetsIdInTimeRange(int assetsId, long startTime, long endTime);

    @Insert
    void insertAll(@NotNull AssetsFlowResponse[] assetsFlowResponses);

    @Query("DELETE FROM assets_flow")
    void deleteAll();
}
