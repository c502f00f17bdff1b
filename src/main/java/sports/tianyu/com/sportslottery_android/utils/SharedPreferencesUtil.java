/*
 * Wraps one private SharedPreferences file and a single Editor created in the constructor. Strings
 * are stored AES-encrypted with AppApplication.key and decrypted on read; booleans and ints are
 * stored plain. Every write commits at once and synchronously, so the value is on disk when the
 * setter returns.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

import sports.tianyu.com.sportslottery_android.AppApplication;

/**
 * 本地存储
 */
public class SharedPreferencesUtil {
    /**
     * Shared by all writes. Any uncommitted change made through getEditor() is committed by the
     * next setter or clear.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public SharedPreferences.Editor getEditor(){
        return editor;
    }
    /**
     * 构造函数
     *
     * @param context
     * @param field
     */
    public SharedPreferencesUtil(Context context, String field) {
        // With a null context both fields stay null, and every later call throws
        // NullPointerException.
        if (context != null) {
            // Mode 0 is MODE_PRIVATE.
            sharedPreferences = context.getSharedPreferences(field, 0);
            editor = sharedPreferences.edit();
        }
    }

    /**
     * 构造函数
     *
     * @param context
     */
    public SharedPreferencesUtil(Context context) {
        sharedPreferences = context.getSharedPreferences("ALL_HOME_DATA_FILE_NAME", 0);
        editor = sharedPreferences.edit();
    }

    /**
     * 指定键值，值加密后保存
     *
     * @param key
     * @param value
     */
    public void setString(String key, String value) {
        // A null value is ignored and any stored value stays as it was. An encryption failure is
        // logged and nothing is written.
        if (value != null) {
            try {
                editor.putString(key, AesEncodeUtil.encrypt(AppApplication.key,value));
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public String getString(String key) {
        try {
            // A missing key reads as "", which is then treated the same as absence.
            String value = sharedPreferences.getString(key, "");
            if (!TextUtils.isEmpty(value)) {
                return AesEncodeUtil.decrypt(AppApplication.key, value, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null for a missing key, an empty stored value, or a failed decrypt.
        return null;
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Keeps every key that is a substring of exceptKey and removes the rest. For example,
     * exceptKey "userName" keeps "userName", "user" and "Name". A null exceptKey removes
     * everything.
     */
    public void clear(String exceptKey) {
        Map<String, ?> maps = sharedPreferences.getAll();
        Set<String> entrys = maps.keySet();
        for (String ss : entrys) {
            if (exceptKey != null) {
                if (!exceptKey.contains(ss)) {
                    // Removals are only staged in the editor, so iterating the key set is not
                    // disturbed; the commit applies them together.
                    editor.remove(ss);
                }
            } else {
                editor.remove(ss);
            }
        }
        editor.commit();
    }

    public void clearInfo(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }
}
