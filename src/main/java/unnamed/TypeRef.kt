/*
 * A marker interface with no members; TypeConstructorProvider unwraps it into classifiers and
 * captures.
 */
package unnamed

interface TypeRef
