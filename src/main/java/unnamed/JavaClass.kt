/*
 * A member-less marker interface; JavaResolver takes it as input.
 */
package unnamed

interface JavaClass
