package app.publication.data;

import Q0.A_2;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

public final class StringColumnQuery implements Callable<List<String>> {
  public final A_2 query;

  public final IssueDao dao;

  public StringColumnQuery(final IssueDao dao, final A_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<String> call() throws Exception {
    final java.util.List<java.lang.String> _result;
    final Cursor _gettedRawResult = U0.b_2.b(dao.database, query, false);
    try {
      final java.util.ArrayList<java.lang.String> _tmpResult = new java.util.ArrayList<java.lang.String>(_gettedRawResult.getCount());
      while(_gettedRawResult.moveToNext()) {
        final java.lang.String _item;
        _item = _gettedRawResult.getString(0);
        _tmpResult.add(_item);
      }
      _result = _tmpResult;
    } finally {
      _gettedRawResult.close();
      query.m();
    }
    return _result;
  }
}
