/*
 * Describes a property read from serialized Kotlin metadata. It keeps its ProtoBuf.Property
 * together with the name resolver, type table and version-requirement table needed to interpret
 * it. Most flags go straight to DeclarationPropertyBase, which always receives
 * SourceElement.NO_SOURCE and a false in the slot after isExpect. isExternal is answered from the
 * proto flags. createSubstitutedCopy builds a new instance that shares this one's proto and
 * tables.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor

class DeserializedPropertyDescriptor(
        containingDeclaration: ClassifierDescriptor, original: ReceiverParameter?, annotations: Annotations, modality: Modality, visibility: VisibilityLevel, isVar: Boolean, name: Name, kind: CallableMemberDescriptor.Kind,
        isLateInit: Boolean, isConst: Boolean, isDelegated: Boolean, isExternal: Boolean, isExpect: Boolean,
        override val proto: ProtoBuf.Property,
        override val nameResolver: StringAccessor,
        override val typeTable: TypeTable,
        override val versionRequirementTable: VersionRequirementTable,
        override val extraInfo: DescriptorExtra?) :
        DeclarationPropertyBase(
                containingDeclaration, original, annotations, modality, visibility, isVar, name, kind, SourceElement.NO_SOURCE,
                isLateInit, isConst, isExpect, false, isDelegated, isExternal), PropertyDescriptorMarker {
    init {
        val compatibilityMode = DeserializedMemberDescriptor.CoroutinesCompatibilityMode.COMPATIBLE
    }

    override fun isExternal(): Boolean {
        // Decodes the flag from proto.flags instead of using the isExternal constructor argument.
        return ProtoFlags.isExternalProperty.get(proto.flags)
    }

    override val typeParameters: List<TypeParameterDescriptor>
        get() = AnnotationUtils.typeParametersOf(this)

    override fun createSubstitutedCopy(
            newOwner: ClassifierDescriptor, newModality: Modality, newVisibility: VisibilityLevel,
            original: ReceiverParameter?, kind: CallableMemberDescriptor.Kind, newName: Name, source: SourceElement): DeclarationPropertyBase {
        // Owner, modality, visibility, original, kind and name come from the arguments, while
        // annotations and the remaining flags come from this descriptor. The source argument is
        // not used, so copies also get NO_SOURCE.
        return DeserializedPropertyDescriptor(
                newOwner, original, annotations, newModality, newVisibility, isVar, newName, kind,
                isLateInit, isConst, isDelegated, isExternal(), isExpect, proto, nameResolver,
                typeTable, versionRequirementTable, extraInfo
        )
    }

}
