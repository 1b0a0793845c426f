/*
 * Runs a prepared single-row query and maps the first row, if there is one, to an IssueEntity. It
 * returns null when the cursor is empty. Column indexes are looked up by name, so the select must
 * return all eight columns or the lookup throws. The query is released in the finally block, so
 * each instance can run only once.
 */
package app.publication.data;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;


import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import issue.IssueEntity;

public final class FindNewspaperCallable implements Callable {
    public final NewspaperDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FindNewspaperCallable(NewspaperDaoImpl newspaperDaoImpl, RoomSQLiteQuery query) {
        this.dao = newspaperDaoImpl;
        this.statement = query;
    }

    @Override
    public Object call() {
        // The false argument means the rows are read without an extra copy step, and the null
        // means there is no cancellation signal at this level.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int thumbnailUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            int publicationDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
            int downloadedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedDate");
            int zipDownloadedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isZipFileDownloaded");
            int unzipAttemptsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unzipAttemptCount");
            int packageDirectoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageDirectory");
            int lastPageSeenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastPageSeen");
            IssueEntity issueEntity = null;
            // Only the first row is read, which matches the LIMIT 1 in the SQL that
            // NewspaperDaoImpl builds.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idColumn);
                String thumbnailUrl = cursor.getString(thumbnailUrlColumn);
                String publicationDateText = cursor.isNull(publicationDateColumn) ? null : cursor.getString(publicationDateColumn);
                // Dates are stored as text and parsed by DateConverter, and a NULL column passes
                // null to the parser.
                Date publicationDate = DateConverter.toDate(publicationDateText);
                // The entity needs a publication date, so a NULL or unparsable value aborts the
                // read instead of producing a partial entity.
                if (publicationDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date downloadedDate = DateConverter.toDate(cursor.isNull(downloadedDateColumn) ? null : cursor.getString(downloadedDateColumn));
                // Booleans are stored as integers, so 0 becomes false and any other value, such as
                // 1, becomes true.
                boolean isZipFileDownloaded = cursor.getInt(zipDownloadedColumn) != 0;
                int unzipAttemptCount = cursor.getInt(unzipAttemptsColumn);
                // packageDirectory is the only text column here that can become null on the
                // entity; the downloaded date can too, through the converter.
                String packageDirectory = cursor.isNull(packageDirectoryColumn) ? null : cursor.getString(packageDirectoryColumn);
                int lastPageSeen = cursor.getInt(lastPageSeenColumn);
                issueEntity = new IssueEntity(id, thumbnailUrl, publicationDate, downloadedDate, isZipFileDownloaded, unzipAttemptCount, packageDirectory, lastPageSeen);
            }
            return issueEntity;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and both happen even
            // when the mapping throws.
            cursor.close();
            this.statement.release();
        }
    }
}
