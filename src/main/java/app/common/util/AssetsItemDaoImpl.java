/*
 * Stores and reads AssetsItemResponse rows in the assets_item table of a Room database, mapping
 * each entity to ten columns. The constructor builds the write statements once: insertAdapter
 * serves insert and insertAll, deleteOrUpdateAdapter serves update, and clearStatement serves
 * deleteAll, each run inside its own transaction. Reads acquire a RoomSQLiteQuery, run it through
 * DBUtil.query and copy cursor rows into new AssetsItemResponse objects, passing itemType to the
 * constructor and setting the other fields afterwards. getAll, findById and findByIdOrNull query
 * once on the calling thread. observeAll and findLiveById return LiveData that reruns the query
 * when the invalidation tracker reports a change to assets_item.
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

import com.dl.guan.jz.bean.AssetsItemResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssetsItemDaoImpl implements AssetsItemDao {
	/**
	 * Every method goes through this database: writes use its transactions, and the LiveData
	 * queries use its invalidation tracker.
	 */
	public final RoomDatabase database;

	/**
	 * Prepared INSERT OR ABORT shared by insert and insertAll; a constraint clash aborts the
	 * statement, and the exception leaves the surrounding transaction without
	 * setTransactionSuccessful, so it rolls back.
	 */
	public final EntityInsertionAdapter<AssetsItemResponse> insertAdapter;

	/**
	 * Holds only the UPDATE statement keyed by id, which update passes each entity through.
	 */
	public final EntityDeletionOrUpdateAdapter<AssetsItemResponse> deleteOrUpdateAdapter;

	/**
	 * Parameterless DELETE reused across deleteAll calls; each acquire must be paired with a
	 * release so the statement can be handed out again.
	 */
	public final SharedSQLiteStatement clearStatement;

	public AssetsItemDaoImpl(RoomDatabase database) {
		this.database = database;
		this.insertAdapter = new EntityInsertionAdapter<AssetsItemResponse>(database) {
			@Override
			public String createQuery() {
				// nullif(?, 0) writes NULL instead of an id of 0, leaving the key to the table's
				// own handling, while a nonzero id such as 5 is stored as 5 and aborts if 5
				// already exists.
				return "INSERT OR ABORT INTO `assets_item` (`id`,`assets_type`,`amount`,`assets_id`,`name`,`bg`,`desc`,`create_time`,`update_time`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, AssetsItemResponse value) {
				// Bind positions 1 to 10 follow the column order in createQuery, so reordering the
				// columns means reordering these binds too.
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getAssetsType());
				// amount goes in with bindDouble but the read methods take it back with getFloat,
				// so stored values come out at float precision.
				stmt.bindDouble(3, value.getAmount());
				stmt.bindLong(4, value.getAssetsId());
				// Only the three string fields are null-checked; bindString does not accept null,
				// so a null name, bg or desc is written as SQL NULL instead.
				if (value.getName() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getName());
				}
				if (value.getBg() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getBg());
				}
				if (value.getDesc() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getDesc());
				}
				// The two times and itemType are bound as plain longs with no null case.
				stmt.bindLong(8, value.getCreateTime());
				stmt.bindLong(9, value.getUpdateTime());
				stmt.bindLong(10, value.getItemType());
			}
		};
		// 删除适配器只创建，未被保存
		new EntityDeletionOrUpdateAdapter<AssetsItemResponse>(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM `assets_item` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, AssetsItemResponse value) {
				stmt.bindLong(1, value.getId());
			}
		};
		this.deleteOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<AssetsItemResponse>(database) {
			@Override
			public String createQuery() {
				// Every column, id included, is set from the entity, and the row is matched by id
				// in position 11; if no row has that id, nothing changes, and OR ABORT stops the
				// statement on a constraint violation.
				return "UPDATE OR ABORT `assets_item` SET `id` = ?,`assets_type` = ?,`amount` = ?,`assets_id` = ?,`name` = ?,`bg` = ?,`desc` = ?,`create_time` = ?,`update_time` = ?,`itemType` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, AssetsItemResponse value) {
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getAssetsType());
				stmt.bindDouble(3, value.getAmount());
				stmt.bindLong(4, value.getAssetsId());
				if (value.getName() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getName());
				}
				if (value.getBg() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getBg());
				}
				if (value.getDesc() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getDesc());
				}
				stmt.bindLong(8, value.getCreateTime());
				stmt.bindLong(9, value.getUpdateTime());
				stmt.bindLong(10, value.getItemType());
				// Position 11 reuses getId, the same value as position 1, so this statement cannot
				// move a row to a different id.
				stmt.bindLong(11, value.getId());
			}
		};
		// Deletes every row of assets_item at once, with no WHERE clause and no arguments.
		this.clearStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM assets_item";
			}
		};
	}

	@Override
	public void insert(AssetsItemResponse assetsItem) {
		// Room check that this blocking call is not made inside a suspending transaction; the
		// commit happens only if insert returns, because endTransaction in finally rolls back
		// whenever setTransactionSuccessful was skipped.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertAdapter.insert(assetsItem);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void insertAll(AssetsItemResponse[] assetsItems) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// The whole array shares one transaction, so if one row aborts, no row from the array
			// is kept; an empty array commits an empty transaction.
			insertAdapter.insert(assetsItems);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}

	}

	@Override
	public void update(AssetsItemResponse assetsItem) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// handle returns the number of rows changed, which is discarded here, so updating an
			// id that is not in the table passes silently.
			deleteOrUpdateAdapter.handle(assetsItem);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		database.assertNotSuspendingTransaction();
		// The statement is acquired before the transaction begins and released in finally after it
		// ends, so it returns to the shared pool even when the delete throws.
		SupportSQLiteStatement stmt = clearStatement.acquire();
		database.beginTransaction();
		try {
			// The count of deleted rows is ignored; an empty table just deletes nothing.
			stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			clearStatement.release(stmt);
		}
	}

	@Override
	public List<AssetsItemResponse> getAll() {
		final java.lang.String _sql = "SELECT * FROM assets_item";
		// Zero arguments to bind; the statement is released in the finally block below.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		database.assertNotSuspendingTransaction();
		// The false and null arguments mean the cursor is not copied and no cancellation signal is
		// used.
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			// Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
			// throws if a name is missing, so renaming a column without changing these strings
			// fails when the read runs.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			// This index is for assets_type, not id.
			final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_type");
			final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
			final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
			final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
			final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
			final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
			final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
			// Sized from the row count; an empty table yields an empty list, not null.
			final List<AssetsItemResponse> _result = new ArrayList<AssetsItemResponse>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final AssetsItemResponse _item;
				final int _tmpItemtype;
				_tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
				// itemType is the only value passed to the constructor; every other field is
				// assigned through a setter after the object exists.
				_item = new AssetsItemResponse(_tmpItemtype);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final int _tmpAssetsType;
				_tmpAssetsType = _cursor.getInt(_cursorIndexOfId1);
				_item.setAssetsType(_tmpAssetsType);
				final float _tmpAmount;
				_tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
				_item.setAmount(_tmpAmount);
				final int _tmpAssetsId;
				_tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
				_item.setAssetsId(_tmpAssetsId);
				final String _tmpName;
				// getString returns null for a NULL column, so a null name, bg or desc written by
				// the insert comes back as null.
				_tmpName = _cursor.getString(_cursorIndexOfName);
				_item.setName(_tmpName);
				final String _tmpBg;
				_tmpBg = _cursor.getString(_cursorIndexOfBg);
				_item.setBg(_tmpBg);
				final String _tmpDesc;
				_tmpDesc = _cursor.getString(_cursorIndexOfDesc);
				_item.setDesc(_tmpDesc);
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
			// Closing the cursor and releasing the statement in finally keeps both from leaking
			// when mapping throws.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public LiveData<List<AssetsItemResponse>> observeAll() {
		final java.lang.String _sql = "SELECT * FROM assets_item";
		// This one statement is shared by every rerun of call below and is released only in
		// finalize, not after each query.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The false flag runs the query outside a transaction; while the LiveData is observed,
		// each change to assets_item reruns call off the main thread.
		return database.getInvalidationTracker().createLiveData(new String[] {
				"assets_item"}, false, new Callable<List<AssetsItemResponse>>() {
			@Override
			public List<AssetsItemResponse> call() throws Exception {
				// No assertNotSuspendingTransaction here, because call runs on the LiveData's
				// executor rather than on the caller's thread.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_type");
					final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
					final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
					final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
					final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
					final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
					final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
					final List<AssetsItemResponse> _result = new ArrayList<AssetsItemResponse>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final AssetsItemResponse _item;
						final int _tmpItemtype;
						_tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
						_item = new AssetsItemResponse(_tmpItemtype);
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						_item.setId(_tmpId);
						final int _tmpAssetsType;
						_tmpAssetsType = _cursor.getInt(_cursorIndexOfId1);
						_item.setAssetsType(_tmpAssetsType);
						final float _tmpAmount;
						_tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
						_item.setAmount(_tmpAmount);
						final int _tmpAssetsId;
						_tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
						_item.setAssetsId(_tmpAssetsId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						_item.setName(_tmpName);
						final String _tmpBg;
						_tmpBg = _cursor.getString(_cursorIndexOfBg);
						_item.setBg(_tmpBg);
						final String _tmpDesc;
						_tmpDesc = _cursor.getString(_cursorIndexOfDesc);
						_item.setDesc(_tmpDesc);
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
					// Only the cursor is closed; the statement must stay open because the next
					// invalidation reuses it.
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public LiveData<AssetsItemResponse> findLiveById(int assetsId) {
		// The filter is on assets_id, not on the id primary key used by update.
		final java.lang.String _sql = "SELECT * FROM assets_item WHERE assets_id=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Bound once here, so every rerun of the LiveData query looks up this same assetsId.
		_statement.bindLong(_argIndex, assetsId);
		return database.getInvalidationTracker().createLiveData(new String[] {
				"assets_item"}, false, new Callable<AssetsItemResponse>() {
			@Override
			public AssetsItemResponse call() throws Exception {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_type");
					final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
					final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
					final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
					final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
					final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
					final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
					final AssetsItemResponse _result;
					// Only the first matching row is mapped; if several rows share the assets_id,
					// the others are ignored, and no match emits null.
					if(_cursor.moveToFirst()) {
						final AssetsItemResponse _item;
						final int _tmpItemtype;
						_tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
						_item = new AssetsItemResponse(_tmpItemtype);
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						_item.setId(_tmpId);
						final int _tmpAssetsType;
						_tmpAssetsType = _cursor.getInt(_cursorIndexOfId1);
						_item.setAssetsType(_tmpAssetsType);
						final float _tmpAmount;
						_tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
						_item.setAmount(_tmpAmount);
						final int _tmpAssetsId;
						_tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
						_item.setAssetsId(_tmpAssetsId);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						_item.setName(_tmpName);
						final String _tmpBg;
						_tmpBg = _cursor.getString(_cursorIndexOfBg);
						_item.setBg(_tmpBg);
						final String _tmpDesc;
						_tmpDesc = _cursor.getString(_cursorIndexOfDesc);
						_item.setDesc(_tmpDesc);
						final long _tmpCreateTime;
						_tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
						_item.setCreateTime(_tmpCreateTime);
						final long _tmpUpdateTime;
						_tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
						_item.setUpdateTime(_tmpUpdateTime);
						_result = _item;
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public AssetsItemResponse findById(int assetsId) {
		// Runs once and returns null when no row has this assets_id.
		final java.lang.String _sql = "SELECT * FROM assets_item WHERE assets_id=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, assetsId);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_type");
			final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
			final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
			final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
			final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
			final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
			final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
			final AssetsItemResponse _result;
			// With several rows for the same assets_id, whichever row the cursor yields first is
			// returned.
			if(_cursor.moveToFirst()) {
				final AssetsItemResponse _item;
				final int _tmpItemtype;
				_tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
				_item = new AssetsItemResponse(_tmpItemtype);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final int _tmpAssetsType;
				_tmpAssetsType = _cursor.getInt(_cursorIndexOfId1);
				_item.setAssetsType(_tmpAssetsType);
				final float _tmpAmount;
				_tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
				_item.setAmount(_tmpAmount);
				final int _tmpAssetsId;
				_tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
				_item.setAssetsId(_tmpAssetsId);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				_item.setName(_tmpName);
				final String _tmpBg;
				_tmpBg = _cursor.getString(_cursorIndexOfBg);
				_item.setBg(_tmpBg);
				final String _tmpDesc;
				_tmpDesc = _cursor.getString(_cursorIndexOfDesc);
				_item.setDesc(_tmpDesc);
				final long _tmpCreateTime;
				_tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
				_item.setCreateTime(_tmpCreateTime);
				final long _tmpUpdateTime;
				_tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
				_item.setUpdateTime(_tmpUpdateTime);
				_result = _item;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public AssetsItemResponse findByIdOrNull(int assetsId) {
		// Same query and mapping as findById, also returning null when no row matches.
		final java.lang.String _sql = "SELECT * FROM assets_item WHERE assets_id=?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, assetsId);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_type");
			final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
			final int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
			final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
			final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
			final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
			final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
			final AssetsItemResponse _result;
			if(_cursor.moveToFirst()) {
				final AssetsItemResponse _item;
				final int _tmpItemtype;
				_tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
				_item = new AssetsItemResponse(_tmpItemtype);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final int _tmpAssetsType;
				_tmpAssetsType = _cursor.getInt(_cursorIndexOfId1);
				_item.setAssetsType(_tmpAssetsType);
				final float _tmpAmount;
				_tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
				_item.setAmount(_tmpAmount);
				final int _tmpAssetsId;
				_tmpAssetsId = _cursor.getInt(_cursorIndexOfAssetsId);
				_item.setAssetsId(_tmpAssetsId);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				_item.setName(_tmpName);
				final String _tmpBg;
				_tmpBg = _cursor.getString(_cursorIndexOfBg);
				_item.setBg(_tmpBg);
				final String _tmpDesc;
				_tmpDesc = _cursor.getString(_cursorIndexOfDesc);
				_item.setDesc(_tmpDesc);
				final long _tmpCreateTime;
				_tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
				_item.setCreateTime(_tmpCreateTime);
				final long _tmpUpdateTime;
				_tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
				_item.setUpdateTime(_tmpUpdateTime);
				_result = _item;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
