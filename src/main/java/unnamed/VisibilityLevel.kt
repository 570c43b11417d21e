/*
 * A member-less interface used as the type of a visibility level.
 */
package unnamed

interface VisibilityLevel
