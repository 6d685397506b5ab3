/*
 * Table and column names shared by SQLiteData's schema and the fragments that build ContentValues
 * for its rows.
 */
package yoga.exercise.pranayam.dbconfig;

public interface DatabaseObjects {

    String SESSION = "session";
    String SESSION_ID = "session_id";
    String YOGA = "yoga";
    String YOGA_ID = "yoga_id";
    String MUDRA = "mudra";
    String MUDRA_ID = "mudra_id";
    String CATEGORY = "category";
    String CATEGORY_ID = "category_id";

}
