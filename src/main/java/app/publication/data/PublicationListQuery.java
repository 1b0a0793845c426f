package app.publication.data;

import Q0.A_2;

import android.database.Cursor;

import model.IssueEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class PublicationListQuery implements Callable<List<IssueEntity>> {
  public final A_2 query;

  public final IssueDao dao;

  public PublicationListQuery(final IssueDao dao, final A_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public final void finalize() {
    query.m();
  }

  @Override
  public List<IssueEntity> call() throws Exception {
    final List<IssueEntity> _result;
    final Cursor _gettedRawResult = U0.b_2.b(dao.database, query, false);
    try {
      final int _parameterId = U0.a_2.b(_gettedRawResult, "id");
      final int _parameterThumbnailUrl = U0.a_2.b(_gettedRawResult, "thumbnailUrl");
      final int _parameterPublicationDate = U0.a_2.b(_gettedRawResult, "publicationDate");
      final int _parameterDownloadedDate = U0.a_2.b(_gettedRawResult, "downloadedDate");
      final int _parameterIsZipFileDownloaded = U0.a_2.b(_gettedRawResult, "isZipFileDownloaded");
      final int _parameterUnzipAttemptCount = U0.a_2.b(_gettedRawResult, "unzipAttemptCount");
      final int _parameterPackageDirectory = U0.a_2.b(_gettedRawResult, "packageDirectory");
      final int _parameterLastPageSeen = U0.a_2.b(_gettedRawResult, "lastPageSeen");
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
        _parameterPublicationDate_2 = dao.converters.e(_parameterPublicationDate_1);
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
          _parameterDownloadedDate_1 = dao.converters.e(_parameterDownloadedDate_2);
          final boolean _parameterIsZipFileDownloaded_1;
          final int _parameterIsZipFileDownloaded_2;
          _parameterIsZipFileDownloaded_2 = _gettedRawResult.getInt(_parameterIsZipFileDownloaded);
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
      _gettedRawResult.close();
    }
    return _result;
  }
}
