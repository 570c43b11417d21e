/*
 * Keep-annotated data holder for two nullable titles, with a custom toString.
 */
package com.obraren.weather.smartnotify.tab

import androidx.annotation.Keep
import unnamed.SafeDecrypt

@Keep
data class TitleBean(
        var title: String? = null,
        var title2: String? = null
) {
    override fun toString(): String {
        return SafeDecrypt.decrypt("") + title + "" + title2 + ")"
    }

}
