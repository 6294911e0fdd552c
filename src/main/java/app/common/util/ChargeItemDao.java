/*
 * Room data-access interface for the charge_item table. Reads filter by account type, amount type,
 * amount or creation time. Time-range reads are newest first, and the LiveData variants re-emit
 * when the table changes. The remaining methods insert, update or delete single rows or arrays,
 * clear the table or count its rows.
 */
package app.common.util;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dl.guan.jz.bean.ChargeItemResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface ChargeItemDao {
    @Query("SELECT * FROM charge_item")
    @NotNull
    List<ChargeItemResponse> getAll();

    /**
     * The parameter is named assetsId but is matched against the account_type column.
     */
    @Query("SELECT * FROM charge_item WHERE  account_type = :assetsId")
    @NotNull
    List<ChargeItemResponse> getByAccountType(int assetsId);

    /**
     * Both time bounds are exclusive, so a row whose create_time equals startTime or endTime is
     * left out; with start 100 and end 200, rows at 100 and 200 are dropped and a row at 150 is
     * kept.
     */
    @Query("SELECT * FROM charge_item WHERE create_time > :startTime AND create_time < :endTime  ORDER BY create_time DESC ")
    @NotNull
    List<ChargeItemResponse> getByTimeRange(long startTime, long endTime);
    /**
     * Same filter and order as getByTimeRange, wrapped in LiveData so observers get a fresh list
     * after each change to charge_item.
     */
    @Query("SELECT * FROM charge_item WHERE create_time > :startTime AND create_time < :endTime  ORDER BY create_time DESC ")
    @NotNull
    LiveData<List<ChargeItemResponse>> observeByTimeRange(long startTime, long endTime);
    /**
     * Room binds the arguments by name, so assetsId coming last in the Java signature still fills
     * the first placeholder in the query.
     */
    @Query("SELECT * FROM charge_item WHERE account_type=:assetsId AND create_time > :startTime AND create_time < :endTime  ORDER BY create_time DESC ")
    @NotNull
    LiveData<List<ChargeItemResponse>> observeByAccountTypeAndTimeRange(long startTime, long endTime, int assetsId);
    /**
     * Same exclusive time bounds as the other range queries, narrowed to one amount_type value.
     */
    @Query("SELECT * FROM charge_item WHERE create_time > :startTime AND create_time < :endTime AND  amount_type =:amountType ORDER BY create_time DESC ")
    @NotNull
    LiveData<List<ChargeItemResponse>> observeByAmountTypeAndTimeRange(long startTime, long endTime, int amountType);

    /**
     * 查询 落在 start - end 之间的amount 小于 特定 amount 的 items. 按照 amount 升序 排序
     * */
    @Query("SELECT * FROM charge_item WHERE amount < :amount AND create_time > :startTime AND create_time < :endTime  ORDER BY amount ASC")
    @NotNull
    List<ChargeItemResponse> getByAmountBelowInTimeRange(float amount, long startTime, long endTime);
    /**
     * 查询 落在 start - end 之间的amount 大于等于 特定 amount 的 items. 按照 amount 降序 排序
     * */
    @Query("SELECT * FROM charge_item WHERE amount >= :amount AND create_time > :startTime AND create_time < :endTime  ORDER BY amount DESC")
    @NotNull
    List<ChargeItemResponse> getByAmountAtLeastInTimeRange(float amount, long startTime, long endTime);

    /**
     * Unlike the other filtered reads, this has no time range and no ORDER BY, so row order is
     * whatever the database returns.
     */
    @Query("SELECT * FROM charge_item WHERE amount_type =:amountType")
    @NotNull
    List<ChargeItemResponse> getByAmountType(int amountType);

    @Insert
    void insertItem(@NotNull ChargeItemResponse item);

    @Update
    void updateItem(@NotNull ChargeItemResponse item);

    @Delete
    void deleteItem(@NotNull ChargeItemResponse item);

    @Insert
    void insertAll(@NotNull ChargeItemResponse[] items);

    @Update
    void updateAll(@NotNull ChargeItemResponse[] items);

    @Query("DELETE FROM charge_item")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM charge_item")
    int count();
}
