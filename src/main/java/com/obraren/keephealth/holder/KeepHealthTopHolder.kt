/*
 * Plain holder for the top row; KeepHealthAdapter attaches all of its click handlers.
 */
package com.obraren.keephealth.holder

import android.view.View
import com.obraren.tools.holder.BaseHolder

class KeepHealthTopHolder(itemView: View) : BaseHolder(itemView) {

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
