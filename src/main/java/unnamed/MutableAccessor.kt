/*
 * Memberless interface; only its type, MutableAccessor, is added to implementers.
 */
package unnamed

interface MutableAccessor
