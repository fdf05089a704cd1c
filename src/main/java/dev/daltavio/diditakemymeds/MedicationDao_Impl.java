/*
 * Maps Medication objects to and from rows of the medication table, one column per field plus two
 * columns of JSON text. Writes go through three adapters built once in the constructor: insert,
 * delete by id, and update by id. Each public write method wraps its adapter call in its own
 * transaction. Reads bind the id parameter, run SQL, find every column index by name, then rebuild
 * each Medication. The constructor supplies 21 values, and setters then fill in the id, the dose
 * record and the extra daily times. getAll returns a LiveData that re-runs the query whenever the
 * medication table changes, while the other reads run once on the calling thread.
 */
package dev.daltavio.diditakemymeds;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicationDao_Impl implements MedicationDao {
  // Shared by every adapter and query below; all transactions and cursors come from this one
  // database instance.
  private final RoomDatabase __db;

  // Prepared once; each Medication passed to insertAll is bound into the 24-placeholder INSERT
  // defined below.
  private final EntityInsertionAdapter<Medication> __insertionAdapterOfMedication;

  // Only the id is bound for a delete, so the other fields of the Medication passed in play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Medication> __deletionAdapterOfMedication;

  // Binds every column plus the id a second time for the WHERE clause, so a row is matched only by
  // the id it already has.
  private final EntityDeletionOrUpdateAdapter<Medication> __updateAdapterOfMedication;

  // Builds the three adapters against the given database; the SQL text and the bind code in each
  // adapter must list columns in the same order, since binding is purely positional.
  public MedicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedication = new EntityInsertionAdapter<Medication>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 24 follow this column list exactly. The id at position 22
        // passes through nullif, so an id of 0 is sent to the column as NULL rather than 0. For
        // example, id 0 is written as NULL, while id 7 is written as 7. OR ABORT makes a
        // constraint conflict throw instead of skipping or replacing the row.
        return "INSERT OR ABORT INTO `medication` (`name`,`hour`,`minute`,`description`,`startDay`,`startMonth`,`startYear`,`daysBetween`,`weeksBetween`,`monthsBetween`,`yearsBetween`,`notify`,`requirePhotoProof`,`active`,`typeId`,`rxNumber`,`pharmacy`,`doseUnitId`,`amountPerDose`,`remainingDoses`,`takeWithFood`,`id`,`dose_record`,`moreDosesPerDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medication value) {
        // Nullable text fields need an explicit bindNull, because bindString does not take a null
        // value. The same pattern repeats for description, rxNumber, pharmacy and both JSON
        // columns.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Hour and minute are widened to long because SQLite integer binding only takes long
        // values.
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getStartDay());
        stmt.bindLong(6, value.getStartMonth());
        stmt.bindLong(7, value.getStartYear());
        stmt.bindLong(8, value.getDaysBetween());
        stmt.bindLong(9, value.getWeeksBetween());
        stmt.bindLong(10, value.getMonthsBetween());
        stmt.bindLong(11, value.getYearsBetween());
        // Booleans are stored as integers 1 or 0. The read methods turn any nonzero value back
        // into true.
        final int _tmp;
        _tmp = value.getNotify() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequirePhotoProof() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getTypeId());
        if (value.getRxNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRxNumber());
        }
        if (value.getPharmacy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPharmacy());
        }
        stmt.bindLong(18, value.getDoseUnitId());
        // amountPerDose is the only real-valued column, so it is bound as a double rather than a
        // long.
        stmt.bindDouble(19, value.getAmountPerDose());
        stmt.bindLong(20, value.getRemainingDoses());
        final int _tmp_3;
        _tmp_3 = value.getTakeWithFood() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        // This value is wrapped in nullif in the SQL, so binding 0 here results in NULL being
        // inserted for id.
        stmt.bindLong(22, value.getId());
        final String _tmp_4;
        // The dose record is stored as one text column of JSON. If the converter returns null, the
        // column is set to SQL NULL instead.
        _tmp_4 = Converters.toJson(value.getDoseRecord());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        final String _tmp_5;
        // The extra daily dose times also become JSON text, through a separate converter from the
        // dose record.
        _tmp_5 = Converters.timeOfDayListToJson(value.getMoreDosesPerDay());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfMedication = new EntityDeletionOrUpdateAdapter<Medication>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key alone. A Medication whose id matches no row removes nothing and
        // raises no error.
        return "DELETE FROM `medication` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medication value) {
        // Position 1 is the only placeholder in the delete statement.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMedication = new EntityDeletionOrUpdateAdapter<Medication>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 24 set the columns in the same order as the insert, and placeholder 25
        // selects the row. Because id is also in the SET list, the row keeps its id only because
        // positions 22 and 25 are bound from the same getId value.
        return "UPDATE OR ABORT `medication` SET `name` = ?,`hour` = ?,`minute` = ?,`description` = ?,`startDay` = ?,`startMonth` = ?,`startYear` = ?,`daysBetween` = ?,`weeksBetween` = ?,`monthsBetween` = ?,`yearsBetween` = ?,`notify` = ?,`requirePhotoProof` = ?,`active` = ?,`typeId` = ?,`rxNumber` = ?,`pharmacy` = ?,`doseUnitId` = ?,`amountPerDose` = ?,`remainingDoses` = ?,`takeWithFood` = ?,`id` = ?,`dose_record` = ?,`moreDosesPerDay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medication value) {
        // Bind code for positions 1 to 24 mirrors the insert adapter. A column added to one
        // adapter must be added at the same position in the other, or values land in the wrong
        // columns.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getStartDay());
        stmt.bindLong(6, value.getStartMonth());
        stmt.bindLong(7, value.getStartYear());
        stmt.bindLong(8, value.getDaysBetween());
        stmt.bindLong(9, value.getWeeksBetween());
        stmt.bindLong(10, value.getMonthsBetween());
        stmt.bindLong(11, value.getYearsBetween());
        final int _tmp;
        _tmp = value.getNotify() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequirePhotoProof() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getTypeId());
        if (value.getRxNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRxNumber());
        }
        if (value.getPharmacy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPharmacy());
        }
        stmt.bindLong(18, value.getDoseUnitId());
        stmt.bindDouble(19, value.getAmountPerDose());
        stmt.bindLong(20, value.getRemainingDoses());
        final int _tmp_3;
        _tmp_3 = value.getTakeWithFood() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        // Unlike the insert, there is no nullif here, so an id of 0 is written as 0 into the SET
        // clause.
        stmt.bindLong(22, value.getId());
        final String _tmp_4;
        _tmp_4 = Converters.toJson(value.getDoseRecord());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.timeOfDayListToJson(value.getMoreDosesPerDay());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        // The WHERE id value. If no row has this id, the update changes zero rows and does not
        // throw.
        stmt.bindLong(25, value.getId());
      }
    };
  }

  // Inserts all given medications in one transaction, so a failure on any of them undoes the rows
  // already inserted by this call. An empty argument array opens and commits a transaction that
  // writes nothing.
  @Override
  public void insertAll(final Medication... medications) {
    __db.assertNotSuspendingTransaction();
    // The transaction must begin before the adapter runs so that all inserts share one commit.
    __db.beginTransaction();
    try {
      // On an OR ABORT conflict this throws, and control goes straight to finally without marking
      // the transaction successful.
      __insertionAdapterOfMedication.insert(medications);
      // Only reached when every insert succeeded. Without this call, endTransaction would roll
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing if marked successful and rolling back otherwise. This keeps begin
      // and end paired even when an exception is thrown.
      __db.endTransaction();
    }
  }

  // Removes one medication by id inside its own transaction. The same commit-or-rollback pattern
  // as insertAll applies.
  @Override
  public void delete(final Medication medication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and executes the DELETE once for this single entity.
      __deletionAdapterOfMedication.handle(medication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given medication by its id within a single transaction. Either all updates commit
  // or, if one throws, none do.
  @Override
  public void updateMedications(final Medication... medications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per array element. The count of changed rows is not passed back to
      // the caller.
      __updateAdapterOfMedication.handleMultiple(medications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one medication by id on the calling thread. Returns null when no row has that id, so
  // callers must handle a missing medication.
  @Override
  public Medication get(final long medId) {
    final String _sql = "SELECT * FROM medication WHERE id = ? LIMIT 1";
    // Acquires a statement object with room for one bound argument. The finally block releases it
    // after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, medId);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into a window first. The cursor must be
    // closed in finally, whatever the outcome.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before reading any row. A missing column throws
      // here rather than reading the wrong position later.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfDaysBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "daysBetween");
      final int _cursorIndexOfWeeksBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "weeksBetween");
      final int _cursorIndexOfMonthsBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "monthsBetween");
      final int _cursorIndexOfYearsBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsBetween");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRequirePhotoProof = CursorUtil.getColumnIndexOrThrow(_cursor, "requirePhotoProof");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfRxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rxNumber");
      final int _cursorIndexOfPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy");
      final int _cursorIndexOfDoseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "doseUnitId");
      final int _cursorIndexOfAmountPerDose = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPerDose");
      final int _cursorIndexOfRemainingDoses = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingDoses");
      final int _cursorIndexOfTakeWithFood = CursorUtil.getColumnIndexOrThrow(_cursor, "takeWithFood");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoseRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_record");
      final int _cursorIndexOfMoreDosesPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moreDosesPerDay");
      final Medication _result;
      // LIMIT 1 means at most one row. moveToFirst returns false on an empty result, which leads
      // to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpStartDay;
        _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
        final int _tmpStartMonth;
        _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
        final int _tmpStartYear;
        _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
        final int _tmpDaysBetween;
        _tmpDaysBetween = _cursor.getInt(_cursorIndexOfDaysBetween);
        final int _tmpWeeksBetween;
        _tmpWeeksBetween = _cursor.getInt(_cursorIndexOfWeeksBetween);
        final int _tmpMonthsBetween;
        _tmpMonthsBetween = _cursor.getInt(_cursorIndexOfMonthsBetween);
        final int _tmpYearsBetween;
        _tmpYearsBetween = _cursor.getInt(_cursorIndexOfYearsBetween);
        final boolean _tmpNotify;
        // Integer flags are decoded as nonzero equals true. For example, a stored 1 or 2 reads as
        // true and 0 reads as false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotify);
        _tmpNotify = _tmp != 0;
        final boolean _tmpRequirePhotoProof;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePhotoProof);
        _tmpRequirePhotoProof = _tmp_1 != 0;
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        final String _tmpRxNumber;
        if (_cursor.isNull(_cursorIndexOfRxNumber)) {
          _tmpRxNumber = null;
        } else {
          _tmpRxNumber = _cursor.getString(_cursorIndexOfRxNumber);
        }
        final String _tmpPharmacy;
        if (_cursor.isNull(_cursorIndexOfPharmacy)) {
          _tmpPharmacy = null;
        } else {
          _tmpPharmacy = _cursor.getString(_cursorIndexOfPharmacy);
        }
        final long _tmpDoseUnitId;
        _tmpDoseUnitId = _cursor.getLong(_cursorIndexOfDoseUnitId);
        final double _tmpAmountPerDose;
        // Read as a double to match the bindDouble used when writing amountPerDose.
        _tmpAmountPerDose = _cursor.getDouble(_cursorIndexOfAmountPerDose);
        final int _tmpRemainingDoses;
        _tmpRemainingDoses = _cursor.getInt(_cursorIndexOfRemainingDoses);
        final boolean _tmpTakeWithFood;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTakeWithFood);
        _tmpTakeWithFood = _tmp_3 != 0;
        // The constructor takes 21 values in this exact order. The id and the two JSON-backed
        // fields are not constructor arguments and are set just after.
        _result = new Medication(_tmpName,_tmpHour,_tmpMinute,_tmpDescription,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpDaysBetween,_tmpWeeksBetween,_tmpMonthsBetween,_tmpYearsBetween,_tmpNotify,_tmpRequirePhotoProof,_tmpActive,_tmpTypeId,_tmpRxNumber,_tmpPharmacy,_tmpDoseUnitId,_tmpAmountPerDose,_tmpRemainingDoses,_tmpTakeWithFood);
        // The id is set after construction, so the object holds the row's real key rather than
        // whatever default the constructor gives.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDoseRecord)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDoseRecord);
        }
        // A NULL column is passed to the converter as null. The value stored on the object is
        // whatever fromJson makes of that.
        _result.setDoseRecord(Converters.fromJson(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMoreDosesPerDay)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMoreDosesPerDay);
        }
        _result.setMoreDosesPerDay(Converters.timeOfDayListFromJson(_tmp_5));
      } else {
        // No matching row, so the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable list of every medication. The query runs again each time the medication
  // table is invalidated by a write, and never on the caller's thread at call time.
  @Override
  public LiveData<List<Medication>> getAll() {
    final String _sql = "SELECT * FROM medication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the medication table. The false argument means the query is not run inside a
    // transaction. The Callable below is invoked again for each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"medication"}, false, new Callable<List<Medication>>() {
      @Override
      public List<Medication> call() throws Exception {
        // Each run opens a new cursor on the shared statement. That statement has no bound
        // arguments, so reusing it across runs is consistent.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfDaysBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "daysBetween");
          final int _cursorIndexOfWeeksBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "weeksBetween");
          final int _cursorIndexOfMonthsBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "monthsBetween");
          final int _cursorIndexOfYearsBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsBetween");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfRequirePhotoProof = CursorUtil.getColumnIndexOrThrow(_cursor, "requirePhotoProof");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfRxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rxNumber");
          final int _cursorIndexOfPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy");
          final int _cursorIndexOfDoseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "doseUnitId");
          final int _cursorIndexOfAmountPerDose = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPerDose");
          final int _cursorIndexOfRemainingDoses = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingDoses");
          final int _cursorIndexOfTakeWithFood = CursorUtil.getColumnIndexOrThrow(_cursor, "takeWithFood");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoseRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_record");
          final int _cursorIndexOfMoreDosesPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moreDosesPerDay");
          // Pre-sizes the list to the row count. An empty table gives an empty list, not null.
          final List<Medication> _result = new ArrayList<Medication>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final Medication _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpDaysBetween;
            _tmpDaysBetween = _cursor.getInt(_cursorIndexOfDaysBetween);
            final int _tmpWeeksBetween;
            _tmpWeeksBetween = _cursor.getInt(_cursorIndexOfWeeksBetween);
            final int _tmpMonthsBetween;
            _tmpMonthsBetween = _cursor.getInt(_cursorIndexOfMonthsBetween);
            final int _tmpYearsBetween;
            _tmpYearsBetween = _cursor.getInt(_cursorIndexOfYearsBetween);
            final boolean _tmpNotify;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotify);
            _tmpNotify = _tmp != 0;
            final boolean _tmpRequirePhotoProof;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePhotoProof);
            _tmpRequirePhotoProof = _tmp_1 != 0;
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            final String _tmpRxNumber;
            if (_cursor.isNull(_cursorIndexOfRxNumber)) {
              _tmpRxNumber = null;
            } else {
              _tmpRxNumber = _cursor.getString(_cursorIndexOfRxNumber);
            }
            final String _tmpPharmacy;
            if (_cursor.isNull(_cursorIndexOfPharmacy)) {
              _tmpPharmacy = null;
            } else {
              _tmpPharmacy = _cursor.getString(_cursorIndexOfPharmacy);
            }
            final long _tmpDoseUnitId;
            _tmpDoseUnitId = _cursor.getLong(_cursorIndexOfDoseUnitId);
            final double _tmpAmountPerDose;
            _tmpAmountPerDose = _cursor.getDouble(_cursorIndexOfAmountPerDose);
            final int _tmpRemainingDoses;
            _tmpRemainingDoses = _cursor.getInt(_cursorIndexOfRemainingDoses);
            final boolean _tmpTakeWithFood;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTakeWithFood);
            _tmpTakeWithFood = _tmp_3 != 0;
            _item = new Medication(_tmpName,_tmpHour,_tmpMinute,_tmpDescription,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpDaysBetween,_tmpWeeksBetween,_tmpMonthsBetween,_tmpYearsBetween,_tmpNotify,_tmpRequirePhotoProof,_tmpActive,_tmpTypeId,_tmpRxNumber,_tmpPharmacy,_tmpDoseUnitId,_tmpAmountPerDose,_tmpRemainingDoses,_tmpTakeWithFood);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDoseRecord)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDoseRecord);
            }
            _item.setDoseRecord(Converters.fromJson(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMoreDosesPerDay)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMoreDosesPerDay);
            }
            _item.setMoreDosesPerDay(Converters.timeOfDayListFromJson(_tmp_5));
            // Rows are added in cursor order. The query has no ORDER BY, so no particular order is
            // guaranteed.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must outlive this call because later
          // refreshes reuse it.
          _cursor.close();
        }
      }

      // The statement is released when this Callable is garbage-collected rather than after each
      // run, since the LiveData may call it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every medication once, synchronously, on the calling thread. It produces the same
  // objects as getAll, but as a plain list rather than LiveData.
  @Override
  public List<Medication> getAllRaw() {
    final String _sql = "SELECT * FROM medication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfDaysBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "daysBetween");
      final int _cursorIndexOfWeeksBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "weeksBetween");
      final int _cursorIndexOfMonthsBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "monthsBetween");
      final int _cursorIndexOfYearsBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "yearsBetween");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRequirePhotoProof = CursorUtil.getColumnIndexOrThrow(_cursor, "requirePhotoProof");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfRxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rxNumber");
      final int _cursorIndexOfPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy");
      final int _cursorIndexOfDoseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "doseUnitId");
      final int _cursorIndexOfAmountPerDose = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPerDose");
      final int _cursorIndexOfRemainingDoses = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingDoses");
      final int _cursorIndexOfTakeWithFood = CursorUtil.getColumnIndexOrThrow(_cursor, "takeWithFood");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoseRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "dose_record");
      final int _cursorIndexOfMoreDosesPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "moreDosesPerDay");
      // Sized from the row count. No rows yields an empty, non-null list.
      final List<Medication> _result = new ArrayList<Medication>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medication _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpStartDay;
        _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
        final int _tmpStartMonth;
        _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
        final int _tmpStartYear;
        _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
        final int _tmpDaysBetween;
        _tmpDaysBetween = _cursor.getInt(_cursorIndexOfDaysBetween);
        final int _tmpWeeksBetween;
        _tmpWeeksBetween = _cursor.getInt(_cursorIndexOfWeeksBetween);
        final int _tmpMonthsBetween;
        _tmpMonthsBetween = _cursor.getInt(_cursorIndexOfMonthsBetween);
        final int _tmpYearsBetween;
        _tmpYearsBetween = _cursor.getInt(_cursorIndexOfYearsBetween);
        final boolean _tmpNotify;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotify);
        _tmpNotify = _tmp != 0;
        final boolean _tmpRequirePhotoProof;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequirePhotoProof);
        _tmpRequirePhotoProof = _tmp_1 != 0;
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        final String _tmpRxNumber;
        if (_cursor.isNull(_cursorIndexOfRxNumber)) {
          _tmpRxNumber = null;
        } else {
          _tmpRxNumber = _cursor.getString(_cursorIndexOfRxNumber);
        }
        final String _tmpPharmacy;
        if (_cursor.isNull(_cursorIndexOfPharmacy)) {
          _tmpPharmacy = null;
        } else {
          _tmpPharmacy = _cursor.getString(_cursorIndexOfPharmacy);
        }
        final long _tmpDoseUnitId;
        _tmpDoseUnitId = _cursor.getLong(_cursorIndexOfDoseUnitId);
        final double _tmpAmountPerDose;
        _tmpAmountPerDose = _cursor.getDouble(_cursorIndexOfAmountPerDose);
        final int _tmpRemainingDoses;
        _tmpRemainingDoses = _cursor.getInt(_cursorIndexOfRemainingDoses);
        final boolean _tmpTakeWithFood;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTakeWithFood);
        _tmpTakeWithFood = _tmp_3 != 0;
        _item = new Medication(_tmpName,_tmpHour,_tmpMinute,_tmpDescription,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpDaysBetween,_tmpWeeksBetween,_tmpMonthsBetween,_tmpYearsBetween,_tmpNotify,_tmpRequirePhotoProof,_tmpActive,_tmpTypeId,_tmpRxNumber,_tmpPharmacy,_tmpDoseUnitId,_tmpAmountPerDose,_tmpRemainingDoses,_tmpTakeWithFood);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDoseRecord)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDoseRecord);
        }
        _item.setDoseRecord(Converters.fromJson(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMoreDosesPerDay)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMoreDosesPerDay);
        }
        _item.setMoreDosesPerDay(Converters.timeOfDayListFromJson(_tmp_5));
        _result.add(_item);
      }
      // The finally block still runs after this return, closing the cursor and releasing the
      // statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether any row has the given id, without building a Medication.
  @Override
  public boolean medicationExists(final long medId) {
    // EXISTS always yields exactly one row holding 1 or 0, so no data columns are read or
    // converted.
    final String _sql = "SELECT EXISTS(SELECT * FROM medication WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, medId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The first column is read by index 0 because the result has no named columns to look up.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Only reached if the cursor unexpectedly has no row. In that case the answer defaults to
        // false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. The JSON conversion here is done through direct static calls on
  // Converters, not through registered converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
