/*
 * Stores and reads assets_flow rows through Room. Inserts go through one insertion adapter,
 * removal of every row goes through a shared prepared statement, and reads use ad hoc queries that
 * map each cursor row into an AssetsFlowResponse. Every write runs in its own transaction, which
 * commits only when the statement returns without throwing. getAll and getByAssetsId return lists
 * at call time, while observeByAssetsIdInTimeRange returns LiveData that reruns its query when
 * assets_flow changes. Each method except the LiveData one asserts it is not inside a suspending
 * transaction before touching the database.
 */
package app.common.util;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dl.guan.jz.bean.AssetsFlowResponse;
import com.dl.guan.jz.bean.AssetsItemResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssetsFlowDaoImpl implements AssetsFlowDao {
    /**
     * Shared by every method and by the LiveData query; transactions, statement compilation and
     * invalidation tracking all go through it.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by insert and insertAll; it compiles the INSERT
     * from createQuery and fills it for each entity through bind.
     */
    public final EntityInsertionAdapter<AssetsFlowResponse> __insertionAdapterOfAssetsFlowResponse;

    /**
     * Reused compiled statement for deleteAll; each acquire must be paired with a release so the
     * statement can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AssetsFlowDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfAssetsFlowResponse = new EntityInsertionAdapter<AssetsFlowResponse>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `assets_flow` (`id`,`amount`,`desc`,`assets_id`,`create_time`,`update_time`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AssetsFlowResponse entity) {
                // Placeholders 1 to 7 follow the column list in createQuery, so reordering either
                // side silently shifts values into the wrong columns. desc is the only field bound
                // as SQL NULL when absent.
                stmt.bindLong(1, entity.getId());
                stmt.bindDouble(2, entity.getAmount());
                if (entity.getDesc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDesc());
                }
                stmt.bindLong(4, entity.getAssetsId());
                stmt.bindLong(5, entity.getCreateTime());
                stmt.bindLong(6, entity.getUpdateTime());
                stmt.bindLong(7, entity.getItemType());
            }
        };
        // The delete and update adapters are created but never kept.
        new EntityDeletionOrUpdateAdapter<AssetsFlowResponse>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `assets_flow` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AssetsFlowResponse entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<AssetsItemResponse>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `assets_item` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AssetsItemResponse entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<AssetsFlowResponse>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `assets_flow` SET `id` = ?,`amount` = ?,`desc` = ?,`assets_id` = ?,`create_time` = ?,`update_time` = ?,`itemType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AssetsFlowResponse entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindDouble(2, entity.getAmount());
                if (entity.getDesc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDesc());
                }
                stmt.bindLong(4, entity.getAssetsId());
                stmt.bindLong(5, entity.getCreateTime());
                stmt.bindLong(6, entity.getUpdateTime());
                stmt.bindLong(7, entity.getItemType());
                stmt.bindLong(8, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of assets_flow is removed regardless of
                // assets_id.
                final String _query = "DELETE FROM assets_flow";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Throws if called while a suspending Room transaction is active, where this blocking call
        // is not allowed.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
            // setTransactionSuccessful runs only if the delete returns. If the delete throws,
            // endTransaction rolls it back, and the finally block still returns the statement for
            // reuse.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insertAll(final AssetsFlowResponse[] repos) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Rows are inserted one at a time within the single transaction. If any row aborts on
            // a constraint, the success mark is never set and endTransaction discards the rows
            // already written. An empty array commits an empty transaction.
            __insertionAdapterOfAssetsFlowResponse.insert(repos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<AssetsFlowResponse> getAll() {
        final String _sql = "SELECT * FROM assets_flow";
        // A pooled query with no argument slots. It must be released after use, which the finally
        // block does even when reading fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // instead of reading from a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // Sized from the row count, so an empty table yields an empty list, never null.
            final List<AssetsFlowResponse> _result = new ArrayList<AssetsFlowResponse>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                // itemType is the only value passed to the constructor. Every other column is
                // copied in afterwards through setters, with amount read back as a float and id as
                // an int.
                final AssetsFlowResponse _item = new AssetsFlowResponse(_tmpItemType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final float _tmpAmount;
                _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpDesc;
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                _item.setDesc(_tmpDesc);
                final int _tmpAssetsId;
                _tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
                _item.setAssetsId(_tmpAssetsId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on success and on any
            // exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AssetsFlowResponse> getByAssetsId(final int assetsId) {
        final String _sql = "SELECT * FROM assets_flow WHERE assets_id=?";
        // One argument slot; assetsId binds at index 1 as a long. An assetsId with no rows gives
        // an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, assetsId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // This row mapping repeats the one in getAll and in the LiveData query, so a new
            // column has to be read in all three places.
            final List<AssetsFlowResponse> _result = new ArrayList<AssetsFlowResponse>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                final AssetsFlowResponse _item = new AssetsFlowResponse(_tmpItemType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final float _tmpAmount;
                _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpDesc;
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                _item.setDesc(_tmpDesc);
                final int _tmpAssetsId;
                _tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
                _item.setAssetsId(_tmpAssetsId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final AssetsFlowResponse bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Single-row form of insertAll with the same rules: a constraint conflict throws and
            // the transaction rolls back.
            __insertionAdapterOfAssetsFlowResponse.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<AssetsFlowResponse>> observeByAssetsIdInTimeRange(final int assetsId,
                                                                           final long start, final long end) {
        // Both time bounds are exclusive, and results come newest first. With start 100 and end
        // 200, rows created at 150 and 199 come back as 199 then 150, while rows at 100 or 200 are
        // left out.
        final String _sql = "SELECT * FROM assets_flow WHERE assets_id=? AND create_time > ? AND create_time < ?  ORDER BY create_time DESC";
        // The statement is bound once here and reused by every rerun of the query, so it is not
        // released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, assetsId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start);
        _argIndex = 3;
        _statement.bindLong(_argIndex, end);
        // The LiveData watches only assets_flow. While it has active observers, a committed write
        // to that table invalidates it and Room reruns call on its background query executor. The
        // false flag means reruns are not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"assets_flow"}, false, new Callable<List<AssetsFlowResponse>>() {
            @Override
            public List<AssetsFlowResponse> call() throws Exception {
                // Each run opens a fresh cursor on the shared bound statement and closes it in the
                // finally block, leaving the statement acquired.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final List<AssetsFlowResponse> _result = new ArrayList<AssetsFlowResponse>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final int _tmpItemType;
                        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                        final AssetsFlowResponse _item = new AssetsFlowResponse(_tmpItemType);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final float _tmpAmount;
                        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                        _item.setAmount(_tmpAmount);
                        final String _tmpDesc;
                        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmpDesc);
                        final int _tmpAssetsId;
                        _tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
                        _item.setAssetsId(_tmpAssetsId);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmpUpdateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement is returned only when the callable is finalized, because
                // every rerun of call needs it still bound.
                _statement.release();
            }
        });
    }
}
