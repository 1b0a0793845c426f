package app.publication.data;

import db.Database;
import db.SharedStatement;

public final class DeleteAllNewspapersQuery extends SharedStatement {
    public DeleteAllNewspapersQuery(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM newspaper_table";
    }
}
