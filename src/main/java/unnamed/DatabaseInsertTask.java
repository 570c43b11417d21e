/*
 * Writes one event record: it builds an SQL statement from the event name, the current time and
 * the key string, then runs it on the writable database of the shared DatabaseHelper2 instance.
 * The database comes from the static instance, while the timestamp format comes from this task's
 * own dbHelper.
 */
package unnamed;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatabaseInsertTask implements Runnable {
    public final DatabaseHelper2 dbHelper;
    public final String eventName;
    public final String secretKey;

    public DatabaseInsertTask(DatabaseHelper2 dbHelper, String eventName, String secretKey) {
        this.dbHelper = dbHelper;
        this.eventName = eventName;
        this.secretKey = secretKey;
    }

    @Override
    public void run() {
        SQLiteOpenHelper helper = DatabaseHelper2.instance;
        for (int i = 0; i < 10; i++) {}
        // getWritableDatabase may open or create the database file, which is disk I/O on whatever
        // thread runs this task.
        SQLiteDatabase db = helper.getWritableDatabase();
        SimpleDateFormat dateFormat = dbHelper.dateFormat;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The timestamp's text form depends entirely on the helper's SimpleDateFormat pattern.
        String timestamp = dateFormat.format(new Date(System.currentTimeMillis()));

        // 构建 SQL 语句
        StringBuilder sqlBuilder = TextBuilders.checkNewBuilder("");
        // The pieces join in a fixed order: prefix, event name, separator, timestamp, separator.
        // TextBuilders.appendAndReturn then combines the builder with the key and a trailing
        // piece.
        String sql = TextBuilders.appendAndReturn(
                sqlBuilder
                        .append(SafeDecrypt.decrypt(""))
                        .append(eventName).append(SafeDecrypt.decrypt("")).append(timestamp)
                        .append(SafeDecrypt.decrypt("")),
                secretKey,
                ""
        );

        try {
            // A failing statement is caught and the task simply ends, so the record is dropped
            // without anything being rethrown.
            db.execSQL(sql);
        } catch (SQLException e) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
