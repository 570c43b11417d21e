/*
 * Inserts an entity when no stored row has its key, and otherwise updates it after copying the
 * stored row's id onto it. If the database or its DAO is null, nothing is saved.
 */
package unnamed

import com.obraren.database.AppDatabase
import java.util.concurrent.Executors

object DatabaseHelper {
    private val executor = Executors.newFixedThreadPool(2)
    val database: AppDatabase?
        get() = DatabaseHolder.getInstance(AppEnvironment.getInstance().getContext()).database

    fun saveOrUpdate(entity: DbEntity) {
        val appDatabase = DatabaseHolder.getInstance(AppEnvironment.getInstance().getContext()).database
        val entityDao = if (appDatabase == null) null else appDatabase.entityDao()
        if (entityDao != null) {
            val existing = entityDao.findByKey(entity.key)
            if (existing == null) {
                entity.let {
                    entityDao.insert(it);
                    return;
                }
            } else {
                // The update carries the stored row's id, so the existing row is matched instead
                // of being treated as a new one.
                entityDao.update(entity.apply {
                    id = existing.id
                })

            }
        }
    }
}
