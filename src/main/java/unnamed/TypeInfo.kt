/*
 * Declares queries for direct and all supertypes, plus declared type parameters and arguments.
 */
package unnamed

interface TypeInfo {
    fun getAllSupertypes(): MutableSet<KotlinType>

    fun getSupertypes(): MutableList<KotlinType>

    fun getDeclaredTypeParametersAndTypeArguments(): MutableList<KotlinType>

}
