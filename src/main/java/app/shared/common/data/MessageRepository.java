/*
 * Reads the stored system messages page by page for SystemMsgModel, through MessageDao on the
 * app database.
 */
package app.shared.common.data;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.share.db.MessageDao;
import app.shared.common.entity.ChatMessage;

public class MessageRepository {

    private final MessageDao dao;

    public MessageRepository(SQLiteDatabase database) {
        dao = new MessageDao(database);
    }

    public List<ChatMessage> loadPage(int offset) {
        return dao.queryPage(offset);
    }
}
