/*
 * Holds the bottom guide row: a title, an expand control and a nested list of knowledge pages
 * rendered by its own inner adapter. toggleExpand flips expanded and resizes the nested list
 * between a fixed collapsed height and a height proportional to pages.size, relabelling the
 * control each time. pages belongs to the holder and sets the expanded height, while the inner
 * adapter draws its own items list. The two lists have to hold the same entries for the expanded
 * height to match the rows shown.
 */
package com.obraren.keephealth.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.keephealth.net.bean.KnowledgePageBean
import com.obraren.greatweather.page.view.NestRecyclerView
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import unnamed.CityStore
import unnamed.SafeDecrypt
import unnamed.AnalyticsUtils
import unnamed.nc1
import unnamed.DensityUtils

class KeepHealthBottomHolder(itemView: View) : BaseHolder(itemView) {

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Sets the private position field; this is the only way code outside the holder can change
         * it.
         */
        @JvmStatic
        fun updatePosition(holder: KeepHealthBottomHolder, position: Int) {
            holder.position = position
        }

        /**
         * Returns the holder's live pages list rather than a copy, so adding to it changes the
         * next expanded height.
         */
        @JvmStatic
        fun getItems(holder: KeepHealthBottomHolder) = holder.pages

        @JvmStatic
        @SensorsDataInstrumented
        fun toggleExpand(holder: KeepHealthBottomHolder, v: View) {
            // The existing params object is changed in place and then assigned back below; that
            // assignment is what makes the list lay out again.
            val layoutParams = holder.recyclerView.layoutParams
            if (holder.expanded) {
                holder.moreText.text = SafeDecrypt.decrypt("")
                holder.moreArrow.setImageResource(R.drawable.ic_zhan_kai)

                // Collapsing always sets a height of 250 dp, whatever the page count.
                layoutParams.height = DensityUtils.dp2px(250f)
                holder.expanded = false
            } else {
                holder.moreText.text = SafeDecrypt.decrypt("")
                holder.moreArrow.setImageResource(R.drawable.ic_shou_qi)
                // Each page gets 80 dp: 5 pages give 400 dp, and an empty list gives 0, which
                // hides the list entirely.
                layoutParams.height = DensityUtils.dp2px(holder.pages.size * 80)
                holder.expanded = true
            }
            holder.recyclerView.layoutParams = layoutParams

            // The click is reported to the Sensors SDK only after the state and size have changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    var titleView: TextView

    var moreText: TextView

    var moreArrow: ImageView

    private var position: Int = DEFAULT_POSITION

    var recyclerView: NestRecyclerView

    var moreIcon: ImageView

    val pages = arrayListOf<KnowledgePageBean>()

    /**
     * Starts as false, so the first tap expands the list.
     */
    var expanded = false

    var adapter = KeepHealthBottomAdapter()

    init {

        recyclerView = itemView.findViewById(R.id.rc_healthGuide)
        titleView = itemView.findViewById(R.id.tvTitle)
        moreIcon = itemView.findViewById(R.id.iv_bottomMore)
        moreText = itemView.findViewById(R.id.tvMore)
        moreArrow = itemView.findViewById(R.id.ivMore)

        // The nested list is laid out vertically, one row under another.
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        recyclerView.adapter = adapter
    }

    class KeepHealthBottomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Kept separate from the outer holder's pages list; only this list decides how many rows
         * are drawn.
         */
        val items = arrayListOf<KnowledgePageBean>()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every row is inflated from the same layout, whatever viewType is passed in.
            val layoutIds = LayoutInflater.from(parent.context).inflate(R.layout.keep_health_bottom_item_layout, parent,
                false)

            val holder = KeepHealthBottomItemHolder(layoutIds)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(holder) {
                is KeepHealthBottomItemHolder -> {
                    val item = items[position]

                    // The title view is looked up again on every bind instead of once when the
                    // holder is created.
                    holder.titleView = holder.itemView.findViewById(R.id.tvTitle)
                    holder.titleView?.text = item.title

                    // The flag and the URL are worked out again for each row bind, with the same
                    // rules the outer adapter uses.
                    val showAd = !AnalyticsUtils.isReviewing() && !AnalyticsUtils.isRestricted()
                    val url = if (CityStore.isEnabled()) SafeDecrypt.decrypt("") else ""

                    holder.itemView.setOnClickListener(nc1(holder, url, item, showAd))

                }
            }
        }

        class KeepHealthBottomItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            companion object {
                const val DEFAULT_POSITION = 0

            }

            var titleView: TextView? = null

        }
    }

}
