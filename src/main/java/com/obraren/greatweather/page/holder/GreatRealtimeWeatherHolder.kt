/*
 * Binds the warning banners shown in the realtime weather card. The holder keeps the generated
 * layout binding and a fragment manager, and its nested adapter fills each banner row from an
 * EarlyWarningBean's code through GreatLibCurrentUtils lookups. setData must run before a tap can
 * do anything, because it refreshes the rows and also keeps the list that showDetailDialog later
 * hands to a routed dialog fragment, together with the tapped position. The adapter's view fields
 * are shared and reassigned on every create and bind, so they refer to whichever row was touched
 * last.
 */
package com.obraren.greatweather.page.holder

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.GreatWeatherRealtimeHolderLayoutBinding
import com.obraren.tools.adapter.BaseRecycleViewAdapter
import com.obraren.weather.dialog.DialogHelper
import com.obraren.weather.model.bean.EarlyWarningBean

import unnamed.AnnotationUtils
import unnamed.GreatLibCurrentUtils
import unnamed.SafeDecrypt
import unnamed.inflaterFrom

class GreatRealtimeWeatherHolder(
    binding: GreatWeatherRealtimeHolderLayoutBinding,
    fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Java callers see this getter as getWeatherBinding(), and it returns the binding passed to
     * the constructor.
     */
    @get:JvmName("getWeatherBinding")
    val binding: GreatWeatherRealtimeHolderLayoutBinding = binding
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return field
        }

    /**
     * The banner adapter reads its rows from the base adapter's data list, and each item id equals
     * its position.
     */
    val bannerWarningAdapter = object : BaseRecycleViewAdapter<EarlyWarningBean>() {

        lateinit var backgroundLayout: ConstraintLayout
        lateinit var warningText: TextView
        lateinit var warningIcon: ImageView
        var viewHolder: DialogHelper.ViewHolder? = null
        var warnings: ArrayList<EarlyWarningBean>? = null
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Views are looked up again from the bound row because the shared lateinit fields may
            // still hold another row's views from the last onCreateViewHolder call.
            backgroundLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.ll_background_warning)!!
            warningText = holder.itemView.findViewById<TextView>(R.id.tv_weatherWarning)!!
            warningIcon = holder.itemView.findViewById<ImageView>(R.id.iv_weather_warning)!!
            // A null list or a null entry returns early, leaving the row as it was and attaching
            // no click listener.
            val real = data?.get(position)
            if (real == null) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                return
            }
            // The background comes from the sky-condition key derived from the warning code, while
            // the icon and the label both come from getCurrentData of that same code.
            backgroundLayout.setBackgroundResource(
                GreatLibCurrentUtils.getBackgroundRes(
                    GreatLibCurrentUtils.getSkyconKey(real.code)
                )
            )
            warningIcon.setImageResource(
                GreatLibCurrentUtils.getTrendIcon(
                    GreatLibCurrentUtils.getCurrentData(real.code)
                )
            )
            // Labels longer than three characters are shown unchanged, and shorter ones get a
            // suffix appended: a two-character label gets the suffix, while a four-character label
            // does not.
            if(GreatLibCurrentUtils.getCurrentData(real.code).length > 3){
                warningText.text = GreatLibCurrentUtils.getCurrentData(real.code)
            }
            else{
                warningText.text = GreatLibCurrentUtils.getCurrentData(real.code) + SafeDecrypt.decrypt("")
            }

            // The row is made visible only after a non-null item is bound, and the click passes
            // the position captured at bind time.
            backgroundLayout.visibility = View.VISIBLE
            backgroundLayout.setOnClickListener { showDetailDialog(position) }
            for (i in 0 until 10) {
            }
        }

        // Inflates one banner row, fills the shared view fields from it, and returns the row
        // wrapped in a DialogHelper.ViewHolder, which is also stored in viewHolder.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflaterFrom("", parent).inflate(R.layout.great_item_warning_banner, parent, false)
            backgroundLayout = view.findViewById<ConstraintLayout>(R.id.ll_background_warning)!!;
            warningText = view.findViewById<TextView>(R.id.tv_weatherWarning)!!;
            warningIcon = view.findViewById<ImageView>(R.id.iv_weather_warning)!!;
            viewHolder = DialogHelper.ViewHolder(view)
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return viewHolder ?: throw NullPointerException(SafeDecrypt.decrypt(""))
        }

        override fun getItemId(position: Int): Long {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            // Because ids are positions, an item's id changes whenever the list is reordered.
            return position.toLong()
        }

        // Stores the list and redraws every row. warnings keeps the same list only when it is an
        // ArrayList; otherwise it becomes null, and taps then open no dialog.
        override fun setData(data: MutableList<EarlyWarningBean>) {
            this.data = data;
            notifyDataSetChanged()
            warnings = data as? ArrayList<EarlyWarningBean>
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        // Returns without navigating when warnings is null. Otherwise the whole warning list goes
        // into a Bundle as a parcelable array list, the route receives that bundle plus the
        // position, and the navigation result is cast to DialogFragment and shown on the holder's
        // fragment manager.
        fun showDetailDialog(position: Int){
            val data = warnings
            if(data == null){
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                return
            }
            val warningData = Bundle().apply {
                putParcelableArrayList(SafeDecrypt.decrypt(""), data)
            }
            (ARouter.getInstance().build(SafeDecrypt.decrypt(""))
                .withBundle(SafeDecrypt.decrypt(""), warningData)
                .withInt(SafeDecrypt.decrypt(""), position)
                .navigation() as DialogFragment)
                .show(fragmentManager, "")
            // The analytics event is logged only after the dialog has been shown.
            AnnotationUtils.logEvent(SafeDecrypt.decrypt(""))
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

    }
}
