/*
 * Implements the credential DAO on Room's coroutine support: every method wraps its SQL in a
 * callable that CoroutinesRoom.execute runs with inTransaction set, and writes and reads alike
 * open an explicit transaction inside it. Writes go through prepared adapters built once in the
 * constructor; insert and update bind columns through one shared helper. The two lookups bind user
 * ids as text, read matching credential rows, then issue one join query that fills every
 * credential's lock list at once and pair the results back by user id.
 */
package ai.homebase.telmetia.cache.dao;

import ai.homebase.telmetia.cache.dao.converter.DateConverter;
import ai.homebase.telmetia.cache.dao.converter.UuidConverter;
import ai.homebase.telmetia.cache.model.entity.LockId;
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential;
import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the TelmetiaMobileCredential table. UUIDs are stored as text through
 * UuidConverter and dates as epoch milliseconds through DateConverter. The credential lookups
 * fill each credential's locks through the telmetia_credential_lock_id_ref junction, inside the
 * same transaction.
 */
public final class CredentialDao_Impl implements CredentialDao {
    private final RoomDatabase __db;
    /**
     * Built once per DAO; each wraps a reusable statement that is acquired and released per call.
     */
    private final EntityInsertionAdapter<TelmetiaMobileCredential> __insertionAdapterOfTelmetiaMobileCredential;
    private final EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential> __deletionAdapterOfTelmetiaMobileCredential;
    private final EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential> __updateAdapterOfTelmetiaMobileCredential;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;
    /**
     * Converter instances live on the DAO, so converting needs no lookup through the database.
     */
    private final UuidConverter __uuidConverter = new UuidConverter();
    private final DateConverter __dateConverter = new DateConverter();

