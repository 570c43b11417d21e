/*
 * Declares a TypeSupertype subtype exposing one nullable value of any type.
 */
package unnamed

public interface ResponseValue : TypeSupertype {
    val value: Any?
}
