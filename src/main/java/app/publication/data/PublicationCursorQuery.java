package app.publication.data;

import Q0.A_2;
import Q0.x_2;

import android.database.Cursor;

import model.IssueEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PublicationCursorQuery extends S0.d_2<IssueEntity> {
  public final IssueDao dao;

  public PublicationCursorQuery(final IssueDao dao, final A_2 sqLiteQuery,
      final x_2 db, final String... tableNames) {
    super(sqLiteQuery, db, tableNames);
    this.dao = dao;
  }

  @Override
  public List<IssueEntity> f(final Cursor cursor) {
    final int _parameterId = U0.a_2.b(cursor, "id");
    final int _parameterThumbnailUrl = U0.a_2.b(cursor, "thumbnailUrl");
    final int _parameterPublicationDate = U0.a_2.b(cursor, "publicationDate");
    final int _parameterDownloadedDate = U0.a_2.b(cursor, "downloadedDate");
    final int _parameterIsZipFileDownloaded = U0.a_2.b(cursor, "isZipFileDownloaded");
    final int _parameterUnzipAttemptCount = U0.a_2.b(cursor, "unzipAttemptCount");
    final int _parameterPackageDirectory = U0.a_2.b(cursor, "packageDirectory");
    final int _parameterLastPageSeen = U0.a_2.b(cursor, "lastPageSeen");
    final List<IssueEntity> _result = new ArrayList<IssueEntity>(cursor.getCount());
    while (cursor.moveToNext()) {
      final String _parameterId_1;
      _parameterId_1 = cursor.getString(_parameterId);
      final String _parameterThumbnailUrl_1;
      _parameterThumbnailUrl_1 = cursor.getString(_parameterThumbnailUrl);
      final String _parameterPublicationDate_1;
      if (cursor.isNull(_parameterPublicationDate)) {
        _parameterPublicationDate_1 = null;
      } else {
        _parameterPublicationDate_1 = cursor.getString(_parameterPublicationDate);
      }
      final Date _parameterPublicationDate_2;
      _parameterPublicationDate_2 = dao.converters.e(_parameterPublicationDate_1);
      if (_parameterPublicationDate_2 == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
      } else {
        final Date _parameterDownloadedDate_1;
        final String _parameterDownloadedDate_2;
        if (cursor.isNull(_parameterDownloadedDate)) {
          _parameterDownloadedDate_2 = null;
        } else {
          _parameterDownloadedDate_2 = cursor.getString(_parameterDownloadedDate);
        }
        _parameterDownloadedDate_1 = dao.converters.e(_parameterDownloadedDate_2);
        final boolean _parameterIsZipFileDownloaded_1;
        final int _parameterIsZipFileDownloaded_2;
        _parameterIsZipFileDownloaded_2 = cursor.getInt(_parameterIsZipFileDownloaded);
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
