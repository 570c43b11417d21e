/*
 * Declares a class that implements Marker with no members of its own.
 */
package unnamed

class MarkerImplTwo : Marker
