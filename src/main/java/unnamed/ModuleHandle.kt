/*
 * Interface without members, usable only as the type ModuleHandle.
 */
package unnamed

interface ModuleHandle
