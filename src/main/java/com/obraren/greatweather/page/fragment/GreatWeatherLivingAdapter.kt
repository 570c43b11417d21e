/*
 * Binds life-index entries into a grid of icon, title and value cells and handles taps on them.
 * The owning holder assigns items and count together and then asks for a full refresh;
 * getItemCount reports count, so the two must stay in step or binding reads past the list. A tap
 * first sends analytics keyed by the entry's index text, then stops if the entry has no
 * copywriting. Otherwise a normal entry opens a LifeIndexDialog, and an ad entry (lifeType -1)
 * with a link opens that link after it has been rewritten with the scene path.
 */
package com.obraren.greatweather.page.fragment

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.blankj.utilcode.util.LogUtils
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.greatweather.R
import com.obraren.weather.Weather15DayActivity
import com.obraren.weather.model.bean.LifeIndicesBean

import java.util.ArrayList
import java.util.HashMap

import unnamed.ActivityStack
import unnamed.AnalyticsHelper
import unnamed.AnimationHelper
import unnamed.AnnotationUtils
import unnamed.AppEnvironment
import unnamed.ImageLoader
import unnamed.LifeIndexDialog
import unnamed.SafeDecrypt

class GreatWeatherLivingAdapter(val activityEntrance: String, val activityId: String?) : RecyclerView.Adapter<ViewHolder>() {
    var count = 0
    var items: List<LifeIndicesBean> = ArrayList()
    /**
     * Entry last tapped; it is the one handed to the dialog or whose link is opened.
     */
    var selectedBean: LifeIndicesBean? = null
    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val lifeIndicesHolder = viewHolder as WeatherLivingItemHolder
        val lifeIndicesBean = items[position]
        // lifeType -1 is an advertisement entry whose icon comes from a URL
        if (lifeIndicesBean.lifeType == -1) {
            ImageLoader.with(AppEnvironment.getInstance().context).load(lifeIndicesBean.url).into(lifeIndicesHolder.icon)
        } else {
            // Types 1 to 5 map to fixed drawables, and any other type falls back to the generic
            // comfort icon; for example, type 7 gets life_comfort_normal.
            lifeIndicesHolder.icon.setImageResource(when (lifeIndicesBean.lifeType) {
                4 -> R.drawable.g_life_car_suit2
                2 -> R.drawable.g_life_cold_easy2
                3 -> R.drawable.g_life_ic_uv2
                1 -> R.drawable.g_life_dressing_warm2
                5 -> R.drawable.g_life_comfort_comfort2
                else -> R.drawable.life_comfort_normal
            })
        }
        lifeIndicesHolder.info.text = lifeIndicesBean.value
        lifeIndicesHolder.title.text = lifeIndicesBean.index
        // The listener reads items[position] with the position captured at bind time, so any list
        // the owner assigns must keep that index valid until the next rebind.
        viewHolder.itemView.setOnClickListener {
            val map = HashMap<String, Any>()
            map[SafeDecrypt.decrypt("")] = items[position].index
            if (ActivityStack.getInstance().topActivity is Weather15DayActivity) {
                AnnotationUtils.track(SafeDecrypt.decrypt(""), map)
            } else {
                AnnotationUtils.track(SafeDecrypt.decrypt(""), map)
            }
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),items[position].index )

            // Entries with null or empty copywriting are tracked but open nothing.
            if (TextUtils.isEmpty(items[position].copywriting)) {
                return@setOnClickListener
            }
            val sceneAdPath = SceneAdPath(activityEntrance, activityId)
            if (items[position].lifeType != -1) {
                selectedBean = items[position]
                val showDialog = LifeIndexDialog(viewHolder.itemView.context as Activity, selectedBean)
                showDialog.show()
                SafeDecrypt.decrypt("")
                SafeDecrypt.decrypt("")

            } else {
                selectedBean = items[position]
                // Ad entries whose link is null do nothing beyond the tracking already sent.
                if (selectedBean!!.link != null) {
                    val link = selectedBean!!.link
                    // Both the raw link and the rewritten one are logged, but only the rewritten
                    // one is opened.
                    val resolvedLink = AnimationHelper.buildAdLink(link, sceneAdPath)
                    val details = "${SafeDecrypt.decrypt("")}$link${SafeDecrypt.decrypt("")}$resolvedLink"
                    LogUtils.i(SafeDecrypt.decrypt(""), details)
                    AnnotationUtils.openLink(resolvedLink, AppEnvironment.getInstance().context)
                    SafeDecrypt.decrypt("")
                    SafeDecrypt.decrypt("")

                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; the layout must
        // contain iv_icon, tv_info and tv_title, or WeatherLivingItemHolder throws.
        return WeatherLivingItemHolder(LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.great_weather_living_item_layout2, viewGroup, false))
    }


}
