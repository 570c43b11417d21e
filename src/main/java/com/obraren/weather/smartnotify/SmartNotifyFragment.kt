/*
 * Builds the page in code: a white scroll view around a vertical list of check boxes under two
 * headers, one box per city and one per type from SmartNotifyManager. The selected flags live on
 * SmartNotifyManager's shared objects; opening the page resets them from preferences, and each
 * toggle rewrites both stored lists from them. chosenCities and chosenTypes read those lists back.
 */
package com.obraren.weather.smartnotify

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obraren.weather.R

/**
 * Smart notifications: the cities and the kinds of notification the user wants, each a check box,
 * kept as chosen (SmartNotifyManager's default cities and types).
 */
class SmartNotifyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(dp(16), dp(8), dp(16), dp(8))
        val cities = chosenCities(context)
        list.addView(header(context, R.string.smart_notify_cities))
        for (city in SmartNotifyManager.cities) {
            // Stored choices overwrite any flag left on the shared object, so the boxes match
            // preferences when the page opens.
            city.selected = city.code in cities
            list.addView(box(context, city.name, city.selected) { checked ->
                city.selected = checked
                save(context)
            })
        }
        val types = chosenTypes(context)
        list.addView(header(context, R.string.smart_notify_types))
        for (type in SmartNotifyManager.getNotifyTypes()) {
            type.selected = type.type in types
            list.addView(box(context, type.name, type.selected) { checked ->
                type.selected = checked
                save(context)
            })
        }
        val scroll = ScrollView(context)
        scroll.setBackgroundColor(Color.WHITE)
        scroll.addView(list)
        return scroll
    }

    /**
     * Converts dp to pixels, truncating; e.g. 16 at density 2.0 gives 32.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun header(context: Context, text: Int): TextView {
        val view = TextView(context)
        view.setText(text)
        view.setTextColor(Color.parseColor("#FF666666"))
        view.setPadding(0, dp(12), 0, dp(4))
        return view
    }

    private fun box(context: Context, text: String, checked: Boolean, onChange: (Boolean) -> Unit): CheckBox {
        val box = CheckBox(context)
        box.text = text
        box.isChecked = checked
        box.setTextColor(Color.parseColor("#FF212121"))
        // Attached after isChecked is set, so building the list does not trigger a save.
        box.setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
        return box
    }

    private fun save(context: Context) {
        // Saves both lists from the flags, comma-joined, so a code must not contain a comma; e.g.
        // selected codes 101 and 102 give "101,102", and none gives an empty string. apply updates
        // memory at once and writes to disk in the background.
        prefs(context).edit()
            .putString(KEY_CITIES, SmartNotifyManager.cities.filter { it.selected }.joinToString(",") { it.code })
            .putString(KEY_TYPES, SmartNotifyManager.notifyTypes.filter { it.selected }.joinToString(",") { it.type.toString() })
            .apply()
    }

    companion object {
        private const val PREFS = "smart_notify"
        private const val KEY_CITIES = "cities"
        private const val KEY_TYPES = "types"

        /**
         * One private preferences file serves save and both readers; an empty stored string splits
         * to one empty item, which the readers' isNotEmpty filters drop, so no choice reads as an
         * empty list, and toInt in chosenTypes throws NumberFormatException on any non-numeric
         * entry.
         */
        private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        // the codes of the cities chosen for smart notifications
        @JvmStatic
        fun chosenCities(context: Context): List<String> =
            prefs(context).getString(KEY_CITIES, "")!!.split(",").filter { it.isNotEmpty() }

        // the kinds of notification chosen (SmartNotifyManager's types 1 to 4)
        @JvmStatic
        fun chosenTypes(context: Context): List<Int> =
            prefs(context).getString(KEY_TYPES, "")!!.split(",").filter { it.isNotEmpty() }.map { it.toInt() }
    }
}
