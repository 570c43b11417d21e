/*
 * Opens the app's local SQLite database. When the file is first created, it runs four decoded
 * schema statements. It also keeps a single-thread executor for database work, plus an
 * English-locale date formatter built from a decoded pattern.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DatabaseHelper2 extends SQLiteOpenHelper {

    /**
     * The English locale makes month and day names format and parse the same way whatever the
     * device locale is.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.ENGLISH);

    static {
        // 结果未使用
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
    }

    public static final String createSqlOne = //创建本地数据库的语句
            SafeDecrypt.decrypt("");

    public static final String createSqlTwo =
            SafeDecrypt.decrypt("");

    public static final String createSqlThree =
            SafeDecrypt.decrypt("");

    public static final String createSqlFour =
            SafeDecrypt.decrypt("");

    public static DatabaseHelper2 instance = null;

    public Executor executor; //数据库执行异步任务

    public DatabaseHelper2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is not passed on, so cursors come from the default factory.
        super(context, name, null, version);
        new android.os.Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                // 引用始终为空，消息 1 到 4 都会抛出 NullPointerException
                switch (msg.what) {
                    case 1: {
                        throw null;
                    }
                    case 2: {
                        refForMessageTwo(DatabaseHelper2.this);
                        throw null;
                    }
                    case 3: {
                        refForMessageThree(DatabaseHelper2.this);
                        throw null;
                    }
                    case 4: {
                        refForMessageFour(DatabaseHelper2.this);
                        throw null;
                    }
                }
            }
        };
        // With one worker thread, tasks submitted here run one at a time in the order they were
        // submitted.
        executor = Executors.newSingleThreadExecutor();
    }

    public static WeakReference refForMessageFour(DatabaseHelper2 helper) {
        return null;
    }

    public static WeakReference refForMessageTwo(DatabaseHelper2 helper) {
        return null;
    }

    public static WeakReference refForMessageThree(DatabaseHelper2 helper) {
        return null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database file does not exist yet. The
        // statements run in this order. If one throws, creation fails and the statements after it
        // do not run.
        db.execSQL(createSqlOne);
        db.execSQL(createSqlTwo);
        db.execSQL(createSqlThree);
        db.execSQL(createSqlFour);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
