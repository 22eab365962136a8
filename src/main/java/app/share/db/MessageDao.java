/*
 * Stores chat messages in the "messages" table of a database supplied by the caller. insert maps a
 * ChatMessage to columns and converts its send time to milliseconds, and readMessages does the
 * reverse. Lookups and deletes key on either the id or the m_id column. Query, insert and
 * delete-by-type errors are printed and returned as false, -1 or an empty list rather than thrown.
 */
package app.share.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import alsaZa.IY1.il.display.ClockUtil;
import app.shared.common.entity.ChatMessage;
import base.common.lib.util.DateUtil;
import app.core.lib.util.LogUtil;
import app.core.common.util.StringUtil;

public class MessageDao {
	private SQLiteDatabase database;

	public MessageDao(SQLiteDatabase database) {
		super();
		this.database = database;
	}

	/**
	 * Returns true when at least one row has this id; an empty id returns false without querying.
	 * The finally block closes the cursor on every path, including the early returns.
	 */
	public boolean existsById(String id) {
		if (StringUtil.isEmpty(id)) {
			return false;
		}
		Cursor cursor = null;
		try {
			String sql = "select * from messages  where id=? ";
			cursor = database.rawQuery(sql, new String[] { id });
			if (cursor != null && cursor.getCount() != 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			System.out.println(LogUtil.formatError(e, -1));
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	public long insert(ChatMessage bean) {

		ContentValues cv = new ContentValues();
		cv.put("id", bean.getId() == null ? "" : bean.getId());
		cv.put("body", bean.getBody());
		cv.put("dection", bean.getDection());
		cv.put("fromUid", bean.getFromUid());
		cv.put("fromUsername", bean.getFromUsername());
		cv.put("type", bean.getType());
		String sendtime = bean.getSendTime() == null ? ClockUtil.currentTimeString() : bean.getSendTime();
		long millis = ClockUtil.toMillis(sendtime);
		// A result of 0 makes the code parse the send time itself as a millisecond number, e.g.
		// "12345" is stored as 12345.
		if (millis == 0) {
			try {
				millis = Long.parseLong(bean.getSendTime());
			} catch (NumberFormatException e) {
				System.out.println(LogUtil.formatError(e, -1));
				return -1;
			}
		}
		cv.put("sendtime", millis);
		cv.put("toUid", bean.getToUid());
		cv.put("head", bean.getHead());
		cv.put("state", bean.getState());
		cv.put("m_id", bean.getMId() != null ? bean.getMId() : "");
		cv.put("systemContent", bean.getSystemContent());
		cv.put("systemUrl", bean.getSystemUrl());
		cv.put("systemButton", bean.getSystemButton());
		cv.put("systemTarget", bean.getSystemTarget());
		cv.put("systemId", bean.getSystemId());
		cv.put("systemName", bean.getSystemName());
		// The field13, field11 and field21 columns are written only for type 50 rows.
		if (bean.getType() == 50) {
			cv.put("field13", bean.getField13());
			cv.put("field11", bean.getField11());
			cv.put("field21", bean.getField21());
		}

		try {
			return database.insert("messages", null, cv);
		} catch (Exception e) {
			System.out.println(LogUtil.formatError(e, -1));
		}

		return -1;
	}

	/**
	 * m_id takes precedence: when it is set, rows are deleted by m_id alone and id is ignored. The
	 * literal text "null" counts as empty for both, and if both are empty nothing is deleted.
	 */
	public void deleteByMessageId(String id, String mId) {
		if (!StringUtil.isEmpty(mId) && !mId.equals("null")) {
			String[] deleteCV = new String[] { mId };
			database.delete("messages", "m_id=? ", deleteCV);
		} else if (!StringUtil.isEmpty(id) && !id.equals("null")) {
			String[] deleteCV = new String[] { id };
			database.delete("messages", "id=?", deleteCV);
		}
	}

	public List<ChatMessage> queryPage(int page) {
		List<ChatMessage> list = new ArrayList<ChatMessage>();
		// page goes straight into OFFSET as a row count. The inner query takes the 20 newest type
		// 50 rows by k_id after skipping that many rows, and the outer query puts them oldest
		// first; page 20 returns the second block of 20.
		String sql = " select * from (select  * from messages  where type=? order by k_id DESC LIMIT 20 Offset " + page + ") order by k_id";
		Cursor cursor = null;
		try {
			cursor = database.rawQuery(sql, new String[] { "50" });
			if (cursor != null && cursor.getCount() != 0) {
				return readMessages(cursor);
			}
		} catch (Exception e) {
			System.out.println(LogUtil.formatError(e, -1));
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Reads every row starting from the first; the caller closes the cursor. For type 50 rows,
	 * field14 is copied from field12 rather than read from a column.
	 */
	public List<ChatMessage> readMessages(Cursor cursor) {
		int count = cursor.getCount();

		cursor.moveToFirst();
		List<ChatMessage> list = new ArrayList<ChatMessage>();
		int i = 0;
		while (i < count) {
			ChatMessage bean = new ChatMessage();
			bean.setId(cursor.getString(cursor.getColumnIndex("id")));
			bean.setMId(cursor.getString(cursor.getColumnIndex("m_id")));
			bean.setBody(cursor.getString(cursor.getColumnIndex("body")));
			bean.setDection(cursor.getInt(cursor.getColumnIndex("dection")));
			bean.setFromUsername(cursor.getString(cursor.getColumnIndex("fromUsername")));
			bean.setFromUid(cursor.getString(cursor.getColumnIndex("fromUid")));
			bean.setType(cursor.getInt(cursor.getColumnIndex("type")));
			bean.setSendTime(DateUtil.format(cursor.getLong(cursor.getColumnIndex("sendtime"))));
			bean.setToUid(cursor.getString(cursor.getColumnIndex("toUid")));
			bean.setHead(cursor.getString(cursor.getColumnIndex("head")));
			bean.setState(cursor.getInt(cursor.getColumnIndex("state")));
			bean.setSystemContent(cursor.getString(cursor.getColumnIndex("systemContent")));
			bean.setSystemUrl(cursor.getString(cursor.getColumnIndex("systemUrl")));
			bean.setSystemButton(cursor.getString(cursor.getColumnIndex("systemButton")));

			bean.setSystemId(cursor.getString(cursor.getColumnIndex("systemId")));
			bean.setSystemName(cursor.getString(cursor.getColumnIndex("systemName")));
			bean.setSystemTarget(cursor.getInt(cursor.getColumnIndex("systemTarget")));
			bean.setField11(cursor.getString(cursor.getColumnIndex("field11")));
			bean.setField12(cursor.getString(cursor.getColumnIndex("field12")));
			if (bean.getType() == 50) {
				bean.setField13(cursor.getString(cursor.getColumnIndex("field13")));
				bean.setField14(bean.getField12());
				bean.setField21(cursor.getString(cursor.getColumnIndex("field21")));
			}
			list.add(bean);
			cursor.moveToNext();
			i++;
		}
		return list;
	}

	/**
	 * Removes every type 50 row and returns the number deleted, or -1 when the delete throws.
	 */
	public int deleteByType() {
		String[] whereArgs = { "50" };
		try {
			return database.delete("messages", "type =?", whereArgs);
		} catch (Exception e) {
			System.out.println(LogUtil.formatError(e, -1));
		}
		return -1;
	}

}
