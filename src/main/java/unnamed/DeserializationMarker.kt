/*
 * Adds no members to DeclarationDescriptor; it only gives implementing types a distinct type.
 */
package unnamed

interface DeserializationMarker : DeclarationDescriptor
