/*
 * Room's open helper calls this delegate to create, drop and check the chat-history schema at
 * version 1. It also hands an opened or newly created file on to the app's RoomDatabase. The
 * CREATE statements and the column lists in onValidateSchema must describe the same tables;
 * otherwise a file made here fails its own check on the next open.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema version 1 of the chat history database: the "messages" and "conversations" tables, how
 * they are created and dropped, and the check that an existing file has them as expected.
 */
public final class RoomOpenHelperCallback extends RoomOpenHelper.Delegate {
    public static final int VERSION = 1;
    private final RoomDatabase database;

    public RoomOpenHelperCallback(RoomDatabase database) {
        // The version handed to RoomOpenHelper. A file at another version goes through the
        // helper's upgrade handling before this delegate validates it.
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already has the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`message_id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, "
                + "`role` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, "
                + "`image_path` TEXT NOT NULL, `typeFile` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`message_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`conversationId` TEXT NOT NULL, `conversationName` TEXT NOT NULL, "
                + "`timestamp` INTEGER NOT NULL, `prompt_id` TEXT NOT NULL, `typeItem` TEXT NOT NULL, PRIMARY KEY(`conversationId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Called when the helper recreates the file; both tables go, and with them all stored
        // chats.
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs the app's Callback.onCreate hooks after the tables exist.
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // onOpened starts the invalidation tracker. Without it, Room observers would not see table
        // changes.
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each row is a name, an SQL type and a primary-key position: 1 for message_id, the only
        // key column, and 0 for all the others.
        RoomOpenHelper.ValidationResult messages = check(db, "messages", new String[][]{
                {"message_id", "TEXT", "1"}, {"conversationId", "TEXT", "0"}, {"role", "TEXT", "0"}, {"type", "TEXT", "0"},
                {"content", "TEXT", "0"}, {"timestamp", "INTEGER", "0"}, {"image_path", "TEXT", "0"},
                {"typeFile", "TEXT", "0"}, {"status", "TEXT", "0"}});
        // Stops at the first bad table, so a file with both tables wrong reports only messages.
        if (!messages.isValid) {
            return messages;
        }
        return check(db, "conversations", new String[][]{
                {"conversationId", "TEXT", "1"}, {"conversationName", "TEXT", "0"}, {"timestamp", "INTEGER", "0"},
                {"prompt_id", "TEXT", "0"}, {"typeItem", "TEXT", "0"}});
    }

    /** Compares a table of the file with the expected columns (name, type, primary-key position). */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, String table, String[][] columns) {
        HashMap<String, TableInfo.Column> expectedColumns = new HashMap<>();
        for (String[] column : columns) {
            // Every column is expected to be NOT NULL (the true argument) with no default value,
            // matching the CREATE statements.
            expectedColumns.put(column[0], new TableInfo.Column(column[0], column[1], true,
                    Integer.parseInt(column[2]), null, TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo(table, expectedColumns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, table);
        // On a mismatch, the message gives the table name followed by the expected and found
        // descriptions, so the helper's failure shows what differs.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
