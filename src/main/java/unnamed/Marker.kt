/*
 * Interface with no members; implementing it only adds the type Marker.
 */
package unnamed

interface Marker
