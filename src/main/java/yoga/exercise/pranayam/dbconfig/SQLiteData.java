/*
 * Caches server replies in a local SQLite file that has four tables: session, yoga, mudra and
 * category. Each table holds rows of an integer id and one text value. Callers check for a row
 * with an Is* method, then store a value with insert* when the table is empty or update* when it
 * is not, and read it back with get*. Every update* writes only the row whose id is 1, and every
 * get* reads the first row the query returns. SQLiteOpenHelper opens the file lazily on the first
 * getReadableDatabase or getWritableDatabase call.
 */
package yoga.exercise.pranayam.dbconfig;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

@SuppressWarnings("ALL")
public class SQLiteData extends SQLiteOpenHelper implements DatabaseObjects{


    /**
     * Opening under a different file name would start from a new, empty database with no cached
     * rows.
     */
    private static final String DATABASE_NAME = "config.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs instead of onCreate,
     * so changes to onCreate alone would not reach them.
     */
    private static final int DATABASE_VERSION = 1;

    
    /**
     * Each table name equals the text column constant from DatabaseObjects, so every table has a
     * column with its own name.
     */
    private static final String SESSION_TABLE = "session";
    private static final String CATEGORY_TABLE = "category";
    private static final String YOGA_TABLE = "yoga";
    private static final String MUDRA_TABLE = "mudra";



    public SQLiteData(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this only when config.db does not exist yet. Each table gets the id at
     * column 0 and the text at column 1, and get* reads column 1 by position.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.e("database on create", "yes create called");
        String CREATE_SESSION_TABLE = "CREATE TABLE " + SESSION_TABLE + "("
                + SESSION_ID + " INTEGER PRIMARY KEY," + SESSION + " TEXT" + ")";

        String CREATE_YOGA_TABLE = "CREATE TABLE " + YOGA_TABLE + "("
                + YOGA_ID + " INTEGER PRIMARY KEY," + YOGA + " TEXT" + ")";

        String CREATE_MUDRA_TABLE = "CREATE TABLE " + MUDRA_TABLE + "("
                + MUDRA_ID + " INTEGER PRIMARY KEY,"  + MUDRA + " TEXT" + ")";

        String CREATE_CATEGORY_TABLE = "CREATE TABLE " + CATEGORY_TABLE + "("
                + CATEGORY_ID + " INTEGER PRIMARY KEY," + CATEGORY + " TEXT" + ")";


        // No table references another, so these statements can run in any order.
        db.execSQL(CREATE_SESSION_TABLE);
        db.execSQL(CREATE_YOGA_TABLE);
        db.execSQL(CREATE_MUDRA_TABLE);
        db.execSQL(CREATE_CATEGORY_TABLE);
    }

    /**
     * A version bump leaves every table and row as it was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * True when the session table has at least one row. It fetches all rows and columns just to
     * count them, and try-with-resources closes the cursor even on return.
     */
    public boolean IsSession() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(SESSION_TABLE, null, null, null, null, null, null)) {
            return mCursor.getCount() > 0;
        }
    }

    /**
     * Same row check as IsSession, for the mudra table.
     */
    public boolean IsMudra() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(MUDRA_TABLE, null, null, null, null, null, null)) {
            return mCursor.getCount() > 0;
        }
    }

    /**
     * Same row check as IsSession, for the yoga table.
     */
    public boolean IsYoga() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(YOGA_TABLE, null, null, null, null, null, null)) {
            return mCursor.getCount() > 0;
        }
    }


    /**
     * Same row check as IsSession, for the category table.
     */
    public boolean IsCategory() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(CATEGORY_TABLE, null, null, null, null, null, null)) {
            return mCursor.getCount() > 0;
        }
    }



    /**
     * Changes only the row whose session_id is 1. If no such row exists, nothing is written and no
     * row is added, so callers insert first when the table is empty. The count of changed rows is
     * discarded.
     */
    public void updateSession(ContentValues contentValues) {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        informationSqLiteDatabase.update(SESSION_TABLE, contentValues, SESSION_ID + " = " + "1",null);
    }

    /**
     * Same as updateSession, for the yoga row with yoga_id 1.
     */
    public void updateYoga(ContentValues contentValues) {
        SQLiteDatabase infoSqLiteDatabase = this.getReadableDatabase();
        infoSqLiteDatabase.update(YOGA_TABLE, contentValues, YOGA_ID + " = " + "1",null);
    }

    /**
     * Same as updateSession, for the mudra row with mudra_id 1.
     */
    public void updateMudra(ContentValues contentValues) {
        SQLiteDatabase infoSqLiteDatabase = this.getReadableDatabase();
        infoSqLiteDatabase.update(MUDRA_TABLE, contentValues, MUDRA_ID + " = " + "1",null);
    }

    /**
     * Same as updateSession, for the category row with category_id 1.
     */
    public void updateCategory(ContentValues contentValues) {
        SQLiteDatabase infoSqLiteDatabase = this.getReadableDatabase();
        infoSqLiteDatabase.update(CATEGORY_TABLE, contentValues, CATEGORY_ID + " = " + "1",null);
    }



    /**
     * Adds a row as given. SQLiteDatabase.insert returns -1 rather than throwing when the row
     * fails, for example on a duplicate id, and that result is not checked here. When the values
     * carry no id, SQLite assigns one to the INTEGER PRIMARY KEY.
     */
    public void insertSession(ContentValues contentValues) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.insert(SESSION_TABLE, null, contentValues);
    }

    /**
     * Same as insertSession, for the yoga table.
     */
    public void insertYoga(ContentValues contentValues) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.insert(YOGA_TABLE, null, contentValues);
    }

    /**
     * Same as insertSession, for the mudra table.
     */
    public void insertMudra(ContentValues contentValues) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.insert(MUDRA_TABLE, null, contentValues);
    }

    /**
     * Same as insertSession, for the category table.
     */
    public void insertCategory(ContentValues contentValues) {
        final SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.insert(CATEGORY_TABLE, null, contentValues);
    }



    /**
     * Returns column 1 (the TEXT column) of the first row, or null when the table is empty. Each
     * query's cursor is closed before returning. Reordering the columns in onCreate changes what
     * this returns.
     */
    public String getSession() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(SESSION_TABLE, null, null, null, null, null, null)) {
            if (mCursor.getCount() > 0) {
                // A new cursor sits before the first row, so it must move before getString can
                // read.
                mCursor.moveToFirst();
                return mCursor.getString(1);
            } else {
                Log.e("cursor count is : ", mCursor.getCount() + "");
                return null;
            }
        }
    }

    /**
     * Same as getSession for the yoga table, without the log line on an empty table.
     */
    public String getYoga() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(YOGA_TABLE, null, null, null, null, null, null)) {
            if (mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                return mCursor.getString(1);
            } else {
                return null;
            }
        }
    }

    /**
     * Same as getSession for the mudra table, without logging.
     */
    public String getMudra() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(MUDRA_TABLE, null, null, null, null, null, null)) {
            if (mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                return mCursor.getString(1);
            } else {
                return null;
            }
        }
    }


    /**
     * Same as getSession for the category table, without logging.
     */
    public String getCategory() {
        SQLiteDatabase informationSqLiteDatabase = this.getReadableDatabase();
        try (Cursor mCursor = informationSqLiteDatabase.query(CATEGORY_TABLE, null, null, null, null, null, null)) {
            if (mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                return mCursor.getString(1);
            } else {
                return null;
            }
        }
    }

}
