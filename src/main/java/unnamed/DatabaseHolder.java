/*
 * Lazily creates one holder with a Room database for the process and hands out that database or
 * its DAO. getInstance uses double-checked locking on the volatile INSTANCE, so concurrent first
 * callers build only one holder.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.room.Room;

import com.obraren.database.AppDatabase;

public class DatabaseHolder {
    public AppDatabase database;

    public static volatile DatabaseHolder INSTANCE;

    public static DatabaseHolder getInstance(Context context) {
        // The outer check avoids locking once the holder exists. The inner check stops a thread
        // that waited on the lock from building a second holder.
        if (INSTANCE == null) {
            try {
                synchronized (DatabaseHolder.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new DatabaseHolder(context);
                    }
                }
            } catch (Throwable e) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Rethrowing leaves INSTANCE null, so a later call tries construction again.
                throw e;
            }
        }
        DatabaseHolder instance = INSTANCE;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public DatabaseHolder(Context context) {
        // Using the application context keeps the database from holding an activity alive. With
        // fallbackToDestructiveMigration, Room drops and recreates the tables when it has no
        // migration for a schema change, so stored data is lost.
        database = Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, AppDatabase.class.getSimpleName() + SafeDecrypt.decrypt(""))
                .fallbackToDestructiveMigration()
                .build();
    }

    public DatabaseDao getDaoInstance() {
        DatabaseDao dao = database.dao();
        for (int i = 0; i < 10; i++) {}
        return dao;
    }

    public AppDatabase getDatabase() {
        AppDatabase database = this.database;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return database;
    }
}
