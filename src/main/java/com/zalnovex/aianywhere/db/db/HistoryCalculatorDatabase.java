/*
 * Declares the database with message and conversation DAO accessors, a shared migrations object
 * and a static INSTANCE field that is volatile so writes are seen across threads.
 */
package com.zalnovex.aianywhere.db.db;

import unnamed.AutoLoggingCheck;
import unnamed.ConversationDao;
import unnamed.RoomDatabase;

/** @noinspection ALL*/
public abstract class HistoryCalculatorDatabase extends RoomDatabase {

    public static final AutoLoggingCheck MIGRATIONS = new AutoLoggingCheck(8);

    public abstract MessageDao messageDao();
    public abstract ConversationDao conversationDao();

    public static volatile HistoryCalculatorDatabase INSTANCE;

}
