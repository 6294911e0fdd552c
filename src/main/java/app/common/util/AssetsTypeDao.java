package app.common.util;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dl.guan.jz.bean.AssetsTypeResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room access to the charge_assets_type table (account types), looked up by assets_type.
 */
@Dao
public interface AssetsTypeDao {

    @Query("SELECT * FROM charge_assets_type")
    @NotNull
    List<AssetsTypeResponse> getAll();

    /**
     * Emits again whenever charge_assets_type changes.
     */
    @Query("SELECT * FROM charge_assets_type")
    @NotNull
    LiveData<List<AssetsTypeResponse>> observeAll();

    /**
     * Null when no row has this assets_type.
     */
    @Query("SELECT * FROM charge_assets_type WHERE assets_type=:assetsType")
    @Nullable
    AssetsTypeResponse findByAssetsType(int assetsType);

    @Insert
    void insertAll(@NotNull AssetsTypeResponse[] assetsTypeResponses);
}
