/*
 * Runs a Room query against the NewspaperDaoImpl's database and returns every matching row as an
 * IssueEntity, with the same column mapping as the paged data source in this package. As a
 * Callable it runs on whatever thread the caller picks, and each call opens and closes its own
 * cursor. The RoomSQLiteQuery is not released by call; release waits for finalize, so one instance
 * can be called more than once.
 */
package app.publication.data;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import issue.IssueEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class PublicationListQuery implements Callable<List<IssueEntity>> {
  /**
   * Holds the SQL and its bound arguments, and stays usable until finalize releases it.
   */
  public final RoomSQLiteQuery query;

  public final NewspaperDaoImpl dao;

  public PublicationListQuery(final NewspaperDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Returns the query to Room's pool only when the garbage collector reclaims this object, at a
   * time the collector chooses; the annotation silences the deprecation warning on finalize.
   */
  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public final void finalize() {
    query.release();
  }

  @Override
  public List<IssueEntity> call() throws Exception {
    final List<IssueEntity> _result;
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal, so a running query cannot be cancelled from here.
    final Cursor _gettedRawResult = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
    try {
      // Each lookup throws IllegalArgumentException before any row is read if the result lacks
      // that column.
      final int _parameterId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "id");
      final int _parameterThumbnailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "thumbnailUrl");
      final int _parameterPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "publicationDate");
      final int _parameterDownloadedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "downloadedDate");
      final int _parameterIsZipFileDownloaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "isZipFileDownloaded");
      final int _parameterUnzipAttemptCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "unzipAttemptCount");
      final int _parameterPackageDirectory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "packageDirectory");
      final int _parameterLastPageSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_gettedRawResult, "lastPageSeen");
      _result = new ArrayList<IssueEntity>(_gettedRawResult.getCount());
      while (_gettedRawResult.moveToNext()) {
        final String _parameterId_1;
        _parameterId_1 = _gettedRawResult.getString(_parameterId);
        final String _parameterThumbnailUrl_1;
        _parameterThumbnailUrl_1 = _gettedRawResult.getString(_parameterThumbnailUrl);
        final String _parameterPublicationDate_1;
        if (_gettedRawResult.isNull(_parameterPublicationDate)) {
          _parameterPublicationDate_1 = null;
        } else {
          _parameterPublicationDate_1 = _gettedRawResult.getString(_parameterPublicationDate);
        }
        final Date _parameterPublicationDate_2;
        _parameterPublicationDate_2 = dao.dateConverter.toDate(_parameterPublicationDate_1);
        // A publication date that converts to null aborts the whole call with
        // IllegalStateException, while the finally block still closes the cursor.
        if (_parameterPublicationDate_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          final Date _parameterDownloadedDate_1;
          final String _parameterDownloadedDate_2;
          if (_gettedRawResult.isNull(_parameterDownloadedDate)) {
            _parameterDownloadedDate_2 = null;
          } else {
            _parameterDownloadedDate_2 = _gettedRawResult.getString(_parameterDownloadedDate);
          }
          // A null downloadedDate from the converter is kept and passed on to IssueEntity.
          _parameterDownloadedDate_1 = dao.dateConverter.toDate(_parameterDownloadedDate_2);
          final boolean _parameterIsZipFileDownloaded_1;
          final int _parameterIsZipFileDownloaded_2;
          _parameterIsZipFileDownloaded_2 = _gettedRawResult.getInt(_parameterIsZipFileDownloaded);
          // 0 reads as false and any other integer reads as true.
          _parameterIsZipFileDownloaded_1 = _parameterIsZipFileDownloaded_2 != 0;
          final int _parameterUnzipAttemptCount_1;
          _parameterUnzipAttemptCount_1 = _gettedRawResult.getInt(_parameterUnzipAttemptCount);
          final String _parameterPackageDirectory_1;
          if (_gettedRawResult.isNull(_parameterPackageDirectory)) {
            _parameterPackageDirectory_1 = null;
          } else {
            _parameterPackageDirectory_1 = _gettedRawResult.getString(_parameterPackageDirectory);
          }
          final int _parameterLastPageSeen_1;
          _parameterLastPageSeen_1 = _gettedRawResult.getInt(_parameterLastPageSeen);
          _result.add(new IssueEntity(_parameterId_1,_parameterThumbnailUrl_1,_parameterPublicationDate_2,_parameterDownloadedDate_1,_parameterIsZipFileDownloaded_1,_parameterUnzipAttemptCount_1,_parameterPackageDirectory_1,_parameterLastPageSeen_1));
        }
      }
    } finally {
      // Closing in finally frees the cursor even when a row throws; the query itself stays
      // unreleased so call can run again.
      _gettedRawResult.close();
    }
    // With no matching rows this is an empty list, not null.
    return _result;
  }
}
