/*
 * Room migration that adds lastPageSeen to the newspaper table. Existing rows get 0, because a NOT
 * NULL column added this way needs a default.
 */
package settings2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LastPageSeenMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `newspaper_table` ADD COLUMN `lastPageSeen` INTEGER NOT NULL DEFAULT 0");
    }

    public LastPageSeenMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
