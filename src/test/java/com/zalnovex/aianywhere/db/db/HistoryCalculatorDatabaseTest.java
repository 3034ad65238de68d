/*
 * Writes messages and a conversation into a file-backed Room database, closes it, then reopens the
 * same file to check that the rows persisted. It also checks that messages come back per
 * conversation in timestamp order and that deleting one conversation's messages leaves the others.
 */
package com.zalnovex.aianywhere.db.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.datas.models.ResMessageNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ConversationType;

/** The chat history database: created on first open, accepted again on the next open, rows kept per conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryCalculatorDatabaseTest {

    /**
     * Each call uses the same file name, so the second open reads what the first wrote;
     * main-thread queries are allowed because every DAO call runs on the test thread.
     */
    private static HistoryCalculatorDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), HistoryCalculatorDatabase.class, "history_test.db")
                .allowMainThreadQueries()
                .build();
    }

    @Test
    public void messagesAndConversationsSurviveReopening() {
        HistoryCalculatorDatabase db = open();
        // m2 (time 20) is inserted before m1 (time 10), so the read below can tell timestamp order
        // from insertion order.
        db.messageDao().insert(new ResMessageNew.Message("m2", "c1", "assistant", "TEXT", "hi there", 20L, "", "", "da_gui"));
        db.messageDao().insert(new ResMessageNew.Message("m1", "c1", "user", "TEXT", "hello", 10L, "", "", "da_gui"));
        db.messageDao().insert(new ResMessageNew.Message("m3", "c2", "user", "TEXT", "other", 30L, "", "", "da_gui"));
        db.conversationDao().insert(new ConversationData("c1", "Greeting", 10L, "", ConversationType.ITEM));
        db.close();

        HistoryCalculatorDatabase reopened = open();
        java.util.List<ResMessageNew.Message> messages = reopened.messageDao().getMessages("c1");
        assertEquals(2, messages.size());
        // "hello" comes first even though it was inserted second, so getMessages is expected to
        // order by timestamp.
        assertEquals("hello", messages.get(0).getContent());
        assertEquals("Greeting", reopened.conversationDao().getAll().get(0).getConversationName());

        // Only conversation c1 is cleared; the single c2 message must remain.
        reopened.messageDao().deleteByConversation("c1");
        assertEquals(0, reopened.messageDao().getMessages("c1").size());
        assertEquals(1, reopened.messageDao().getMessages("c2").size());
        reopened.close();
    }
}
