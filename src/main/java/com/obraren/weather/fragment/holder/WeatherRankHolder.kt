/*
 * Shows a card with three ranking icons (air, high, low) and a title, inflated from
 * weather_rank_holder. The constructor inflates the layout, checks that all four child views exist
 * and wraps them in WeatherRankHolderBinding. setData then attaches one click listener to each
 * icon. openRankActivity starts WeatherRankActivity and passes the ranking type as an Intent
 * extra.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.noober.background.view.BLLinearLayout
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherRankHolderBinding
import com.obraren.weather.fragment.activity.WeatherRankActivity

import unnamed.AirRankClickListener
import unnamed.HighRankClickListener
import unnamed.LowRankClickListener
import unnamed.SafeDecrypt

class WeatherRankHolder(context: Context, parent: ViewGroup) : BaseHolder(inflateView(context, parent)) {

    companion object {
        const val ZERO_VALUE = 0

        /**
         * attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
         * the view itself.
         */
        private fun inflateView(context: Context, parent: ViewGroup): View =
            LayoutInflater.from(context).inflate(R.layout.weather_rank_holder, parent, false)
    }

    lateinit var binding: WeatherRankHolderBinding
    lateinit var context: Context

    init {
        val airIcon = itemView.findViewById<ImageView?>(R.id.iv_rank_air)
        val highIcon = itemView.findViewById<ImageView?>(R.id.iv_rank_high)
        val lowIcon = itemView.findViewById<ImageView?>(R.id.iv_rank_low)
        val title = itemView.findViewById<TextView?>(R.id.tv_title)
        // The first missing view, checked in the order air, high, low, title, is named by its full
        // resource name in the thrown NullPointerException, so a broken layout fails when the
        // holder is built rather than at the first click.
        if (airIcon == null || highIcon == null || lowIcon == null || title == null) {
            val id = when {
                airIcon == null -> R.id.iv_rank_air
                highIcon == null -> R.id.iv_rank_high
                lowIcon == null -> R.id.iv_rank_low
                else -> R.id.tv_title
            }
            val missingViewName = itemView.resources.getResourceName(id)
            throw NullPointerException(SafeDecrypt.decrypt("") + missingViewName)
        }
        // The root view of weather_rank_holder must be a BLLinearLayout; any other root type
        // throws ClassCastException here.
        binding = WeatherRankHolderBinding(itemView as BLLinearLayout, airIcon, highIcon, lowIcon, title)
        this.context = context
    }

    override fun setData(data: Any?, decrypt: String) {
        // Data that is not a WPageDataBean, null included, returns early and leaves the icons with
        // whatever listeners they already had.
        if (!(data is WPageDataBean)) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }

        // Each call replaces all three listeners, and each listener is given this holder.
        binding.ivRankAir.setOnClickListener(AirRankClickListener(this))
        binding.ivRankHigh.setOnClickListener(HighRankClickListener(this))
        binding.ivRankLow.setOnClickListener(LowRankClickListener(this))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * The context argument is used instead of the stored field, so the caller chooses which
     * context starts the activity; the type is put under a decrypted key.
     */
    fun openRankActivity(context: Context, type: Int) {
        val intent = Intent(context, WeatherRankActivity::class.java)
        intent.putExtra(SafeDecrypt.decrypt(""), type)
        context.startActivity(intent)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
