/*
 * Keeps one shared-preferences file and its editor behind a single process-wide instance, with the
 * file opened per user by prefixing its name with the uid stored in UserPrefs. Every put writes
 * through commit(), so the value is on disk when the call returns. clear() drops the instance and
 * both handles, so the next getInstance call opens the file for whatever uid is stored then.
 */
package app.share.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.share.db.UserPrefs;

/**
 * 单例的Prefs操作类， 所有的Pref数据存在此类
 * 
 * 
 */
public class PrefsStore {

	private SharedPreferences prefs;
	private static PrefsStore instance;
	private SharedPreferences.Editor editor;
	private static final String PREF_NAME = "sina_share";

	private PrefsStore(Context context) {
		initPrefs(context);
	}

	/**
	 * The context is used only on the first call, or the first call after clear(); later calls
	 * return the cached instance.
	 */
	public static PrefsStore getInstance(Context context) {
		if (instance == null) {
			instance = new PrefsStore(context);
		}

		return instance;
	}

	public void putInt(String key, int value) {
		if (editor != null) {
			editor.putInt(key, value);
			editor.commit();
		}
	}

	/**
	 * When prefs or editor is missing, this opens the plain "sina_share" file without the uid
	 * prefix and keeps it for later calls.
	 */
	public String getStringWithContext(Context context, String key, String defaultString) {
		if (prefs == null || editor == null) {
			prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
			editor = prefs.edit();
		}
		if (prefs != null) {
			return prefs.getString(key, defaultString);
		} else {
			return defaultString;
		}
	}

	public void remove(String key) {
		editor.remove(key);
		editor.commit();
	}

	public void putString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	public long getLong(String key, long defaultlong) {
		return prefs.getLong(key, defaultlong);
	}

	public void putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	public String getString(String key, String defaultInt) {
		return prefs.getString(key, defaultInt);
	}

	public int getInt(String key, int defaultInt) {
		return prefs.getInt(key, defaultInt);
	}

	public boolean getBoolean(String key, boolean defaultboolean) {
		return prefs.getBoolean(key, defaultboolean);
	}

	public void clear() {
		prefs = null;
		editor = null;
		instance = null;
	}

	public void initPrefs(Context context) {
		if (prefs == null || editor == null) {
			try {
				// per-user preference file, prefixed with the stored uid
				prefs = context.getSharedPreferences(UserPrefs.getLongWithContext(context, "uid", 0L) + PREF_NAME,
						Context.MODE_PRIVATE);
				editor = prefs.edit();
			} catch (Exception e) {

			}
		}
	}

	public void putLong(String key, long l) {
		editor.putLong(key, l);
		editor.commit();
	}

}
