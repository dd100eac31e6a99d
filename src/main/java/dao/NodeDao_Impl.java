/*
 * Implements the node DAO on Room. One reusable insert statement is bound from each NodeItem, a
 * COUNT query reports the row total, and a batch insert runs inside a single transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.SharedStatement;
import app.nodes.NodeItem;

import java.util.List;

/**
 * NodeDao over Room: an id of 0 lets the table number the row; iconRes is stored as con and
 * selected as select.
 */
public final class NodeDao_Impl implements NodeDao {
    private final RoomDatabase database;
    private final SharedStatement<NodeItem> insertNode;

    public NodeDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertNode = new SharedStatement<NodeItem>(database) {
            @Override
            public String createQuery() {
                // Any id other than 0 is stored as given. INSERT OR ABORT then makes a clash with
                // an existing row throw instead of replacing it.
                return "INSERT OR ABORT INTO `node` (`id`,`ip`,`country`,`con`,`oProfile`,`select`,`unlocked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NodeItem node) {
                // Indexes follow the column list above: 1 id, 4 con from iconRes, 6 select from
                // selected. bindString rejects null, so ip, country and oProfile must be set.
                statement.bindLong(1, node.id);
                statement.bindString(2, node.ip);
                statement.bindString(3, node.country);
                statement.bindLong(4, node.iconRes);
                statement.bindString(5, node.oProfile);
                statement.bindLong(6, node.selected);
                statement.bindLong(7, node.unlocked);
            }
        };
    }

    @Override
    public int getCount() {
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM node", null)) {
            // Falls back to 0 when the cursor has no row instead of reading past the end.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Override
    public void insertAll(List<NodeItem> nodes) {
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // batch back, so a list is stored whole or not at all. An empty list commits nothing.
        database.beginTransaction();
        try {
            for (NodeItem node : nodes) {
                insertNode.execute(node);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
