/*
 * Declares a type that exposes the Java Class object it is built around.
 */
package unnamed

interface ClassBasedContainer {
    val jClass: Class<*>
}
