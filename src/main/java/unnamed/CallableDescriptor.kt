/*
 * Marker interface with no members; CallableMemberDescriptor2.getConstructor returns this type.
 */
package unnamed

interface CallableDescriptor
