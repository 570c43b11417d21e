/*
 * Declares a single initialize operation for implementations to provide.
 */
package unnamed

interface StorageManager {
    fun initialize()
}
