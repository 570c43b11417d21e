/*
 * Base type for predicates that decide whether a value of type F matches.
 */
package unnamed

abstract class Matcher<F> {
    abstract fun matches(field: F): Boolean
}
