/*
 * Renders a native feed ad in the adstyle_flow_style5 layout by handing the base feed renderer the
 * title, description, button, tag, close, click and banner views, each looked up by id in
 * mAdContainer. initBannerRender wraps the banner container in an AdvancedBannerRender with image
 * style 1 and video mode 0. setNativeDate lets the base class bind the ad first. It then fills a
 * view-count label and shows the no-ad icon only when the user is neither VIP nor ad-free. Tapping
 * that icon logs an event tagged with adPosition and opens the no-ad page with a code mapped from
 * appEntrance.
 */
package com.obraren.ad.view.style

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.Utils
import com.xm.ark.adcore.ad.data.result.NativeAd
import com.xm.ark.adcore.ad.view.banner_render.AdvancedBannerRender
import com.xm.ark.adcore.ad.view.style.BaseFeedRender
import com.obraren.weather.R

import unnamed.AnalyticsUtils
import unnamed.NoAdPageHelper
import unnamed.SafeDecrypt
import unnamed.ViewClickHelper
import unnamed.VipHelper

/**
 * adPosition is only sent with the no-ad click event, and appEntrance only selects the code passed
 * to the no-ad page.
 */
open class FlowAdStyle5(
    mContext: Context?, viewGroup: ViewGroup,
    private val adPosition: String,private val appEntrance: Int
) : BaseFeedRender(
    mContext, viewGroup
) {


    override fun getAdTagIV(): ImageView? {
        return mAdContainer.findViewById(R.id.ivAdtag)
    }

    override fun getAdTitleTV(): TextView {
        return mAdContainer.findViewById(R.id.tvTitle)
    }

    override fun getDesTV(): TextView {
        return mAdContainer.findViewById(R.id.tvDesc)
    }

    override fun getBtnTV(): TextView? {
        return mAdContainer.findViewById(R.id.tv_click_ad_btn)
    }

    override fun getClickView(): View {
        return mAdContainer.findViewById(R.id.ad_root_view)
    }

    override fun getCloseBtn(): View {
        return mAdContainer.findViewById(R.id.ivAdClose)
    }

    override fun getAdContainerLayout(): Int {
        return R.layout.adstyle_flow_style5
    }

    override fun initBannerRender() {
        val render = AdvancedBannerRender(bannerContainer)
        render.setImageStyle(1)
        render.setVideoMode(0)
        setBannerRender(render)
    }

    override fun getBannerContainer(): ViewGroup {
        return mAdContainer.findViewById(R.id.advanced_view_container)
    }

    override fun getBannerIV(): ImageView? {
        return mAdContainer.findViewById(R.id.iv_banner)
    }

    /**
     * super runs first, so the base binding is done before this method adjusts the extra views.
     */
    override fun setNativeDate(nativeDate:  NativeAd<*>?) {
        super.setNativeDate(nativeDate)

        mAdContainer.findViewById<TextView>(R.id.view_count)?.run {
            // Math.random() is in [0,1), so count falls in 100000..999999; for example 0.5 gives
            // (4.5+1)*100000 = 550000.
            val count = (((Math.random() * 9 ) + 1 )*100000).toInt()
            text = "${count}${SafeDecrypt.decrypt("")}"
        }

        if (VipHelper.isVip() || VipHelper.isAdFree()) {
            mAdContainer.findViewById<ImageView>(R.id.iv_no_ad).visibility = View.GONE
        } else {
            mAdContainer.findViewById<ImageView>(R.id.iv_no_ad).visibility = View.VISIBLE

        }

        mAdContainer.findViewById<ImageView>(R.id.iv_no_ad)?.run {
            ViewClickHelper.setOnClickAction(this) {
                AnalyticsUtils.onEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), adPosition)
                // 1 and 2 pass through unchanged and 4 becomes 3, while 0 or any other value
                // leaves -1.
                var showUp = -1
                when (appEntrance) {
                    0 -> {
                    }
                    1 -> {
                        showUp = 1
                    }
                    2 -> {
                        showUp = 2
                    }
                    4 -> {
                        showUp = 3
                    }
                    else -> {
                    }
                }
                NoAdPageHelper.openNoAdPage(Utils.getApp(),showUp)
            }
        }
    }

}
