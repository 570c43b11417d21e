/*
 * A marker interface with no members; it stands for captured or flexible types.
 */
package unnamed

interface TypeCapture
