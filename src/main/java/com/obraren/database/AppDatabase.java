/*
 * Declares the Room database holding the CityInfo and DbEntity tables and the two DAOs that reach
 * them; Room generates the implementation.
 */
package com.obraren.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.obraren.database.bean.CityInfo;

import unnamed.DatabaseDao;
import unnamed.DbEntity;
import unnamed.DbEntityDao;

@Database(entities = {CityInfo.class, DbEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DatabaseDao dao();

    public abstract DbEntityDao entityDao();
}
