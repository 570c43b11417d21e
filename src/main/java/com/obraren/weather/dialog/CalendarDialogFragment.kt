/*
 * Shows the platform date picker opened on the current date. newInstance stores the daySource text
 * in the fragment's arguments.
 */
package com.obraren.weather.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * 日历对话框：打开时选中今天
 */
class CalendarDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, the same base DatePickerDialog expects, so the value
        // passes through unchanged.
        return DatePickerDialog(requireActivity(), null, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
    }

    companion object {
        const val TAG = "CalendarDialog"
        private const val KEY_DAY_SOURCE = "daySource"

        fun newInstance(daySource: String): CalendarDialogFragment {
            val fragment = CalendarDialogFragment()
            // Kept in the arguments so it survives recreation of the fragment.
            fragment.arguments = Bundle().apply { putString(KEY_DAY_SOURCE, daySource) }
            return fragment
        }
    }
}
