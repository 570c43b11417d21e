package com.noah.toolscreen.utils

import unnamed.OneArgFunction
import unnamed.UnitValue

/**
 * Stands in for the maker's screenshot module's answer handler: keeps whether the launch module let the tool run
 * for the last capture seen.
 */
object TrackEventCallback : OneArgFunction<Boolean, UnitValue> {
    @JvmField
    var allowed = false

    override fun invoke(p1: Boolean): UnitValue {
        allowed = p1
        return UnitValue
    }
}
