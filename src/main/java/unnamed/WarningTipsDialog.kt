/*
 * Shows a centered dialog for one early-warning entry, built on the layout passed to CustomDialog.
 * onCreate finds the four required views in mView, throws NullPointerException naming the first
 * missing one, and otherwise wraps them in the view binding. The title, description and header
 * background all come from the warning bean, mostly through WeatherIconMapper on its code. The
 * confirm button dismisses the dialog.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.xm.ark.common.CustomDialog
import com.obraren.tools.bean.WEarlyWarningBean
import com.obraren.weather.R
import com.obraren.weather.databinding.DialogWarningTips2Binding

/**
 * 预警信息弹窗
 */
class WarningTipsDialog(
    activity: Activity,
    private val warningBean: WEarlyWarningBean,
) : CustomDialog(activity, R.layout.dialog_warning_tips2) {

    /**
     * Null until onCreate has found every required view; later steps read the views through it.
     */
    private var binding: DialogWarningTips2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the dialog to have a window once super.onCreate returns; otherwise the non-null
        // assertion throws.
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes
        window.attributes = layoutParams

        // The binding below casts this view to LinearLayout, so it must be a LinearLayout or a
        // ClassCastException follows.
        val view = mView
        val tvConfirm = view.findViewById<BLTextView>(R.id.tv_confirm)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val viewWarningHeader = view.findViewById<View>(R.id.view_warning_header)
        // The checks run confirm, content, title, header in that order, so only the first missing
        // view is reported, with its resource name in the exception.
        if (tvConfirm != null) {
            if (tvContent != null) {
                if (tvTitle != null) {
                    if (viewWarningHeader != null) {
                        this.binding = DialogWarningTips2Binding(
                            view as LinearLayout,
                            tvConfirm,
                            tvContent,
                            tvTitle,
                            viewWarningHeader
                        )
                        // The title joins the warning type and level, both looked up from the same
                        // code, followed by a suffix from SafeDecrypt.
                        tvTitle?.setText(
                            WeatherIconMapper.getWarningType(this.warningBean.code) +
                                    WeatherIconMapper.getWarningLevel(this.warningBean.code) +
                                    SafeDecrypt.decrypt("")
                        )

                        this.binding?.tvContent?.text = warningBean.description
                        // The header background depends only on the level string, so warnings of
                        // the same level share a background whatever their type.
                        this.binding?.viewWarningHeader?.setBackgroundResource(
                            WeatherIconMapper.getWarningHeaderBackground(
                                WeatherIconMapper.getWarningLevel(
                                    this.warningBean.code
                                )
                            )
                        )
                        // Tapping confirm closes the dialog through AnimationHelper's click
                        // handler.
                        this.binding?.tvConfirm?.let { AnimationHelper.setOnClick(it) { dismiss() } }
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    } else {
                        throw NullPointerException(
                            SafeDecrypt.decrypt("") + view.resources.getResourceName(R.id.view_warning_header)
                        )
                    }

                } else {
                    throw NullPointerException(
                        SafeDecrypt.decrypt("") + view.resources.getResourceName(R.id.tv_title)
                    )
                }

            } else {
                throw NullPointerException(
                    SafeDecrypt.decrypt("") + view.resources.getResourceName(R.id.tv_content)
                )
            }

        } else {
            throw NullPointerException(
                SafeDecrypt.decrypt("") + view.resources.getResourceName(R.id.tv_confirm)
            )
        }
    }
}
