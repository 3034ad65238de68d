/*
 * Reads and writes conversation rows through Room. Inserts go through a prepared insert adapter,
 * while both deletes share one helper that optionally binds an id and runs a pooled statement.
 * getAll maps each cursor row into a ConversationData. Each write runs in its own transaction,
 * which is committed only when the statement returns without throwing.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnovex.aianywhere.datas.models.ConversationData;

import java.util.ArrayList;
import java.util.List;

/** Room access to the "conversations" table of the history database. */
public final class ConversationDao {
    private final RoomDatabase database;
    private final DaoInsertAdapter insertAdapter;
    private final DaoStatement deleteAll;
    private final DaoStatement deleteById;

    public ConversationDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(database, 2);
        this.deleteAll = new DaoStatement(database, 2);
        this.deleteById = new DaoStatement(database, 3);
    }

    public void insert(ConversationData conversation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(conversation);
            database.setTransactionSuccessful();
        } finally {
            // In finally, endTransaction rolls the insert back when setTransactionSuccessful was
            // not reached, for example when the adapter throws.
            database.endTransaction();
        }
    }

    public void deleteAll() {
        // Null skips binding, so this statement runs with no parameter bound.
        execute(deleteAll, null);
    }

    public void delete(String conversationId) {
        execute(deleteById, conversationId);
    }

    /** Every conversation, newest first. */
    public List<ConversationData> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `conversations` ORDER BY `timestamp` DESC", 0);
        database.assertNotSuspendingTransaction();
        List<ConversationData> result = new ArrayList<>();
        try (Cursor cursor = database.query(query)) {
            while (cursor.moveToNext()) {
                // ConversationType.valueOf throws if typeItem holds anything but ITEM or ADS, or
                // is null, which ends the whole read.
                result.add(new ConversationData(
                        cursor.getString(cursor.getColumnIndexOrThrow("conversationId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("conversationName")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                        cursor.getString(cursor.getColumnIndexOrThrow("prompt_id")),
                        ConversationType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("typeItem")))));
            }
        } finally {
            // The query object is released even when mapping a row throws; the cursor has already
            // been closed by try-with-resources.
            query.release();
        }
        return result;
    }

    private void execute(DaoStatement statement, String conversationId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement compiled = statement.acquire();
        // Only parameter 1 is ever bound. For example, delete("abc") binds "abc" there, while
        // deleteAll binds nothing.
        if (conversationId != null) {
            compiled.bindString(1, conversationId);
        }
        database.beginTransaction();
        try {
            compiled.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(compiled);
        }
    }
}
