/*
 * Persists pairs of user and lock UUIDs in the telmetia_credential_lock_id_ref table, storing each
 * UUID as text through one UuidConverter instance that every bind and read shares. The constructor
 * builds four reusable statements: insert, delete, update and delete-all. Each suspending method
 * hands a Callable to CoroutinesRoom.execute, which runs it as a write and wraps the statement in
 * an explicit transaction that commits only when no exception is thrown. The two lookups, by
 * userId and by lockId, run synchronously on the calling thread, turn every row back into a
 * CredentialLockIdRef and return a list that is empty when nothing matches.
 */
package ai.homebase.telmetia.cache.dao;

import ai.homebase.telmetia.cache.dao.converter.UuidConverter;
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CredentialLockIdRefDao_Impl implements CredentialLockIdRefDao {
    /**
     * Database that every statement and transaction in this class runs against; it is set once in
     * the constructor and never replaced.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<CredentialLockIdRef> __deletionAdapterOfCredentialLockIdRef;
    private final EntityInsertionAdapter<CredentialLockIdRef> __insertionAdapterOfCredentialLockIdRef;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<CredentialLockIdRef> __updateAdapterOfCredentialLockIdRef;
    /**
     * Converts UUIDs to and from the text stored in both columns; in every bind method below, a
     * null from uuidToString is bound as SQL NULL.
     */
    private final UuidConverter __uuidConverter = new UuidConverter();

    public CredentialLockIdRefDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds userId to placeholder 1 and lockId to placeholder 2, in the same column order as
        // the INSERT text.
        this.__insertionAdapterOfCredentialLockIdRef = new EntityInsertionAdapter<CredentialLockIdRef>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CredentialLockIdRef entity) {
                String _tmp = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getUserId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                String _tmp2 = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that the table's constraints reject instead of
                // failing, so the existing row and the surrounding transaction stay intact.
                return "INSERT OR IGNORE INTO `telmetia_credential_lock_id_ref` (`userId`,`lockId`) VALUES (?,?)";
            }
        };
        this.__deletionAdapterOfCredentialLockIdRef = new EntityDeletionOrUpdateAdapter<CredentialLockIdRef>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, CredentialLockIdRef entity) {
                String _tmp = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getUserId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                String _tmp2 = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches on both columns. A null id is bound as NULL, and `= NULL` is never true
                // in SQL, so such an entity deletes nothing.
                return "DELETE FROM `telmetia_credential_lock_id_ref` WHERE `userId` = ? AND `lockId` = ?";
            }
        };
        // Needs four placeholders: the first two feed SET and the last two feed WHERE. All four
        // come from the same entity, so the row is located by the pair it already holds.
        this.__updateAdapterOfCredentialLockIdRef = new EntityDeletionOrUpdateAdapter<CredentialLockIdRef>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, CredentialLockIdRef entity) {
                String _tmp = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getUserId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                String _tmp2 = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp2);
                }
                // Placeholders 3 and 4 repeat the getters used for 1 and 2, so the WHERE clause
                // compares against exactly the values the SET clause writes.
                String _tmp3 = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getUserId());
                if (_tmp3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp3);
                }
                String _tmp4 = CredentialLockIdRefDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp4);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and throw, which skips
                // setTransactionSuccessful in the calling update method and rolls its transaction
                // back.
                return "UPDATE OR ABORT `telmetia_credential_lock_id_ref` SET `userId` = ?,`lockId` = ? WHERE `userId` = ? AND `lockId` = ?";
            }
        };
        // Has no placeholders, so deleteAll acquires and releases it around execution rather than
        // binding an entity to it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM telmetia_credential_lock_id_ref";
            }
        };
    }

    /**
     * Returns an empty list because the only converter used is the UuidConverter created as a
     * field in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public Object insert(final CredentialLockIdRef obj, Continuation<? super Long> $completion) {
        // The true argument runs the Callable as a write wrapped in a transaction; the Callable's
        // return value resumes $completion.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                // The transaction opens before the insert and ends in finally. An exception
                // therefore leaves setTransactionSuccessful uncalled, and endTransaction rolls
                // back.
                CredentialLockIdRefDao_Impl.this.__db.beginTransaction();
                try {
                    // Yields the new row id, or -1 when SQLite inserts no row because OR IGNORE
                    // skipped it.
                    long _result = CredentialLockIdRefDao_Impl.this.__insertionAdapterOfCredentialLockIdRef.insertAndReturnId(obj);
                    CredentialLockIdRefDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    CredentialLockIdRefDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public Object insert(final List<? extends CredentialLockIdRef> list, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                CredentialLockIdRefDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns one id per element in list order, with -1 wherever an element was
                    // ignored; an empty list gives an empty result. All rows share this one
                    // transaction, so an exception on any element also undoes the rows inserted
                    // before it.
                    List<Long> _result = CredentialLockIdRefDao_Impl.this.__insertionAdapterOfCredentialLockIdRef.insertAndReturnIdsList(list);
                    CredentialLockIdRefDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    CredentialLockIdRefDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public Object delete(final CredentialLockIdRef obj, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                CredentialLockIdRefDao_Impl.this.__db.beginTransaction();
                try {
                    // Runs the two-column DELETE bound to obj; the count of removed rows is
                    // dropped and Unit is returned instead.
                    CredentialLockIdRefDao_Impl.this.__deletionAdapterOfCredentialLockIdRef.handle(obj);
                    CredentialLockIdRefDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CredentialLockIdRefDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public Object delete(final List<? extends CredentialLockIdRef> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                CredentialLockIdRefDao_Impl.this.__db.beginTransaction();
                try {
                    // Executes the same DELETE once per element inside this single transaction, so
                    // either every deletion commits or none does.
                    CredentialLockIdRefDao_Impl.this.__deletionAdapterOfCredentialLockIdRef.handleMultiple(list);
                    CredentialLockIdRefDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CredentialLockIdRefDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public Object update(final CredentialLockIdRef obj, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                CredentialLockIdRefDao_Impl.this.__db.beginTransaction();
                try {
                    // Runs the four-placeholder UPDATE for obj; if no row holds that exact pair,
                    // nothing changes and no error is raised.
                    CredentialLockIdRefDao_Impl.this.__updateAdapterOfCredentialLockIdRef.handle(obj);
                    CredentialLockIdRefDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CredentialLockIdRefDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public Object update(final List<? extends CredentialLockIdRef> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                CredentialLockIdRefDao_Impl.this.__db.beginTransaction();
                try {
                    // Applies the UPDATE to each element in turn within one transaction; an abort
                    // on any element rolls back every earlier update in the batch.
                    CredentialLockIdRefDao_Impl.this.__updateAdapterOfCredentialLockIdRef.handleMultiple(list);
                    CredentialLockIdRefDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CredentialLockIdRefDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The shared statement is taken before the transaction begins and released in
                // finally after endTransaction, so it goes back for reuse whether the delete
                // succeeds or throws.
                SupportSQLiteStatement _stmt = CredentialLockIdRefDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                CredentialLockIdRefDao_Impl.this.__db.beginTransaction();
                try {
                    // Removes every row in the table, whatever its user or lock.
                    _stmt.executeUpdateDelete();
                    CredentialLockIdRefDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CredentialLockIdRefDao_Impl.this.__db.endTransaction();
                    CredentialLockIdRefDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs synchronously on the calling thread, unlike the suspending writes. A null userId is
     * bound as NULL, which matches no row and yields an empty list.
     */
    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public List<CredentialLockIdRef> getAllByUserId(UUID userId) {
        String _sql = "SELECT * FROM telmetia_credential_lock_id_ref WHERE userId=?";
        // Takes a pooled query object sized for one bind argument; the finally block below hands
        // it back with release.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        String _tmp = this.__uuidConverter.uuidToString(userId);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        // Throws when a suspending transaction is active, so this blocking read cannot run inside
        // one.
        this.__db.assertNotSuspendingTransaction();
        // false asks for the cursor as it comes rather than a copied one, and null passes no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong one.
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lockId");
            // Sized from the row count up front, so with three matching rows the list starts with
            // capacity 3 and never grows.
            List<CredentialLockIdRef> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL cell becomes a null String, which is handed to fromString unchanged.
                String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                UUID _tmpUserId2 = this.__uuidConverter.fromString(_tmpUserId);
                String _tmpLockId = _cursor.isNull(_cursorIndexOfLockId) ? null : _cursor.getString(_cursorIndexOfLockId);
                UUID _tmpLockId2 = this.__uuidConverter.fromString(_tmpLockId);
                CredentialLockIdRef _item = new CredentialLockIdRef(_tmpUserId2, _tmpLockId2);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally returns the query object
            // to its pool even when a lookup or conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filters on the lockId column and otherwise follows the same steps as getAllByUserId,
     * including an empty list for a null or unmatched id.
     */
    @Override // ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
    public List<CredentialLockIdRef> getAllByDeviceId(UUID lockId) {
        String _sql = "SELECT * FROM telmetia_credential_lock_id_ref WHERE lockId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        String _tmp = this.__uuidConverter.uuidToString(lockId);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lockId");
            List<CredentialLockIdRef> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                UUID _tmpUserId2 = this.__uuidConverter.fromString(_tmpUserId);
                String _tmpLockId = _cursor.isNull(_cursorIndexOfLockId) ? null : _cursor.getString(_cursorIndexOfLockId);
                UUID _tmpLockId2 = this.__uuidConverter.fromString(_tmpLockId);
                CredentialLockIdRef _item = new CredentialLockIdRef(_tmpUserId2, _tmpLockId2);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as the userId lookup: the cursor is closed first, then the pooled
            // statement is released.
            _cursor.close();
            _statement.release();
        }
    }
}
