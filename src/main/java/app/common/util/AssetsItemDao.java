/*
 * Room data-access interface for the assets_item table. It inserts, updates and clears rows, and
 * looks up one item by assets id as a plain value, a nullable value or LiveData. It also reads
 * every row once or observes them as LiveData.
 */
package app.common.util;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dl.guan.jz.bean.AssetsItemResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface AssetsItemDao {

    @Insert
    void insert(@NotNull AssetsItemResponse assetsItemResponse);

    /**
     * This runs the same query as findByIdOrNull. The two differ only in their nullability
     * annotation.
     */
    @Query("SELECT * FROM assets_item WHERE assets_id=:assetsId")
    @NotNull
    AssetsItemResponse findById(int assetsId);

    @Query("SELECT * FROM assets_item WHERE assets_id=:assetsId")
    @Nullable
    AssetsItemResponse findByIdOrNull(int assetsId);

    /**
     * The LiveData re-emits whenever assets_item changes, not only when this id's row changes.
     */
    @Query("SELECT * FROM assets_item WHERE assets_id=:assetsId")
    @NotNull
    LiveData<AssetsItemResponse> findLiveById(int assetsId);

    @Query("SELECT * FROM assets_item")
    @NotNull
    List<AssetsItemResponse> getAll();

    @NotNull
    @Query("SELECT * FROM assets_item")
    LiveData<List<AssetsItemResponse>> observeAll();

    @Insert
    void insertAll(@NotNull AssetsItemResponse[] assetsItemResponse);

    @Query("DELETE FROM assets_item")
    void deleteAll();

    /**
     * Room matches the row by the entity's primary key. If no row has that key, nothing is
     * updated.
     */
    @Update
    void update(@NotNull AssetsItemResponse assetsItemResponse);

}
