/*
 * Carries a warning's code and description through the fragment's arguments. A WEarlyWarningBean
 * is rebuilt from them each time the dialog is created, so the WarningTipsDialog can be shown
 * again after the fragment is recreated.
 */
package com.obraren.weather.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.obraren.tools.bean.WEarlyWarningBean
import unnamed.WarningTipsDialog

/**
 * 预警详情：WarningTipsDialog 放在 DialogFragment 里，页面重建时还在
 */
class EarlyWarningDetailFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException if the fragment was made without arguments; newInstance
        // always supplies them.
        val args = requireArguments()
        // Only code and description are restored. Every other field keeps the new instance's
        // default value.
        val bean = WEarlyWarningBean()
        bean.code = args.getString(KEY_CODE)
        bean.description = args.getString(KEY_DESCRIPTION)
        return WarningTipsDialog(requireActivity(), bean)
    }

    companion object {
        const val TAG = "EarlyWarningDetail"
        private const val KEY_CODE = "code"
        private const val KEY_DESCRIPTION = "description"

        fun newInstance(bean: WEarlyWarningBean): EarlyWarningDetailFragment {
            val fragment = EarlyWarningDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_CODE, bean.code)
                putString(KEY_DESCRIPTION, bean.description)
            }
            return fragment
        }
    }
}
