/*
 * bindData forwards to bind and bind forwards to setData, so a subclass overrides just one level;
 * a null itemView throws at construction.
 */
package com.obraren.tools.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    open fun bindData(data: Any?, activityEntrance: String) {
        bind(data, activityEntrance)
    }

    open fun bind(data: Any?, activityEntrance: String) {
        setData(data, activityEntrance)
    }

    open fun setData(data: Any?, activityEntrance: String) {
    }
}
