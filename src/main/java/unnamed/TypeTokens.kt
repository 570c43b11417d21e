/*
 * Holds a single shared DataKey, created as an anonymous subclass of KeyedElement.DataKey.
 */
package unnamed

object TypeTokens {

    val TYPE_TOKEN = object : KeyedElement.DataKey<Any>() {}
}
