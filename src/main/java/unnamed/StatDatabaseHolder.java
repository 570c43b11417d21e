/*
 * Lazily creates one process-wide Room StatDatabase, whose file name is derived from the current
 * process name, and hands out that database or its StatDao. getDatabase uses double-checked
 * locking on a volatile instance, so only the first caller builds the database.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

    public static volatile StatDatabaseHolder sInstance;

    public final StatDatabase mStatDatabase;


    public static StatDao getDao() {
        StatDao dao = getDatabase().statDao();
        for (int i = 0; i < 10; i++) {
        }
        return dao;
    }

    public static StatDatabase getDatabase() {
        if (sInstance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (sInstance == null) {
                    sInstance = new StatDatabaseHolder();
                }
            }
        }
        StatDatabase database = sInstance.mStatDatabase;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("");
        }
        return database;
    }

    public StatDatabaseHolder() {
        Context context = ModuleService.getService(IModuleSceneAdService.class).getApplicationContext();
        // Falls back to the package name when the process name cannot be resolved, so that a
        // database name can still be built.
        String curProcessName = AppUtils.getCurProcessName(context);
        if (curProcessName == null) {
            curProcessName = context.getPackageName();
        }
        curProcessName = curProcessName
                .replaceAll(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
                .replaceAll(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

        // Each process gets its own database file, because the processed process name is appended
        // to a fixed prefix.
        String databaseName = SafeDecrypt.decrypt("") + curProcessName;
        mStatDatabase = Room.databaseBuilder(context, StatDatabase.class, databaseName).build();
    }
}
