/*
 * Shows records as rows with a title, a formatted date and a description. The public records list
 * is the only data source: the item count is its size and each bind reads it by position. Callers
 * that change it must tell the adapter so rows stay in step. Each bind also sets a click listener
 * built from this adapter and the row position.
 */
package com.obraren.greatweather.page.record

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import unnamed.ItemClickListener2
import unnamed.inflaterFrom

class AdapterRecordDescirbeItem : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain field for Java callers, who can swap or change the list directly.
     */
    @JvmField
    var records = ArrayList<RecordDescirbeBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    fun createViewHolder(parent: ViewGroup): viewHolder {
        val inflater = inflaterFrom("", parent)
        return viewHolder(inflater.inflate(R.layout.adapter_record_describe_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates viewHolder instances.
        val setViewHolder = holder as viewHolder
        setViewHolder.titleView.text = records[position].title
        // Timestamps of zero or below become null text.
        setViewHolder.dateView.text = getDataString(records[position].time)
        setViewHolder.descriptionView.text = records[position].describe

        setViewHolder.itemView.setOnClickListener(ItemClickListener2(this, position))

    }

    override fun getItemCount(): Int {
        return records.size
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView
        var descriptionView: TextView
        var dateView: TextView

        init {
            titleView = itemView.findViewById(R.id.tv_title)
            descriptionView = itemView.findViewById(R.id.tv_description)
            dateView = itemView.findViewById(R.id.tv_data)
        }

    }


    /**
     * 时间戳转时间显示文案
     */
    private fun getDataString(timeStamp: Long) : String? {
        if (timeStamp <= 0) {
            return null
        }

        val startCal = Calendar.getInstance()
        startCal.timeInMillis = (timeStamp)
        val nowCal = Calendar.getInstance()
        nowCal.timeInMillis = System.currentTimeMillis()
        try {
            // A new formatter is built on each call with the pattern from DateTimeUtils; a format
            // error is printed and null is returned.
            val sdf1 = SimpleDateFormat(DateTimeUtils.FormatTimeType.yyyyMMdd_en.getFormateString())
            return sdf1.format(Date(timeStamp))
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }
}
