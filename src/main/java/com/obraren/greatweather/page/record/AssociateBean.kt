/*
 * Data holder kept from shrinking and renaming; only tagInt is mutable.
 */
package com.obraren.greatweather.page.record

import androidx.annotation.Keep

@Keep
data class AssociateBean(
    val q: String,
    val s: List<String>,
    var tagInt: Int
)
