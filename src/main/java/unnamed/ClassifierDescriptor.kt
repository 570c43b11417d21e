/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package unnamed

interface ClassifierDescriptor
