/*
 * Declares what a class descriptor offers beyond a classifier: emptiness, constructors, member
 * scope, type constructor and qualified name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface  ClassDescriptorView : ClassifierDescriptor {
    fun isEmpty(): Boolean
    fun getConstructors(): List<ConstructorDescriptor>
    fun getUnsubstitutedMemberScope(): MemberScope
    fun getTypeConstructor(): TypeConstructor
    fun getName(): FqName

}
