/*
 * Room implementation of TelmetiaDatabase: it creates and checks the three-table schema, wires
 * change tracking to those tables and hands out one lazily built DAO per table. createOpenHelper
 * gives RoomOpenHelper a delegate that builds tables on first open, drops them on destructive
 * migration and compares the on-disk schema with the expected one. Open callbacks registered on
 * the database run after the built-in steps. The DAO accessors share this instance's lock, so each
 * DAO is built at most once per database object.
 */
package ai.homebase.telmetia.cache;

import ai.homebase.telmetia.cache.dao.CredentialDao;
import ai.homebase.telmetia.cache.dao.CredentialDao_Impl;
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao;
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao_Impl;
import ai.homebase.telmetia.cache.dao.LockIdDao;
import ai.homebase.telmetia.cache.dao.LockIdDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TelmetiaDatabase_Impl extends TelmetiaDatabase {
    // Volatile so a DAO written inside the lock in an accessor is seen fully built by threads that
    // read it without the lock.
    private volatile CredentialDao _credentialDao;

    private volatile LockIdDao _lockIdDao;

    private volatile CredentialLockIdRefDao _credentialLockIdRefDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 is passed to the delegate; the first string passed after it is the same
        // identity hash createAllTables stores in room_master_table, which RoomOpenHelper compares
        // on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // payload is the only nullable column; expiration holds a timestamp as INTEGER and
                // is indexed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TelmetiaMobileCredential` (`telmetiaUserId` TEXT NOT NULL, `jwtId` TEXT NOT NULL, `jwtAccess` TEXT NOT NULL, `integrationId` TEXT NOT NULL, `badgeNumber` INTEGER NOT NULL, `payload` TEXT, `expiration` INTEGER NOT NULL, PRIMARY KEY(`telmetiaUserId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TelmetiaMobileCredential_expiration` ON `TelmetiaMobileCredential` (`expiration`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lock_ids` (`lockId` TEXT NOT NULL, PRIMARY KEY(`lockId`))");
                // The composite primary key lets each user and lock pair appear once and leads
                // with userId; the separate lockId index serves lookups that filter by lock alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_credential_lock_id_ref` (`userId` TEXT NOT NULL, `lockId` TEXT NOT NULL, PRIMARY KEY(`userId`, `lockId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_telmetia_credential_lock_id_ref_lockId` ON `telmetia_credential_lock_id_ref` (`lockId`)");
                // room_master_table holds the single identity hash row; INSERT OR REPLACE
                // overwrites it rather than adding a second row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d3f0a1c9b7e4d26a8c1f0e2b4d6a8c3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped; room_master_table stays. Callbacks
                // hear of the destructive migration after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `TelmetiaMobileCredential`");
                _db.execSQL("DROP TABLE IF EXISTS `lock_ids`");
                _db.execSQL("DROP TABLE IF EXISTS `telmetia_credential_lock_id_ref`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs only on the open that created the tables, after createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before user callbacks run, so
                // a callback that queries or observes tables finds both ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before a migration; none of these
                // tables is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table is checked the same way: build the expected TableInfo, read the
                // actual one with TableInfo.read and compare. The Column arguments are name, SQL
                // type, not-null flag, 1-based position in the primary key (0 when outside it) and
                // default value.
                final HashMap<String, TableInfo.Column> _columnsTelmetiaMobileCredential = new HashMap<String, TableInfo.Column>(7);
                _columnsTelmetiaMobileCredential.put("telmetiaUserId", new TableInfo.Column("telmetiaUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTelmetiaMobileCredential.put("jwtId", new TableInfo.Column("jwtId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTelmetiaMobileCredential.put("jwtAccess", new TableInfo.Column("jwtAccess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTelmetiaMobileCredential.put("integrationId", new TableInfo.Column("integrationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTelmetiaMobileCredential.put("badgeNumber", new TableInfo.Column("badgeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTelmetiaMobileCredential.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTelmetiaMobileCredential.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaMobileCredential = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTelmetiaMobileCredential = new HashSet<TableInfo.Index>(1);
                _indicesTelmetiaMobileCredential.add(new TableInfo.Index("index_TelmetiaMobileCredential_expiration", false, Arrays.asList("expiration"), Arrays.asList("ASC")));
                final TableInfo _infoTelmetiaMobileCredential = new TableInfo("TelmetiaMobileCredential", _columnsTelmetiaMobileCredential, _foreignKeysTelmetiaMobileCredential, _indicesTelmetiaMobileCredential);
                final TableInfo _existingTelmetiaMobileCredential = TableInfo.read(_db, "TelmetiaMobileCredential");
                // The first mismatch ends validation; the message prints the expected and found
                // table so a failed open shows which side differs.
                if (! _infoTelmetiaMobileCredential.equals(_existingTelmetiaMobileCredential)) {
                    return new RoomOpenHelper.ValidationResult(false, "TelmetiaMobileCredential(ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential).\n"
                            + " Expected:\n" + _infoTelmetiaMobileCredential + "\n"
                            + " Found:\n" + _existingTelmetiaMobileCredential);
                }
                final HashMap<String, TableInfo.Column> _columnsLockIds = new HashMap<String, TableInfo.Column>(1);
                _columnsLockIds.put("lockId", new TableInfo.Column("lockId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLockIds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLockIds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLockIds = new TableInfo("lock_ids", _columnsLockIds, _foreignKeysLockIds, _indicesLockIds);
                final TableInfo _existingLockIds = TableInfo.read(_db, "lock_ids");
                if (! _infoLockIds.equals(_existingLockIds)) {
                    return new RoomOpenHelper.ValidationResult(false, "lock_ids(ai.homebase.telmetia.cache.model.entity.LockId).\n"
                            + " Expected:\n" + _infoLockIds + "\n"
                            + " Found:\n" + _existingLockIds);
                }
                final HashMap<String, TableInfo.Column> _columnsRef = new HashMap<String, TableInfo.Column>(2);
                _columnsRef.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Positions 1 and 2 mirror PRIMARY KEY(userId, lockId); swapping them would make
                // validation fail against tables created above.
                _columnsRef.put("lockId", new TableInfo.Column("lockId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys are expected, matching the CREATE TABLE statements, which
                // declare none.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRef = new HashSet<TableInfo.Index>(1);
                _indicesRef.add(new TableInfo.Index("index_telmetia_credential_lock_id_ref_lockId", false, Arrays.asList("lockId"), Arrays.asList("ASC")));
                final TableInfo _infoRef = new TableInfo("telmetia_credential_lock_id_ref", _columnsRef, _foreignKeysRef, _indicesRef);
                final TableInfo _existingRef = TableInfo.read(_db, "telmetia_credential_lock_id_ref");
                if (! _infoRef.equals(_existingRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "telmetia_credential_lock_id_ref(ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef).\n"
                            + " Expected:\n" + _infoRef + "\n"
                            + " Found:\n" + _existingRef);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d3f0a1c9b7e4d26a8c1f0e2b4d6a8c3", "2c4e6a8b0d1f3a5c7e9b1d3f5a7c9e1b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the builder configuration chooses the SQLite implementation; the
        // callback above drives creation, migration and validation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views exist, so only the three entity tables are tracked for change
        // notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TelmetiaMobileCredential", "lock_ids", "telmetia_credential_lock_id_ref");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction; if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TelmetiaMobileCredential`");
            _db.execSQL("DELETE FROM `lock_ids`");
            _db.execSQL("DELETE FROM `telmetia_credential_lock_id_ref`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run even after a failed delete, because they sit in
            // finally. VACUUM cannot run inside a transaction, so it is skipped while an outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CredentialDao_Impl reports an empty list, so no converter instance has to be supplied
        // for it through the builder.
        _typeConvertersMap.put(CredentialDao.class, CredentialDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LockIdDao.class, LockIdDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CredentialLockIdRefDao.class, CredentialLockIdRefDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto migrations are declared, so both lists are empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@androidx.annotation.NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public CredentialDao credentialDao() {
        // Double-checked creation: the unlocked read serves every call after the first, and the
        // second null check under the lock stops two threads from each building a DAO.
        if (_credentialDao != null) {
            return _credentialDao;
        } else {
            synchronized(this) {
                if(_credentialDao == null) {
                    _credentialDao = new CredentialDao_Impl(this);
                }
                return _credentialDao;
            }
        }
    }

    @Override
    public LockIdDao lockIdDao() {
        // Same pattern as credentialDao, guarded by the same lock.
        if (_lockIdDao != null) {
            return _lockIdDao;
        } else {
            synchronized(this) {
                if(_lockIdDao == null) {
                    _lockIdDao = new LockIdDao_Impl(this);
                }
                return _lockIdDao;
            }
        }
    }

    @Override
    public CredentialLockIdRefDao credentialLockIdRefDao() {
        // Same pattern again; the three accessors share one monitor, so first calls to different
        // DAOs also wait on each other.
        if (_credentialLockIdRefDao != null) {
            return _credentialLockIdRefDao;
        } else {
            synchronized(this) {
                if(_credentialLockIdRefDao == null) {
                    _credentialLockIdRefDao = new CredentialLockIdRefDao_Impl(this);
                }
                return _credentialLockIdRefDao;
            }
        }
    }
}
