/*
 * Wraps one private SharedPreferences file named after the app package and shares a single Editor
 * across all writes. Values are typed on save by their runtime class and read back by an unchecked
 * cast, and every write, delete or clear commits synchronously before returning.
 */
package yoga.exercise.pranayam.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;
    /**
     * These strings are the stored key names, so renaming one orphans values already saved under
     * the old name.
     */
    public static final String IS_USER_LOGIN = "is_user_login";
    public static final String USER_EMAIL = "user_mail";
    public static final String USER_NAME = "user_name";
    public static final String IS_APP_INTRO="is_app_intro";
    public static final String IS_SKIPPED = "is_user_skipped";


    public PrefsHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void delete(String key) {
        if (sharedPreferences.contains(key)) {
            editor.remove(key).commit();
        }
    }

    public void savePref(String key, Object value) {
        // Removing first lets a value of another type replace the old one, and a null value just
        // leaves the key deleted.
        delete(key);

        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Enum) {
            editor.putString(key, value.toString());
        } else if (value != null) {
            throw new RuntimeException("Attempting to save non-primitive preference");
        }

        editor.commit();
    }

    @SuppressWarnings("unchecked")
    public <T> T getPref(String key) {
        // The cast is unchecked, so an Integer read into a String variable fails at the caller's
        // assignment, and an Enum comes back as its toString text.
        return (T) sharedPreferences.getAll().get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getPref(final String key, final T defValue) {
        final T returnValue = (T) sharedPreferences.getAll().get(key);
        return returnValue == null ? defValue : returnValue;
    }

    public boolean isPrefExists(final String key) {
        return sharedPreferences.contains(key);
    }

    public void clearAllPref() {
        editor.clear();
        editor.commit();
    }

}
