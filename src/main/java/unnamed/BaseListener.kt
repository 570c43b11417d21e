/*
 * Empty marker interface; implementing it requires no methods.
 */
package unnamed

interface BaseListener
