/*
 * Holds five nullable view slots with no subtitle, unlike SolarTermsItemHolder1. They start null
 * and must be assigned by the binding code; @JvmField makes them plain Java fields.
 */
package com.obraren.calendar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SolarTermsItemHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var iconView: ImageView? = null
    @JvmField
    var nameView: TextView? = null
    @JvmField
    var dateView: TextView? = null
    @JvmField
    var descView: TextView? = null
}
