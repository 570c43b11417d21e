/*
 * Pairs a nullable result with the nullable annotations produced while computing it.
 */
package unnamed

data class EnhancementResult<T>(
    @JvmField val result: T?, @JvmField val enhancementAnnotations: Annotations?
)
