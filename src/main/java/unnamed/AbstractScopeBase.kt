/*
 * An empty abstract base with no members, usable only through subclasses.
 */
package unnamed

abstract class AbstractScopeBase
