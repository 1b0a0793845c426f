package app.publication.data;

import db.SqlQuery;

import android.database.Cursor;

import com.google.android.gms.internal.ads.g3_2;

import java.util.Date;
import java.util.concurrent.Callable;

import dbutil.CursorColumns;
import dbutil.QueryUtils;

import model.IssueEntity;

public final class FindNewspaperCallable implements Callable {
    public final NewspaperDaoImpl dao;
    public final SqlQuery statement;

    public FindNewspaperCallable(NewspaperDaoImpl newspaperDaoImpl, SqlQuery query) {
        this.dao = newspaperDaoImpl;
        this.statement = query;
    }

    @Override
    public Object call() {
        Cursor cursor = QueryUtils.query(this.dao.__db, this.statement, false);
        try {
            int idColumn = CursorColumns.getColumnIndexOrThrow(cursor, "id");
            int thumbnailUrlColumn = CursorColumns.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            int publicationDateColumn = CursorColumns.getColumnIndexOrThrow(cursor, "publicationDate");
            int downloadedDateColumn = CursorColumns.getColumnIndexOrThrow(cursor, "downloadedDate");
            int zipDownloadedColumn = CursorColumns.getColumnIndexOrThrow(cursor, "isZipFileDownloaded");
            int unzipAttemptsColumn = CursorColumns.getColumnIndexOrThrow(cursor, "unzipAttemptCount");
            int packageDirectoryColumn = CursorColumns.getColumnIndexOrThrow(cursor, "packageDirectory");
            int lastPageSeenColumn = CursorColumns.getColumnIndexOrThrow(cursor, "lastPageSeen");
            IssueEntity issueEntity = null;
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idColumn);
                String thumbnailUrl = cursor.getString(thumbnailUrlColumn);
                String publicationDateText = cursor.isNull(publicationDateColumn) ? null : cursor.getString(publicationDateColumn);
                Date publicationDate = g3_2.e(publicationDateText);
                if (publicationDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date downloadedDate = g3_2.e(cursor.isNull(downloadedDateColumn) ? null : cursor.getString(downloadedDateColumn));
                boolean isZipFileDownloaded = cursor.getInt(zipDownloadedColumn) != 0;
                int unzipAttemptCount = cursor.getInt(unzipAttemptsColumn);
                String packageDirectory = cursor.isNull(packageDirectoryColumn) ? null : cursor.getString(packageDirectoryColumn);
                int lastPageSeen = cursor.getInt(lastPageSeenColumn);
                issueEntity = new IssueEntity(id, thumbnailUrl, publicationDate, downloadedDate, isZipFileDownloaded, unzipAttemptCount, packageDirectory, lastPageSeen);
            }
            return issueEntity;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
