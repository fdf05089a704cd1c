/*
 * Supplies the concrete database behind MedicationDB: a version-1 open helper whose callback
 * creates and drops both tables, an invalidation tracker over them, and one lazily made DAO of
 * each kind. Room calls createOpenHelper and createInvalidationTracker while building. onOpen then
 * stores the opened database and starts the tracker, so the DAO queries and LiveData refreshes
 * that follow run through it.
 */
package dev.daltavio.diditakemymeds;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MedicationDB's implementation, written by hand in the form Room's annotation processor gives it:
 * the schema of tables medication and proofImage with exactly the columns the DAO SQL names.
 */
public final class MedicationDB_Impl extends MedicationDB {
  /**
   * Made on the first call to medicationDao and reused after that. It is volatile so the
   * double-checked lock publishes a finished object.
   */
  private volatile MedicationDao _medicationDao;

  private volatile ProofImageDao _proofImageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Boolean fields such as notify, active and takeWithFood are INTEGER columns. dose_record
        // and moreDosesPerDay hold each list as text, and SQLite assigns id on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medication` (`name` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `description` TEXT, `startDay` INTEGER NOT NULL, `startMonth` INTEGER NOT NULL, `startYear` INTEGER NOT NULL, `daysBetween` INTEGER NOT NULL, `weeksBetween` INTEGER NOT NULL, `monthsBetween` INTEGER NOT NULL, `yearsBetween` INTEGER NOT NULL, `notify` INTEGER NOT NULL, `requirePhotoProof` INTEGER NOT NULL, `active` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `rxNumber` TEXT, `pharmacy` TEXT, `doseUnitId` INTEGER NOT NULL, `amountPerDose` REAL NOT NULL, `remainingDoses` INTEGER NOT NULL, `takeWithFood` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dose_record` TEXT, `moreDosesPerDay` TEXT)");
        // The two-column key allows at most one row per medication and dose time, while one
        // medication may have many rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `proofImage` (`medId` INTEGER NOT NULL, `doseTime` INTEGER NOT NULL, `filePath` TEXT, PRIMARY KEY(`medId`, `doseTime`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `medication`");
        db.execSQL("DROP TABLE IF EXISTS `proofImage`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Without these two, the LiveData queries would never see a write.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the opened schema as valid without reading it back.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "medications-1");
    // Hands the callback to the open-helper factory the builder configured, under the builder's
    // file name.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names both tables, so a write to either one marks it changed and the LiveData queries on it
    // run again.
    return new InvalidationTracker(this, "medication", "proofImage");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together. If either throws, endTransaction runs without
      // setTransactionSuccessful and rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `medication`");
      _db.execSQL("DELETE FROM `proofImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(MedicationDao.class, MedicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProofImageDao.class, ProofImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MedicationDao medicationDao() {
    // The outer null test skips the lock once the DAO exists. The inner one stops two threads from
    // each making a DAO.
    if (_medicationDao == null) {
      synchronized (this) {
        if (_medicationDao == null) {
          _medicationDao = new MedicationDao_Impl(this);
        }
      }
    }
    return _medicationDao;
  }

  @Override
  public ProofImageDao proofImageDao() {
    if (_proofImageDao == null) {
      synchronized (this) {
        if (_proofImageDao == null) {
          _proofImageDao = new ProofImageDao_Impl(this);
        }
      }
    }
    return _proofImageDao;
  }
}
