/*
 * Declares a generic listener type that adds nothing to BaseListener.
 */
package unnamed

interface TypedListener<T> : BaseListener
