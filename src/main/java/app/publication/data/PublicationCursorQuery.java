/*
 * Turns the rows of a paged Room query into IssueEntity objects, one page at a time. The Room
 * paging base class runs the query for each page and hands the resulting cursor to convertRows,
 * which maps every row to an IssueEntity. Date columns arrive as text and become Date objects
 * through the dateConverter of the NewspaperDaoImpl passed in.
 */
package app.publication.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import issue.IssueEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PublicationCursorQuery extends androidx.room.paging.LimitOffsetDataSource<IssueEntity> {
  /**
   * Used in this class only for its dateConverter, read once per date column per row.
   */
  public final NewspaperDaoImpl dao;

  /**
   * The false tells the Room base class not to wrap page loads in a transaction, and tableNames
   * are the tables whose changes invalidate this data source.
   */
  public PublicationCursorQuery(final NewspaperDaoImpl dao, final RoomSQLiteQuery sqLiteQuery,
      final RoomDatabase db, final String... tableNames) {
    super(db, sqLiteQuery, false, tableNames);
    this.dao = dao;
  }

  @Override
  protected List<IssueEntity> convertRows(final Cursor cursor) {
    // Column positions are looked up by name once per page, not per row. getColumnIndexOrThrow
    // throws IllegalArgumentException when a column is absent, so the query must return all eight
    // names.
    final int _parameterId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _parameterThumbnailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
    final int _parameterPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
    final int _parameterDownloadedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadedDate");
    final int _parameterIsZipFileDownloaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isZipFileDownloaded");
    final int _parameterUnzipAttemptCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unzipAttemptCount");
    final int _parameterPackageDirectory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "packageDirectory");
    final int _parameterLastPageSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastPageSeen");
    // Presized to the cursor's row count so the list never has to grow while it fills.
    final List<IssueEntity> _result = new ArrayList<IssueEntity>(cursor.getCount());
    while (cursor.moveToNext()) {
      final String _parameterId_1;
      _parameterId_1 = cursor.getString(_parameterId);
      final String _parameterThumbnailUrl_1;
      _parameterThumbnailUrl_1 = cursor.getString(_parameterThumbnailUrl);
      final String _parameterPublicationDate_1;
      // A SQL NULL reaches the converter as a Java null instead of being read as text.
      if (cursor.isNull(_parameterPublicationDate)) {
        _parameterPublicationDate_1 = null;
      } else {
        _parameterPublicationDate_1 = cursor.getString(_parameterPublicationDate);
      }
      final Date _parameterPublicationDate_2;
      _parameterPublicationDate_2 = dao.dateConverter.toDate(_parameterPublicationDate_1);
      // publicationDate is required: if the converter yields null, the whole page fails with
      // IllegalStateException and no partial list is returned.
      if (_parameterPublicationDate_2 == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      } else {
        final Date _parameterDownloadedDate_1;
        final String _parameterDownloadedDate_2;
        // Unlike publicationDate, a null downloadedDate from the converter is passed on to
        // IssueEntity as it is.
        if (cursor.isNull(_parameterDownloadedDate)) {
          _parameterDownloadedDate_2 = null;
        } else {
          _parameterDownloadedDate_2 = cursor.getString(_parameterDownloadedDate);
        }
        _parameterDownloadedDate_1 = dao.dateConverter.toDate(_parameterDownloadedDate_2);
        final boolean _parameterIsZipFileDownloaded_1;
        final int _parameterIsZipFileDownloaded_2;
        _parameterIsZipFileDownloaded_2 = cursor.getInt(_parameterIsZipFileDownloaded);
        // The flag is stored as an integer, so 0 reads as false and any other value, such as 1 or
        // -1, reads as true.
        _parameterIsZipFileDownloaded_1 = _parameterIsZipFileDownloaded_2 != 0;
        final int _parameterUnzipAttemptCount_1;
        _parameterUnzipAttemptCount_1 = cursor.getInt(_parameterUnzipAttemptCount);
        final String _parameterPackageDirectory_1;
        if (cursor.isNull(_parameterPackageDirectory)) {
          _parameterPackageDirectory_1 = null;
        } else {
          _parameterPackageDirectory_1 = cursor.getString(_parameterPackageDirectory);
        }
        final int _parameterLastPageSeen_1;
        _parameterLastPageSeen_1 = cursor.getInt(_parameterLastPageSeen);
        _result.add(new IssueEntity(_parameterId_1, _parameterThumbnailUrl_1, _parameterPublicationDate_2, _parameterDownloadedDate_1, _parameterIsZipFileDownloaded_1, _parameterUnzipAttemptCount_1, _parameterPackageDirectory_1, _parameterLastPageSeen_1));
      }
    }
    return _result;
  }
}
