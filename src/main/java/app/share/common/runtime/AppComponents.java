/*
 * App-wide objects: the local database holding the system messages (table messages, see
 * MessageDao).
 */
package app.share.common.runtime;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.module.common.base.CommonApplication;

public class AppComponents {

    /**
     * Created on the first getInstance call and kept for the process.
     */
    private static AppComponents instance;
    private SQLiteOpenHelper helper;

    public static synchronized AppComponents getInstance() {
        if (instance == null) {
            instance = new AppComponents();
        }
        return instance;
    }

    /**
     * The helper is built lazily with the application context on first use; getWritableDatabase
     * then returns the database the helper keeps open, so callers share one connection.
     */
    public synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new DbHelper(CommonApplication.getInstance());
        }
        return helper.getWritableDatabase();
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            // File app.db at version 1. onCreate runs only when the file does not yet exist, so
            // changes made in onCreate do not reach a database that is already there.
            super(context, "app.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // k_id is the row key that SQLite assigns. The message id is kept separately in the
            // text column id, so two rows can carry the same message id.
            db.execSQL("CREATE TABLE IF NOT EXISTS messages (k_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, m_id TEXT,"
                    + " body TEXT, dection INTEGER, fromUid TEXT, fromUsername TEXT, type INTEGER, sendtime INTEGER,"
                    + " toUid TEXT, head TEXT, state INTEGER, systemContent TEXT, systemUrl TEXT, systemButton TEXT,"
                    + " systemTarget INTEGER, systemId TEXT, systemName TEXT, field11 TEXT, field12 TEXT, field13 TEXT,"
                    + " field14 TEXT, field21 TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
