/*
 * Keeps the given resolvers in a public field and initializes the storage manager as soon as an
 * instance is constructed.
 */
package unnamed

class SamWithReceiverResolverProvider(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any?>
) :
    SamConversionResolver {
    @JvmField
    val samWithReceiverResolvers: Iterable<Any?>

    init {
        this.samWithReceiverResolvers = samWithReceiverResolvers
        storageManager.initialize()
    }
}
