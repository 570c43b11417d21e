/*
 * Visitor over descriptor-style node types, with one method per node class. Each method takes a
 * caller-supplied data argument of type D and returns R. Results are chosen per type by each
 * implementation, so adding a node type here means adding a method to every implementation.
 */
package unnamed;

public interface NodeVisitor<R, D> {
    R visitReceiverParameter(ReceiverParameter node, D data);

    R visitPackageFragmentDescriptor(PackageFragmentDescriptor node, D data);

    R visitSchedulableItem(SchedulableItem node, D data);

    R visitActionSource(ActionSource node, D data);

    R visitClassDescriptorView(ClassDescriptorView node, D data);

    R visitExtendedFunctionDescriptor(ExtendedFunctionDescriptor node, D data);

    R visitLocalVariableDescriptor(LocalVariableDescriptor node, D data);

    R visitValueParameterDescriptor(ValueParameterDescriptor node, D data);

    R visitPropertyDescriptor(PropertyDescriptor node, D data);

    R visitConstructorDescriptor(ConstructorDescriptor node, D data);

    R visitBaseDescriptor(BaseDescriptor node, D data);

    R visitTypeAliasDescriptor(TypeAliasDescriptor node, D data);

    R visitTypeConstructor(TypeConstructor node, D data);
}
