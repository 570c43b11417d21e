/*
 * Exposes a setter typed as SetterBase with any type argument.
 */
package unnamed

interface Property2<T> {
    val setter: SetterBase<*>
}
