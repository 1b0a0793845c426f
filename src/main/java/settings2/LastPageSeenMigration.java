package settings2;

import migration.Migration;
import sqlite.Database;

public final class LastPageSeenMigration extends Migration {
    @Override
    public final void migrate(Database database) {
        // NOT NULL needs the default, so existing newspaper rows start at 0.
        database.execSQL("ALTER TABLE `newspaper_table` ADD COLUMN `lastPageSeen` INTEGER NOT NULL DEFAULT 0");
    }

    public LastPageSeenMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
