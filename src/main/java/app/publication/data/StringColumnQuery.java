/*
 * Runs a Room query and collects the first column of each row as a String, then closes the cursor
 * and releases the query.
 */
package app.publication.data;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

public final class StringColumnQuery implements Callable<List<String>> {
  public final RoomSQLiteQuery query;

  public final NewspaperDaoImpl dao;

  public StringColumnQuery(final NewspaperDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<String> call() throws Exception {
    final java.util.List<java.lang.String> _result;
    final Cursor _gettedRawResult = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
    try {
      final java.util.ArrayList<java.lang.String> _tmpResult = new java.util.ArrayList<java.lang.String>(_gettedRawResult.getCount());
      while(_gettedRawResult.moveToNext()) {
        final java.lang.String _item;
        // Only column 0 is read, whatever its name, so the wanted column must come first in the
        // SELECT.
        _item = _gettedRawResult.getString(0);
        _tmpResult.add(_item);
      }
      _result = _tmpResult;
    } finally {
      _gettedRawResult.close();
      // Releasing here returns the query to Room's pool after a single run, so each instance
      // serves one call.
      query.release();
    }
    return _result;
  }
}
