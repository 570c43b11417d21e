/*
 * Declares an empty marker interface with no members, for other types to implement.
 */
package unnamed

@SinceKotlin("1.1")
public interface ReflectionMarker
