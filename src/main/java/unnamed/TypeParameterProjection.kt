/*
 * Holds a type parameter together with its in and out projection descriptors.
 */
package unnamed

class TypeParameterProjection(
   val typeParameter: TypeParameterNode,
   val inProjection: CallableMemberDescriptor2,
   val outProjection: CallableMemberDescriptor2) {
}
