/*
 * Turns one entity into one insert on a Room-compiled statement. Room asks createQuery for the
 * SQL, then calls bind for each entity it writes, and kind decides both the SQL and how bind casts
 * and reads the entity, so the two branches must stay paired. A work tag that already exists is
 * left as it is (OR IGNORE), while a message or conversation whose key already exists is
 * overwritten (OR REPLACE).
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.datas.models.ResMessageNew;

/**
 * Inserts (or replaces) rows of the history database: kind 0 a chat message, kind 2 a
 * conversation; and WorkManager's kind 8, a work spec's tag.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed per adapter; in both methods, any value other than 8 or 0 means conversations.
     */
    public final int kind;

    public DaoInsertAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 8) {
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `messages` (`message_id`,`conversationId`,`role`,`type`,`content`,`timestamp`,"
                    + "`image_path`,`typeFile`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `conversations` (`conversationId`,`conversationName`,`timestamp`,`prompt_id`,`typeItem`) "
                + "VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 8) {
            WorkTag workTag = (WorkTag) entity;
            // Tag fields may be null and are then bound as SQL NULL through bindStringOrNull.
            bindStringOrNull(statement, 1, workTag.tag);
            bindStringOrNull(statement, 2, workTag.workSpecId);
        } else if (kind == 0) {
            ResMessageNew.Message message = (ResMessageNew.Message) entity;
            // Placeholders 1 to 9 follow the column order written in createQuery; message fields
            // go straight to bindString without the null check that tags get.
            statement.bindString(1, message.getMessage_id());
            statement.bindString(2, message.getConversationId());
            statement.bindString(3, message.getRole());
            statement.bindString(4, message.getType());
            statement.bindString(5, message.getContent());
            statement.bindLong(6, message.getTimestamp());
            statement.bindString(7, message.getImage_path());
            statement.bindString(8, message.getTypeFile());
            statement.bindString(9, message.getStatus());
        } else {
            ConversationData conversation = (ConversationData) entity;
            statement.bindString(1, conversation.getConversationId());
            statement.bindString(2, conversation.getConversationName());
            statement.bindLong(3, conversation.getTimestamp());
            statement.bindString(4, conversation.getPrompt_id());
            // The enum constant's name is stored as text, so renaming a constant changes what new
            // rows hold.
            statement.bindString(5, conversation.getTypeItem().name());
        }
    }

    private static void bindStringOrNull(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
