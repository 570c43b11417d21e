/*
 * Shows each title string as one row inflated from adapter_record_title. Each row gets a
 * RecordTitleClickListener that holds this adapter and the row's position.
 */
package com.obraren.greatweather.page.record

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.obraren.greatweather.R
import unnamed.RecordTitleClickListener
import unnamed.inflaterFrom

class RecordTitleAdapter : RecyclerView.Adapter<ViewHolder>() {
    inner class viewHolder(itemView: View) :
        ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.tv_text)
    }

    @JvmField
    var titles = ArrayList<String>()

    /**
     * Replaces the current titles with a copy of the given entries. It sends no change
     * notification, so the new data shows up only when the list is next bound.
     */
    fun setData(datas: ArrayList<String>) {
        titles.clear()
        titles.addAll(datas)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return viewHolder(inflaterFrom("", parent).inflate(R.layout.adapter_record_title, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder only creates viewHolder instances.
        holder as RecordTitleAdapter.viewHolder
        var titleView = holder.titleView
        titleView.text = titles.get(position)
        // The position is captured at bind time, so it stays valid only until the rows are
        // rebound.
        holder.itemView.setOnClickListener(RecordTitleClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return titles.size
    }
}
