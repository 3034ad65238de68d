/*
 * Wraps one RoomDatabase. Inserts go through the DaoInsertAdapter, both deletes go through a
 * shared helper that borrows a compiled DaoStatement, and the read builds ResMessageNew.Message
 * objects column by column from a cursor. Each write runs in its own transaction, which is
 * committed only if the statement finishes without throwing; otherwise ending the transaction
 * rolls the change back. The adapter and statements are created once in the constructor and reused
 * by every call.
 */
package com.zalnovex.aianywhere.db.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaoInsertAdapter;
import unnamed.DaoStatement;

/** Room access to the "messages" table of the history database. */
public final class MessageDao {
    private final RoomDatabase database;
    private final DaoInsertAdapter insertAdapter;
    private final DaoStatement deleteAll;
    private final DaoStatement deleteByConversation;

    public MessageDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(database, 0);
        this.deleteAll = new DaoStatement(database, 0);
        this.deleteByConversation = new DaoStatement(database, 1);
    }

    public void insert(ResMessageNew.Message message) {
        // Room's check that this thread is not inside a suspending transaction; the same check
        // precedes each query and update here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(message);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteAll() {
        execute(deleteAll, null);
    }

    public void deleteByConversation(String conversationId) {
        execute(deleteByConversation, conversationId);
    }

    /** The messages of one conversation, oldest first. */
    public List<ResMessageNew.Message> getMessages(String conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `messages` WHERE `conversationId` = ? ORDER BY `timestamp` ASC", 1);
        // Index 1 is the single ? placeholder, matching the argument count passed to acquire.
        query.bindString(1, conversationId);
        database.assertNotSuspendingTransaction();
        List<ResMessageNew.Message> result = new ArrayList<>();
        try (Cursor cursor = database.query(query)) {
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so a missing column throws
                // IllegalArgumentException; no matching rows give an empty list.
                result.add(new ResMessageNew.Message(
                        cursor.getString(cursor.getColumnIndexOrThrow("message_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("conversationId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("role")),
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("content")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                        cursor.getString(cursor.getColumnIndexOrThrow("image_path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("typeFile")),
                        cursor.getString(cursor.getColumnIndexOrThrow("status"))));
            }
        } finally {
            // Returns the query object to Room's shared pool even when reading fails; the cursor
            // itself is closed by the try block.
            query.release();
        }
        return result;
    }

    private void execute(DaoStatement statement, String conversationId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement compiled = statement.acquire();
        // deleteAll passes null, so only the per-conversation delete binds its parameter.
        if (conversationId != null) {
            compiled.bindString(1, conversationId);
        }
        database.beginTransaction();
        try {
            compiled.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Hands the compiled statement back to its DaoStatement after the transaction ends,
            // whether or not the update threw.
            statement.release(compiled);
        }
    }
}
