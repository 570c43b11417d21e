/*
 * Feeds a RecyclerView with a fixed sequence of health-page rows, chosen by the integer view types
 * kept in itemTypes. onCreateViewHolder turns each type into a holder, and onBindViewHolder then
 * wires that holder's click targets, ad data or network load. Ad holders (type 2) are tracked in
 * holders only while they are on screen. Attaching one registers it by layout position, detaching
 * reports it and drops it, and reportAds reports whatever is registered at that moment.
 */
package com.obraren.keephealth.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.keephealth.holder.KeepHealthBottomHolder
import com.obraren.keephealth.holder.KeepHealthContentHolder
import com.obraren.keephealth.holder.KeepHealthTopHolder
import com.obraren.weather.R
import com.obraren.weather.holder.HomeInsertADHolder
import com.obraren.weather.model.bean.ADModuleBean
import kotlin.jvm.internal.Ref
import unnamed.AnalyticsUtils
import unnamed.CityStore
import unnamed.KnowledgeModel
import unnamed.NetRequest
import unnamed.SafeDecrypt
import unnamed.UrlBuilder
import unnamed.HealthTestClickListener2
import unnamed.oc1
import unnamed.sc1
import unnamed.tc1
import unnamed.uc1
import unnamed.vc1
import unnamed.wc1
import unnamed.xc1
import unnamed.yc1

class KeepHealthAdapter(firstTag: String?, secondTag: String?, fm: FragmentManager,
                        activity: Activity, title: String?, thirdTag: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordered view types with one entry per row: its size is the item count and its index is the
     * adapter position, so after init position 0 is the top row, 1 the content row and 2 the
     * bottom row.
     */
    var itemTypes = mutableListOf<Int>()

    /**
     * Ad holders currently attached to the window, keyed by the layoutPosition they had when
     * attached; the same key is used to remove them on detach.
     */
    val holders = mutableMapOf<Int, HomeInsertADHolder>()

    var title: String? = title

    /**
     * Only the first entry is read when an ad row binds, and setting this to null makes ad rows
     * bind nothing.
     */
    var adPositions: Array<String>? = arrayOf(SafeDecrypt.decrypt(""))

    init {
        if (!AnalyticsUtils.isReviewing()) {
            AnalyticsUtils.isRestricted()
        }

        // 0：顶部，4：内容，5：底部
        itemTypes.add(0)
        itemTypes.add(4)
        itemTypes.add(5)
    }

    override fun getItemCount(): Int {
        return itemTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        // The -1 branch only applies when the list is empty, and in that case getItemCount already
        // returns 0.
        return if (itemTypes.size > 0) {
            itemTypes[position]
        } else {
            -1
        }
    }

    /**
     * Reports each ad holder still registered, meaning it was attached and has not been detached
     * since.
     */
    fun reportAds() {
        for (entrySet in holders.entries) {
            entrySet.value?.reportAd()
        }
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KeepHealthTopHolder) {

            // Wrapped in an ObjectRef so that all six listeners below share one reference. It
            // holds the decrypted URL only when CityStore.isEnabled() is true and is empty
            // otherwise.
            val yogaUrl = Ref.ObjectRef<String>()
            yogaUrl.element = if (CityStore.isEnabled()) SafeDecrypt.decrypt("") else ""

            // Computed once per bind and passed by value, so each listener keeps the flag from the
            // bind that created it; the flag is true only if neither AnalyticsUtils check returns
            // true.
            val showAD = !AnalyticsUtils.isReviewing() && !AnalyticsUtils.isRestricted()
            // Each of the six category rows gets a listener of a different class, built from the
            // same holder, URL reference and flag.
            holder.itemView.findViewById<LinearLayout>(R.id.llMethod).setOnClickListener(vc1(holder, yogaUrl, showAD))

            holder.itemView.findViewById<LinearLayout>(R.id.llSeason).setOnClickListener(sc1(holder, yogaUrl, showAD))

            holder.itemView.findViewById<LinearLayout>(R.id.llFood).setOnClickListener(xc1(holder, yogaUrl, showAD))

            holder.itemView.findViewById<LinearLayout>(R.id.llMedicine).setOnClickListener(tc1(holder, yogaUrl, showAD))

            holder.itemView.findViewById<LinearLayout>(R.id.llHelp).setOnClickListener(wc1(holder, yogaUrl, showAD))

            holder.itemView.findViewById<LinearLayout>(R.id.llBlood).setOnClickListener(uc1(holder, yogaUrl, showAD))

        } else if (holder is KeepHealthContentHolder) {
            // The two test images use different handlers: iv_test1 uses HealthTestClickListener2,
            // while iv_test2 goes through KeepHealthContentHolder.onTestClick.
            holder.itemView.findViewById<ImageView>(R.id.iv_test1).setOnClickListener(HealthTestClickListener2(holder))

            holder.itemView.findViewById<ImageView>(R.id.iv_test2).setOnClickListener {
                KeepHealthContentHolder.onTestClick(holder, it)
            }

        } else if (holder is HomeInsertADHolder) {
            // With no positions configured, the ad holder is left unbound.
            if (adPositions == null) {
                return
            }

            val adPosition = adPositions!![0]

            // A new bean is built on every bind, using the first configured position.
            val adModuleEntity = ADModuleBean()
            adModuleEntity.adPosition = adPosition
            adModuleEntity.activityId = SafeDecrypt.decrypt("")

            holder.bindAd(adModuleEntity)

        } else if (holder is KeepHealthBottomHolder) {
            KnowledgeModel.getInstance()
            // Every bind of the bottom row sends a fresh request, and the holder is passed to the
            // yc1 callback.
            NetRequest.create(UrlBuilder.build(SafeDecrypt.decrypt(""))).execute(yc1(holder))

            // Chosen the same way as the top row's URL: decrypted only when CityStore is enabled,
            // otherwise empty.
            val healthGuideUrl = if (CityStore.isEnabled()) SafeDecrypt.decrypt("") else ""
            holder.titleView.setOnClickListener(oc1(holder, healthGuideUrl))

            // Tapping the more icon expands or collapses the guide list through the holder's
            // companion function.
            holder.moreIcon.setOnClickListener {
                KeepHealthBottomHolder.toggleExpand(holder, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stays null for any view type other than 0, 2, 4 or 5, and in that case the !! at the end
        // throws a NullPointerException.
        var viewHolder: RecyclerView.ViewHolder? = null

        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                val view = inflater.inflate(R.layout.keep_health_top_holder_layout, parent, false)
                viewHolder = KeepHealthTopHolder(view)
            }
            2 -> {
                viewHolder = HomeInsertADHolder.create(parent)
            }
            4 -> {
                val view = inflater.inflate(R.layout.keep_health_content_holder_layout, parent, false)
                viewHolder = KeepHealthContentHolder(view)
            }
            5 -> {
                val view = inflater.inflate(R.layout.keep_health_bottom_holder_layout, parent, false)
                viewHolder = KeepHealthBottomHolder(view)
            }
        }
        return viewHolder!!
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is HomeInsertADHolder) {
            // The holder refreshes its data before being registered, so reportAds only sees
            // holders that have already refreshed.
            holder.onDataChanged()
            holders[holder.layoutPosition] = holder
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is HomeInsertADHolder) {
            // The ad is reported before the holder is unregistered, which means a later reportAds
            // call will not report it again.
            holder.reportAd()
            holders.remove(holder.layoutPosition)
        }
    }
}
