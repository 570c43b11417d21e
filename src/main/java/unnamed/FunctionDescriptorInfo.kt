/*
 * Adds return type, parameter list and inline flag to DescriptorBase and DescriptorExtra.
 */
package unnamed

interface FunctionDescriptorInfo : DescriptorBase, DescriptorExtra {
    fun getReturnType(): ReturnType

    fun getParameters(): List<ParameterDescriptor>

    fun isInline(): Boolean
}