    public CredentialDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTelmetiaMobileCredential = new EntityInsertionAdapter<TelmetiaMobileCredential>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE leaves an existing row with the same telmetiaUserId untouched; the
                // ignored insert reports row id -1 instead of failing.
                return "INSERT OR IGNORE INTO `TelmetiaMobileCredential` (`telmetiaUserId`,`jwtId`,`jwtAccess`,`integrationId`,`badgeNumber`,`payload`,`expiration`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TelmetiaMobileCredential value) {
                bindCredential(stmt, value);
            }
        };
        this.__deletionAdapterOfTelmetiaMobileCredential = new EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TelmetiaMobileCredential` WHERE `telmetiaUserId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TelmetiaMobileCredential value) {
                // Deletion matches on the primary key only, so other fields of the passed object
                // do not matter.
                final String _tmp = __uuidConverter.uuidToString(value.getTelmetiaUserId());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
            }
        };
        this.__updateAdapterOfTelmetiaMobileCredential = new EntityDeletionOrUpdateAdapter<TelmetiaMobileCredential>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation roll back the statement and throw.
                // Placeholders 1 to 7 are the SET values, 8 is the WHERE key; since both come from
                // the same object, an update cannot change telmetiaUserId and only rewrites the
                // row that already has it.
                return "UPDATE OR ABORT `TelmetiaMobileCredential` SET `telmetiaUserId` = ?,`jwtId` = ?,`jwtAccess` = ?,`integrationId` = ?,`badgeNumber` = ?,`payload` = ?,`expiration` = ? WHERE `telmetiaUserId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TelmetiaMobileCredential value) {
                bindCredential(stmt, value);
                final String _tmp = __uuidConverter.uuidToString(value.getTelmetiaUserId());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same SQL as the deletion adapter, but bound from a bare UUID instead of an
                // entity.
                return "DELETE FROM TelmetiaMobileCredential WHERE telmetiaUserId = ?";
            }
        };
    }

    /**
     * Binds placeholders 1 to 7 in the column order of both the INSERT and the UPDATE SET list;
     * changing either query's column list means changing this order too.
     */
    private void bindCredential(SupportSQLiteStatement stmt, TelmetiaMobileCredential value) {
        final String _tmp = __uuidConverter.uuidToString(value.getTelmetiaUserId());
        if (_tmp == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, _tmp);
        }
        if (value.getJwtId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getJwtId());
        }
        if (value.getJwtAccess() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getJwtAccess());
        }
        if (value.getIntegrationId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getIntegrationId());
        }
        // badgeNumber is bound as a long with no null check.
        stmt.bindLong(5, value.getBadgeNumber());
        if (value.getPayload() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getPayload());
        }
        // The expiration Date becomes a Long through DateConverter; a null result binds SQL NULL.
        final Long _tmp2 = __dateConverter.dateToTimestamp(value.getExpiration());
        if (_tmp2 == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, _tmp2);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because the converters are created as fields above rather than supplied through
        // the database builder.
        return Collections.emptyList();
    }

    @Override
    public Object insert(final TelmetiaMobileCredential obj, final Continuation<? super Long> $completion) {
        // The true argument asks CoroutinesRoom to run the callable as a transaction; the explicit
        // begin and end below make the insert and its result one unit, and endTransaction without
        // setTransactionSuccessful rolls back when the insert throws.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfTelmetiaMobileCredential.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends TelmetiaMobileCredential> list, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Ids come back in list order, one per element, with -1 for each element that
                    // OR IGNORE skipped. Example: inserting [a, b] where b's user id already
                    // exists gives [row id of a, -1].
                    List<Long> _result = __insertionAdapterOfTelmetiaMobileCredential.insertAndReturnIdsList(list);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final TelmetiaMobileCredential obj, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the changed-row count, discarded here; deleting an absent
                    // credential is not an error.
                    __deletionAdapterOfTelmetiaMobileCredential.handle(obj);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final List<? extends TelmetiaMobileCredential> list, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the delete once per element inside the single transaction, so a failure
                    // part way undoes the earlier deletes.
                    __deletionAdapterOfTelmetiaMobileCredential.handleMultiple(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final TelmetiaMobileCredential obj, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An update that matches no row changes nothing and raises no error.
                    __updateAdapterOfTelmetiaMobileCredential.handle(obj);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final List<? extends TelmetiaMobileCredential> list, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Same all-or-nothing rule as the list delete.
                    __updateAdapterOfTelmetiaMobileCredential.handleMultiple(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByUserId(final UUID userId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken from the pool before binding and returned in
                // finally, so a failed delete still frees it for the next call.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
                final String _tmp = __uuidConverter.uuidToString(userId);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUserId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getCredentialByUserId(final UUID userId, final Continuation<? super CredentialWithLockIds> $completion) {
        final String _sql = "SELECT * FROM TelmetiaMobileCredential WHERE telmetiaUserId = ?";
        // RoomSQLiteQuery comes from a pool sized by the argument count; binding happens on the
        // caller's thread before the callable runs, and release in finally returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final String _tmp = __uuidConverter.uuidToString(userId);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        return CoroutinesRoom.execute(__db, true, new Callable<CredentialWithLockIds>() {
            @Override
            public CredentialWithLockIds call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<CredentialWithLockIds> _rows = readCredentials(_statement);
                    __db.setTransactionSuccessful();
                    // telmetiaUserId is the primary key, so at most one row comes back; no row
                    // gives null.
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    __db.endTransaction();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getCredentialByUserIds(final List<UUID> userIds, final Continuation<? super List<CredentialWithLockIds>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM TelmetiaMobileCredential WHERE telmetiaUserId IN (");
        final int _inputSize = userIds.size();
        // One placeholder per id: three ids give "IN (?,?,?)". An empty list gives "IN ()", which
        // SQLite accepts and which matches no row, so the result is empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Ids are bound in list order from index 1; a duplicate id binds twice but its row still
        // comes back once, and with no ORDER BY the result order is not tied to the list order.
        for (UUID _item : userIds) {
            final String _tmp = __uuidConverter.uuidToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        return CoroutinesRoom.execute(__db, true, new Callable<List<CredentialWithLockIds>>() {
            @Override
            public List<CredentialWithLockIds> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<CredentialWithLockIds> _result = readCredentials(_statement);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /** Reads the credential rows of [_statement], then their locks through the junction. */
    private List<CredentialWithLockIds> readCredentials(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Column positions are looked up by name once; getColumnIndexOrThrow fails if the
            // result lacks one of the seven columns.
            final int _cursorIndexOfTelmetiaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "telmetiaUserId");
            final int _cursorIndexOfJwtId = CursorUtil.getColumnIndexOrThrow(_cursor, "jwtId");
            final int _cursorIndexOfJwtAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "jwtAccess");
            final int _cursorIndexOfIntegrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationId");
            final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeNumber");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
            // Maps each credential's user id text to the list its locks will fill; _keys keeps
            // that text per credential in row order so the lists can be matched back by index.
            final HashMap<String, ArrayList<LockId>> _collectionLockIds = new HashMap<>();
            final List<TelmetiaMobileCredential> _credentials = new ArrayList<>(_cursor.getCount());
            final List<String> _keys = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The raw text is kept as the map key, while the converted UUID goes into the
                // entity.
                final String _tmpKey = _cursor.isNull(_cursorIndexOfTelmetiaUserId) ? null : _cursor.getString(_cursorIndexOfTelmetiaUserId);
                final UUID _tmpTelmetiaUserId = __uuidConverter.fromString(_tmpKey);
                final String _tmpJwtId = _cursor.isNull(_cursorIndexOfJwtId) ? null : _cursor.getString(_cursorIndexOfJwtId);
                final String _tmpJwtAccess = _cursor.isNull(_cursorIndexOfJwtAccess) ? null : _cursor.getString(_cursorIndexOfJwtAccess);
                final String _tmpIntegrationId = _cursor.isNull(_cursorIndexOfIntegrationId) ? null : _cursor.getString(_cursorIndexOfIntegrationId);
                final int _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
                final String _tmpPayload = _cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload);
                // expiration is read as epoch milliseconds and turned back into a Date; a NULL
                // column passes null to the converter.
                final Long _tmpExpirationMs = _cursor.isNull(_cursorIndexOfExpiration) ? null : _cursor.getLong(_cursorIndexOfExpiration);
                final Date _tmpExpiration = __dateConverter.fromTimestamp(_tmpExpirationMs);
                _credentials.add(new TelmetiaMobileCredential(_tmpTelmetiaUserId, _tmpJwtId, _tmpJwtAccess,
                        _tmpIntegrationId, _tmpBadgeNumber, _tmpPayload, _tmpExpiration));
                _keys.add(_tmpKey);
                // Only the first credential with a given key creates a list; a null key gets no
                // entry and so no lock query for it.
                if (_tmpKey != null && !_collectionLockIds.containsKey(_tmpKey)) {
                    _collectionLockIds.put(_tmpKey, new ArrayList<LockId>());
                }
            }
            // All lock lists are filled by one query here, after the cursor is fully read.
            __fetchRelationshiplockIdsAsaiHomebaseTelmetiaCacheModelEntityLockId(_collectionLockIds);
            final List<CredentialWithLockIds> _result = new ArrayList<>(_credentials.size());
            for (int i = 0; i < _credentials.size(); i++) {
                // Credentials are paired with their list by index: for _keys ["u1", "u2"],
                // credential 0 gets the list under "u1". A null key or missing entry falls back to
                // a fresh empty list, so no credential carries a null list.
                ArrayList<LockId> _tmpLockIds = _keys.get(i) == null ? null : _collectionLockIds.get(_keys.get(i));
                if (_tmpLockIds == null) {
                    _tmpLockIds = new ArrayList<LockId>();
                }
                _result.add(new CredentialWithLockIds(_credentials.get(i), _tmpLockIds));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the lists in _map in place; callers rely on that rather than on a return value.
     */
    private void __fetchRelationshiplockIdsAsaiHomebaseTelmetiaCacheModelEntityLockId(final HashMap<String, ArrayList<LockId>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no query at all, which also avoids an IN list with nothing in it.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The INNER JOIN drops junction rows whose lockId has no row in lock_ids. Example: user U
        // linked to L1 and L2, with only L1 in lock_ids, ends with [L1]. No ORDER BY is given, so
        // lock order within a list is not fixed.
        _stringBuilder.append("SELECT `lock_ids`.`lockId` AS `lockId`,_junction.`userId` FROM `telmetia_credential_lock_id_ref` AS _junction INNER JOIN `lock_ids` ON (_junction.`lockId` = `lock_ids`.`lockId`) WHERE _junction.`userId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Column 1 is the junction's userId and column 0 the lockId, following the SELECT
            // list; reading by fixed position means the SELECT order must stay as is.
            final int _itemKeyIndex = 1;
            final int _cursorIndexOfLockId = 0;
            while (_cursor.moveToNext()) {
                // Rows without a user id, or for a user not in the map, are skipped rather than
                // failing.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<LockId> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmp = _cursor.isNull(_cursorIndexOfLockId) ? null : _cursor.getString(_cursorIndexOfLockId);
                    // Each lock id text becomes a UUID through UuidConverter before being wrapped
                    // in LockId.
                    _tmpRelation.add(new LockId(__uuidConverter.fromString(_tmp)));
                }
            }
        } finally {
            _cursor.close();
            // Cursor and statement are both freed in finally, even when reading a row throws.
            _stmt.release();
        }
    }
}
