/*
 * Holds two boolean flags created through ProtoFlags.Fields and an EMPTY reference that is always
 * null.
 */
package unnamed

object ProtoPolicies {
    val EMPTY: ProtoPolicies? = null

    val defaultPolicy: ProtoFlags.BooleanFlag = ProtoFlags.Fields.newBooleanFlag()
    val strictPolicy: ProtoFlags.BooleanFlag = ProtoFlags.Fields.newBooleanFlag()

}
