/*
 * Stores and reads proof-image rows keyed by a medication id and a dose time, with a nullable file
 * path, on top of Room. The constructor builds three reusable write adapters that all share the
 * one database. Each write method runs its adapter inside a single transaction. Each blocking read
 * binds its arguments to a pooled query, maps cursor rows to ProofImage objects, then closes the
 * cursor and releases the query in a finally block. getAll instead gives its query to the
 * invalidation tracker, so the returned LiveData reruns it whenever the proofImage table changes.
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
public final class ProofImageDao_Impl implements ProofImageDao {
  // Shared by every adapter and query here, so all reads and writes use the same connection and
  // the same transaction state.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProofImage> __insertionAdapterOfProofImage;

  private final EntityDeletionOrUpdateAdapter<ProofImage> __deletionAdapterOfProofImage;

  private final EntityDeletionOrUpdateAdapter<ProofImage> __updateAdapterOfProofImage;

  public ProofImageDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProofImage = new EntityInsertionAdapter<ProofImage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. Because insertAll never reaches
        // setTransactionSuccessful in that case, rows already inserted from the same batch are
        // rolled back too.
        return "INSERT OR ABORT INTO `proofImage` (`medId`,`doseTime`,`filePath`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProofImage value) {
        // Parameter indexes start at 1 and follow the column order in the INSERT statement.
        stmt.bindLong(1, value.getMedId());
        stmt.bindLong(2, value.getDoseTime());
        // A null path is bound as SQL NULL rather than being handed to bindString, so it is stored
        // and later read back as null.
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
      }
    };
    this.__deletionAdapterOfProofImage = new EntityDeletionOrUpdateAdapter<ProofImage>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on medId and doseTime, so the filePath of the object passed in
        // plays no part in which row is removed.
        return "DELETE FROM `proofImage` WHERE `medId` = ? AND `doseTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProofImage value) {
        stmt.bindLong(1, value.getMedId());
        stmt.bindLong(2, value.getDoseTime());
      }
    };
    this.__updateAdapterOfProofImage = new EntityDeletionOrUpdateAdapter<ProofImage>(__db) {
      @Override
      public String createQuery() {
        // The first three placeholders are the new values and the last two pick the row to change.
        return "UPDATE OR ABORT `proofImage` SET `medId` = ?,`doseTime` = ?,`filePath` = ? WHERE `medId` = ? AND `doseTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProofImage value) {
        stmt.bindLong(1, value.getMedId());
        stmt.bindLong(2, value.getDoseTime());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        // The WHERE key comes from the same object as the SET values. For ProofImage(3, 1000,
        // "a.jpg") the bound values are 3, 1000, "a.jpg", 3, 1000, so only filePath can actually
        // change; an object with a different key updates a different row, or none.
        stmt.bindLong(4, value.getMedId());
        stmt.bindLong(5, value.getDoseTime());
      }
    };
  }

  @Override
  public void insertAll(final ProofImage... proofImages) {
    // Blocking calls are refused while a coroutine-suspending transaction is open on this
    // database, so callers must make them outside one.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element is inserted inside the one transaction, so the batch is stored all together
      // or not at all.
      __insertionAdapterOfProofImage.insert(proofImages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ProofImage proofImage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting an entry that has no matching row
      // ends quietly.
      __deletionAdapterOfProofImage.handle(proofImage);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateProofImages(final ProofImage... proofImages) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each element is updated by its own key, and elements that match no row change nothing and
      // raise no error.
      __updateAdapterOfProofImage.handleMultiple(proofImages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public ProofImage get(final long medId, final long doseTime) {
    // LIMIT 1 stops the scan at the first match, and the key pair selects at most one row anyway.
    final String _sql = "SELECT * FROM proofImage WHERE medId = ? AND doseTime = ? LIMIT 1";
    // The acquired statement comes from a shared pool and has to be released, which the finally
    // block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, medId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, doseTime);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfMedId = CursorUtil.getColumnIndexOrThrow(_cursor, "medId");
      final int _cursorIndexOfDoseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doseTime");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final ProofImage _result;
      // An empty result leaves moveToFirst false, so the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpMedId;
        _tmpMedId = _cursor.getLong(_cursorIndexOfMedId);
        final long _tmpDoseTime;
        _tmpDoseTime = _cursor.getLong(_cursorIndexOfDoseTime);
        final String _tmpFilePath;
        // The null check keeps a NULL path as Java null instead of reading it with getString.
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result = new ProofImage(_tmpMedId,_tmpDoseTime,_tmpFilePath);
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
  public LiveData<List<ProofImage>> getAll() {
    final String _sql = "SELECT * FROM proofImage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is passed to the tracker unexecuted. The tracker runs the callable and reruns it
    // after writes invalidate the proofImage table, and false marks the query as not running
    // inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"proofImage"}, false, new Callable<List<ProofImage>>() {
      @Override
      public List<ProofImage> call() throws Exception {
        // This callable may run many times against the same statement, so it closes only its
        // cursor here and never releases the statement.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfMedId = CursorUtil.getColumnIndexOrThrow(_cursor, "medId");
          final int _cursorIndexOfDoseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doseTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          // The list is sized up front to the cursor's row count, so it never has to grow while
          // rows are added.
          final List<ProofImage> _result = new ArrayList<ProofImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProofImage _item;
            final long _tmpMedId;
            _tmpMedId = _cursor.getLong(_cursorIndexOfMedId);
            final long _tmpDoseTime;
            _tmpDoseTime = _cursor.getLong(_cursorIndexOfDoseTime);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item = new ProofImage(_tmpMedId,_tmpDoseTime,_tmpFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to the pool only when the callable itself is finalized,
        // because every rerun of the LiveData query needs it.
        _statement.release();
      }
    });
  }

  @Override
  public List<ProofImage> getAllRaw() {
    // Reads the same rows as getAll, but once and on the calling thread, returning a plain
    // snapshot that does not follow later changes.
    final String _sql = "SELECT * FROM proofImage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfMedId = CursorUtil.getColumnIndexOrThrow(_cursor, "medId");
      final int _cursorIndexOfDoseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doseTime");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final List<ProofImage> _result = new ArrayList<ProofImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProofImage _item;
        final long _tmpMedId;
        _tmpMedId = _cursor.getLong(_cursorIndexOfMedId);
        final long _tmpDoseTime;
        _tmpDoseTime = _cursor.getLong(_cursorIndexOfDoseTime);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item = new ProofImage(_tmpMedId,_tmpDoseTime,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProofImage> getProofImagesByMedId(final long medId) {
    // Returns every dose-time row for one medication, or an empty list when it has none.
    final String _sql = "SELECT * FROM proofImage WHERE medId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, medId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfMedId = CursorUtil.getColumnIndexOrThrow(_cursor, "medId");
      final int _cursorIndexOfDoseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "doseTime");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final List<ProofImage> _result = new ArrayList<ProofImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProofImage _item;
        final long _tmpMedId;
        _tmpMedId = _cursor.getLong(_cursorIndexOfMedId);
        final long _tmpDoseTime;
        _tmpDoseTime = _cursor.getLong(_cursorIndexOfDoseTime);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item = new ProofImage(_tmpMedId,_tmpDoseTime,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean proofImageExists(final long medId, final long doseTime) {
    // EXISTS always yields one row whose single column is 1 when a match exists and 0 when it does
    // not.
    final String _sql = "SELECT EXISTS(SELECT * FROM proofImage WHERE medId = ? AND doseTime = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, medId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, doseTime);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // This fallback covers a cursor with no rows, which gives false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters, since its columns are only longs and a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
