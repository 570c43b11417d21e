/*
 * Hosts the life-index section: a RecyclerView laid out as a two-column grid and backed by a
 * GreatWeatherLivingAdapter, inside a container whose clicks go to LivingClickListener.
 * Construction looks up both views and fails with a NullPointerException if either is absent. It
 * then attaches the layout manager, the adapter and a column-gap decoration. updateData pushes a
 * new list and its size into the adapter and triggers a full rebind.
 */
package com.obraren.greatweather.page.holder

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.R
import com.obraren.weather.model.bean.LifeIndicesBean

import unnamed.LivingClickListener
import unnamed.SafeDecrypt

class GreatWeatherLivingHolder(
    itemView: View?,
    @JvmField val activityEntrance: String,
    mActivityId: String?
) :
    RecyclerView.ViewHolder(itemView!!) {

    // the constructor's activity id is not kept; this stays null
    val activityId: String? = null
    var recyclerView: RecyclerView? = null
    var adapter: GreatWeatherLivingAdapter? = null
    var container: RelativeLayout? = null

    companion object {
        const val defaultPosition = 0
    }

    init {
        recyclerView = this.itemView.findViewById<RecyclerView>(R.id.content_recycler_view)
            ?: throw NullPointerException(SafeDecrypt.decrypt(""))

        container =
            this.itemView.findViewById<RelativeLayout>(R.id.rl_container)
                ?: throw NullPointerException(SafeDecrypt.decrypt(""))

        // The decoration below relies on this span count of 2 when it treats even positions as the
        // left column.
        recyclerView?.layoutManager = GridLayoutManager(
            this.itemView.context, 2
        )
        adapter = GreatWeatherLivingAdapter(activityEntrance, null)
        recyclerView?.adapter = adapter

        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Even positions (left column) get a right offset and odd ones a left offset of
                // base_dp_7. This leaves a gap of twice that size between columns and none at the
                // outer edges: position 0 pads right and position 1 pads left. A view with no
                // adapter position gives -1, and -1 % 2 is -1 in Kotlin, so it takes the
                // left-offset branch.
                if (parent.getChildAdapterPosition(view) % 2 == GreatWeatherLivingHolder.defaultPosition) {
                    outRect.right = view.resources.getDimension(R.dimen.base_dp_7).toInt()
                } else outRect.left = view.resources.getDimension(R.dimen.base_dp_7).toInt()
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }

        })

        container?.setOnClickListener(LivingClickListener(this))
    }


    fun updateData(lifeIndicesBeans: List<LifeIndicesBean>?) {
        adapter!!.run {
            // A null list leaves the adapter's current data and count untouched.
            if (lifeIndicesBeans == null) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                return@run
            }
            // The list and count are set before notifyDataSetChanged, since the adapter's
            // getItemCount reads itemCount rather than the list size.
            lifeIndices = lifeIndicesBeans
            itemCount = lifeIndicesBeans.size
            notifyDataSetChanged()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        var i7 = 0
        while (i7 < 10) {
            i7++
        }
    }
}
