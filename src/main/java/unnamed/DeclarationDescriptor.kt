/*
 * Declares a node that returns its enclosing declaration, or null at the top.
 */
package unnamed

interface DeclarationDescriptor {
    fun getContainingDeclaration(): DeclarationDescriptor?
}
