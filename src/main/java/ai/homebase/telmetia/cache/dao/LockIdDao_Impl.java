/*
 * Stores lock UUIDs as text in the single-column lock_ids table, through one UuidConverter
 * instance that all bind methods share. The constructor prepares insert, delete, update and
 * delete-all statements. Every public method is suspending: it passes a Callable to
 * CoroutinesRoom.execute, which runs it as a write inside an explicit transaction that commits
 * only if no exception is thrown. No method here reads rows back.
 */
package ai.homebase.telmetia.cache.dao;

import ai.homebase.telmetia.cache.dao.converter.UuidConverter;
import ai.homebase.telmetia.cache.model.entity.LockId;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LockIdDao_Impl implements LockIdDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<LockId> __deletionAdapterOfLockId;
    private final EntityInsertionAdapter<LockId> __insertionAdapterOfLockId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<LockId> __updateAdapterOfLockId;
    /**
     * Turns each lock UUID into the text bound to the lockId column; a null result is bound as SQL
     * NULL.
     */
    private final UuidConverter __uuidConverter = new UuidConverter();

    public LockIdDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the lone lockId to placeholder 1, the only column the INSERT names.
        this.__insertionAdapterOfLockId = new EntityInsertionAdapter<LockId>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, LockId entity) {
                String _tmp = LockIdDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE skips a row that the table's constraints reject instead of throwing,
                // so adding such a lock id again leaves the existing row in place.
                return "INSERT OR IGNORE INTO `lock_ids` (`lockId`) VALUES (?)";
            }
        };
        this.__deletionAdapterOfLockId = new EntityDeletionOrUpdateAdapter<LockId>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, LockId entity) {
                String _tmp = LockIdDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A null lockId binds NULL, and `lockId = NULL` never matches, so such an entity
                // deletes nothing.
                return "DELETE FROM `lock_ids` WHERE `lockId` = ?";
            }
        };
        this.__updateAdapterOfLockId = new EntityDeletionOrUpdateAdapter<LockId>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, LockId entity) {
                String _tmp = LockIdDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                // Placeholder 2, used by WHERE, comes from the same getter as placeholder 1, used
                // by SET, so the row is found by the value written back into it.
                String _tmp2 = LockIdDao_Impl.this.__uuidConverter.uuidToString(entity.getLockId());
                if (_tmp2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT throws on a constraint violation, which skips setTransactionSuccessful
                // in update and rolls the transaction back.
                return "UPDATE OR ABORT `lock_ids` SET `lockId` = ? WHERE `lockId` = ?";
            }
        };
        // Has no placeholders, so deleteAll executes it directly after acquiring it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM lock_ids";
            }
        };
    }

    /**
     * Returns an empty list because the UuidConverter field is the only converter this class uses.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // ai.homebase.telmetia.cache.dao.LockIdDao
    public Object insert(final LockId obj, Continuation<? super Long> $completion) {
        // true runs the Callable as a write wrapped in a transaction; the Callable's return value
        // resumes $completion.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                LockIdDao_Impl.this.__db.beginTransaction();
                try {
                    // Gives the new row id, or -1 when OR IGNORE made SQLite insert nothing.
                    long _result = LockIdDao_Impl.this.__insertionAdapterOfLockId.insertAndReturnId(obj);
                    LockIdDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    LockIdDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.LockIdDao
    public Object insert(final List<? extends LockId> list, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                LockIdDao_Impl.this.__db.beginTransaction();
                try {
                    // One id per element in list order, with -1 for each ignored one; an exception
                    // on any element rolls back the whole batch.
                    List<Long> _result = LockIdDao_Impl.this.__insertionAdapterOfLockId.insertAndReturnIdsList(list);
                    LockIdDao_Impl.this.__db.setTransactionSuccessful();
                    return _result;
                } finally {
                    LockIdDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.LockIdDao
    public Object delete(final LockId obj, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                LockIdDao_Impl.this.__db.beginTransaction();
                try {
                    // Runs the DELETE bound to obj's lockId; the count of removed rows is dropped.
                    LockIdDao_Impl.this.__deletionAdapterOfLockId.handle(obj);
                    LockIdDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LockIdDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.LockIdDao
    public Object delete(final List<? extends LockId> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                LockIdDao_Impl.this.__db.beginTransaction();
                try {
                    // Deletes element by element inside one transaction, so either all deletions
                    // commit or none do.
                    LockIdDao_Impl.this.__deletionAdapterOfLockId.handleMultiple(list);
                    LockIdDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LockIdDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.LockIdDao
    public Object update(final LockId obj, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                LockIdDao_Impl.this.__db.beginTransaction();
                try {
                    // If no row holds obj's lockId, the UPDATE changes nothing and raises no
                    // error.
                    LockIdDao_Impl.this.__updateAdapterOfLockId.handle(obj);
                    LockIdDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LockIdDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.LockIdDao
    public Object update(final List<? extends LockId> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                LockIdDao_Impl.this.__db.beginTransaction();
                try {
                    // Each element is updated in turn within one transaction; an abort on any
                    // element undoes the earlier updates.
                    LockIdDao_Impl.this.__updateAdapterOfLockId.handleMultiple(list);
                    LockIdDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LockIdDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // ai.homebase.telmetia.cache.dao.LockIdDao
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction begins; it is released in finally after
                // endTransaction, so the statement is returned for reuse even on failure.
                SupportSQLiteStatement _stmt = LockIdDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                LockIdDao_Impl.this.__db.beginTransaction();
                try {
                    // Removes every row in lock_ids.
                    _stmt.executeUpdateDelete();
                    LockIdDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LockIdDao_Impl.this.__db.endTransaction();
                    LockIdDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
