/*
 * Chains types through parent links; a null parent ends the chain.
 */
package unnamed

class TypeLink(val type: KotlinType, val parent: TypeLink?)
