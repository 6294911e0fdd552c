/*
 * Room data-access interface for the charge_amount_type table, whose rows are split by type code:
 * codes below 20000 form the normal group and codes from 20000 up form the vip group. Writes go
 * through the insert, update and delete methods. Reads either return a list once or return a
 * LiveData that Room re-emits after each table change. Group lists sort by sort ascending and, for
 * equal sort, put the newest create_time first.
 */
package app.common.util;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dl.guan.jz.bean.ChargeAmountTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ChargeAmountDao {

    @Insert
    void insertOne(@NotNull ChargeAmountTypeBean type);

    @Delete
    void deleteOne(@NotNull ChargeAmountTypeBean type);

    @Query("SELECT * FROM charge_amount_type WHERE type=:amountType")
    @Nullable
    ChargeAmountTypeBean findByType(int amountType);

    @Update
    void updateAll(@NotNull ChargeAmountTypeBean[] data);

    @Insert
    void insertAll(@NotNull ChargeAmountTypeBean[] data);

    /**
     * Returns the same rows and order as getNormalTypes, but as LiveData, so observers get a fresh
     * list after every write to the table.
     */
    @Query("SELECT * FROM charge_amount_type WHERE type<20000 ORDER BY sort ASC,create_time DESC")
    @NotNull
    LiveData<List<ChargeAmountTypeBean>> observeNormalTypes();

    @Query("SELECT * FROM charge_amount_type WHERE type>=20000 ORDER BY sort ASC,create_time DESC")
    @NotNull
    LiveData<List<ChargeAmountTypeBean>> observeVipTypes();

    @Query("SELECT * FROM charge_amount_type WHERE type<20000 ORDER BY sort ASC,create_time DESC")
    @NotNull
    List<ChargeAmountTypeBean> getNormalTypes();

    @Query("SELECT * FROM charge_amount_type WHERE type>=20000 ORDER BY sort ASC ,create_time DESC")
    @NotNull
    List<ChargeAmountTypeBean> getVipTypes();

    @Query("SELECT * FROM charge_amount_type ORDER BY sort ASC")
    @NotNull
    List<ChargeAmountTypeBean> getAllTypes();

    @Query("DELETE FROM charge_amount_type")
    void deleteAll();

    /**
     * Every normal row sharing the smallest sort matches; with several such rows, the
     * single-object return yields only one of them.
     */
    @Query("SELECT * FROM charge_amount_type WHERE type<=19999 AND sort = (SELECT min(sort) FROM charge_amount_type where type<=19999)")
    @NotNull
    ChargeAmountTypeBean getFirstNormal();

    @Query("SELECT * FROM charge_amount_type WHERE type = (SELECT MAX(type) FROM charge_amount_type where type<19999)")
    @NotNull
    ChargeAmountTypeBean getLatestNormal();

    /**
     * Picks the row with the largest type code from 20000 through 29998.
     */
    @Query("SELECT * FROM charge_amount_type WHERE type = (SELECT MAX(type) FROM charge_amount_type where type>=20000 and type<29999)")
    @NotNull
    ChargeAmountTypeBean getLatestVip();

    @Query("SELECT * FROM charge_amount_type WHERE type>=20000 AND sort = (SELECT min(sort) FROM charge_amount_type where type>=20000)")
    @NotNull
    ChargeAmountTypeBean getFirstVip();
}
