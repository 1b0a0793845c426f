/*
 * Writes IssueEntity rows into newspaper_table through Room's insertion adapter. The statement
 * replaces any existing row with the same primary key. bind fills the eight parameters in the same
 * order as the column list, so the SQL and the bind indexes must change together.
 */
package app.publication.data;

import java.util.Date;

import nl.selsaren.newspaperreader.data.NewspaperDatabase;

import androidx.room.EntityInsertionAdapter;

import issue.IssueEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewspaperInsertAdapter extends EntityInsertionAdapter<IssueEntity> {
    public final NewspaperDaoImpl dao;

    public NewspaperInsertAdapter(NewspaperDaoImpl newspaperDaoImpl, NewspaperDatabase newspaperDatabase) {
        super(newspaperDatabase);
        this.dao = newspaperDaoImpl;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE means that inserting an entity with an existing id overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `newspaper_table` (`id`,`thumbnailUrl`,`publicationDate`,`downloadedDate`,`isZipFileDownloaded`,`unzipAttemptCount`,`packageDirectory`,`lastPageSeen`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IssueEntity entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.thumbnailUrl);
        Date date = entity.publicationDate;
        String str = null;
        String format;
        // A null publication date, or one that DateConverter cannot format, is stored as NULL. The
        // read callables then throw on that row.
        if (date != null) {
            try {
                format = DateConverter.fromDate(date);
            } catch (Exception e) {
                format = null;
            }
        } else {
            format = null;
        }
        if (format == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, format);
        }
        Date downloadedDate = entity.downloadedDate;
        if (downloadedDate != null) {
            try {
                str = DateConverter.fromDate(downloadedDate);
            } catch (Exception e) {
                // An unformattable date is stored as NULL.
            }
        }
        if (str == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str);
        }
        // The boolean is stored as 1 or 0, which the readers turn back with a nonzero test.
        statement.bindLong(5, (long) (entity.isZipFileDownloaded ? 1 : 0));
        statement.bindLong(6, entity.unzipAttemptCount);
        String packageDirectory = entity.packageDirectory;
        if (packageDirectory == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, packageDirectory);
        }
        // The last parameter binds lastPageSeen to column 8, the final column in the insert list.
        statement.bindLong(8, entity.lastPageSeen);
    }
}
