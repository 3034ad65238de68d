package unnamed;

import androidx.room.SharedSQLiteStatement;

/**
 * The history database's delete statements: 0 every message, 1 the messages of one conversation,
 * 2 every conversation, 3 one conversation; and WorkManager's 24, the tags of one work spec.
 * Ids are bound as parameters.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoStatement(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `messages`";
            case 1:
                return "DELETE FROM `messages` WHERE `conversationId` = ?";
            case 2:
                return "DELETE FROM `conversations`";
            case 24:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            default:
                return "DELETE FROM `conversations` WHERE `conversationId` = ?";
        }
    }
}
