/*
 * Combines the scope base with member iteration and leaves every abstract member to subclasses.
 */
package unnamed

abstract class AbstractMemberScopeBase : AbstractScopeBase(), MemberIterable
