/*
 * Shows a full-screen dialog that cannot be cancelled, with a title, a description and a button
 * that closes it. From tipsType and warningLevel it chooses a theme label, a title colour and an
 * icon, then records an analytics event that carries the theme. All of this work happens once in
 * onCreate, so changing the var properties after the dialog is created does not update the views
 * already on screen.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.obraren.weather.R

/**
 * tipsType selects the warning category, 1 to 4, as marked in the branches below; warningLevel
 * selects the colour and icon within that category.
 */
class WarningTipsDialog2(
    context: Context,
    var describeText: String,
    var warningLevel: Int,
    var titleText: String,
    var tipsType: Int
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog; only the button's dismiss does.
        setCancelable(false)
        setContentView(R.layout.dialog_warning_tips)

        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。

        window?.setBackgroundDrawableResource(R.color.transparent)

        val layoutParams = window?.attributes
        // This assignment replaces every existing window flag with FLAG_FULLSCREEN instead of
        // adding that flag to them.
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = Gravity.CENTER
        // The attributes object is changed in place, and assigning it back to the window is what
        // applies those changes.
        window?.attributes = layoutParams

        // 一定要设置Decorview的padding为0，保证宽高能全屏
        window?.decorView?.minimumWidth = context.resources.displayMetrics.widthPixels
        window?.decorView?.setPadding(0, 0, 0, 0)

        if (Build.BRAND == "" && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }

        // The non-null assertions throw if the layout lacks these view ids.
        findViewById<TextView>(R.id.tv_tips_title)!!.text = titleText
        findViewById<TextView>(R.id.tv_tips_describe)!!.text = describeText
        findViewById<TextView>(R.id.tv_tips_btn)!!.setOnClickListener {
            dismiss()
        }

        // For a tipsType outside 1 to 4 no branch runs, and the initial value is still sent to
        // analytics.
        var warningTheme = ""    // 预警主题
        when (tipsType) {
            1 -> warningTheme = SafeDecrypt.decrypt("")
            2 -> warningTheme = SafeDecrypt.decrypt("")
            3 -> warningTheme = SafeDecrypt.decrypt("")
            4 -> warningTheme = SafeDecrypt.decrypt("")
        }

        // Temperature levels 4 and 5 and wind level 6 replace the category theme. These are the
        // same levels that pick the icon_warning_tips_* icons below, so the theme and the icon
        // change together.
        if (tipsType == 1) {        // 气温预警
            if (warningLevel == 4 || warningLevel == 5) {
                warningTheme = SafeDecrypt.decrypt("")
            }
        } else if (tipsType == 2) {// 风力预警
            if (warningLevel == 6) {
                warningTheme = SafeDecrypt.decrypt("")
            }
        }

        // The starting colour stays in use for levels outside 1 to 6.
        var titleColor = Color.parseColor(SafeDecrypt.decrypt(""))    // 标题颜色
        when (warningLevel) {
            1 -> titleColor = Color.parseColor(SafeDecrypt.decrypt(""))
            2 -> titleColor = Color.parseColor(SafeDecrypt.decrypt(""))
            3 -> titleColor = Color.parseColor(SafeDecrypt.decrypt(""))
            4 -> titleColor = Color.parseColor(SafeDecrypt.decrypt(""))
            5 -> titleColor = Color.parseColor(SafeDecrypt.decrypt(""))
            6 -> titleColor = Color.parseColor(SafeDecrypt.decrypt(""))
        }

        // Every branch assigns this val exactly once; a tipsType outside 1 to 4 leaves 0, which is
        // not a resource id.
        val typeIconRes: Int
        when (tipsType) {
            1 -> {        // 气温预警
                // For example, level 4 gives icon_warning_tips_temperature_up, and level 6 falls
                // back to icon_tips_temperature_fit.
                typeIconRes = when (warningLevel) {
                    1 -> R.mipmap.icon_tips_temperature_down
                    2 -> R.mipmap.icon_tips_temperature_up
                    3 -> R.mipmap.icon_tips_temperature_fit
                    4 -> R.mipmap.icon_warning_tips_temperature_up
                    5 -> R.mipmap.icon_warning_tips_temperature_down
                    else -> R.mipmap.icon_tips_temperature_fit
                }
            }
            2 -> {    // 风力预警
                typeIconRes = when (warningLevel) {
                    1 -> R.mipmap.icon_tips_wind_down
                    2 -> R.mipmap.icon_tips_wind_up
                    3 -> R.mipmap.icon_tips_wind_fit
                    6 -> R.mipmap.icon_warning_tips_wind
                    else -> R.mipmap.icon_tips_wind_fit
                }
            }
            3 -> typeIconRes = R.mipmap.icon_tips_life_fit    // 生活指数预警
            4 -> {        // 降水预警
                // Precipitation overwrites the level-based colour chosen above, so for type 4 the
                // level affects only the icon. For example, level 2 gives wic_rainy_moderate with
                // this fixed colour.
                titleColor = Color.parseColor(SafeDecrypt.decrypt(""))
                typeIconRes = when (warningLevel) {
                    1 -> R.drawable.wic_rainy_heavy
                    2 -> R.drawable.wic_rainy_moderate
                    3 -> R.drawable.wic_rainy_heavy
                    else -> R.drawable.wic_rainy_heavy
                }
            }
            else -> typeIconRes = 0
        }

        // The colour is applied only after the type branches, because type 4 may have replaced it.
        findViewById<TextView>(R.id.tv_tips_title)!!.setTextColor(titleColor)
        findViewById<ImageView>(R.id.iv_tips_type)!!.setImageResource(typeIconRes)

        // Sends the theme as it stands after the level overrides above.
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), warningTheme)

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
