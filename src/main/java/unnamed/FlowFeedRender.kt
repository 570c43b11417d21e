/*
 * Renders a native feed ad into a fixed layout. It hands the base render the views it finds in
 * mAdContainer by resource id. The base render calls these getters and initBannerRender, which
 * installs an advanced banner render over the banner container. When ad data is set, a no-ad image
 * is shown only while neither PullStateHelper check reports a pull state. That image also gets a
 * click listener bound to this render.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.xm.ark.adcore.ad.data.result.NativeAd
import com.xm.ark.adcore.ad.view.banner_render.AdvancedBannerRender
import com.xm.ark.adcore.ad.view.style.BaseFeedRender
import com.obraren.weather.R

class FlowFeedRender(
    mContext: Context?,
    viewGroup: ViewGroup,
    val position: String
) : BaseFeedRender(mContext, viewGroup) {

    override fun getAdContainerLayout(): Int {
        return com.obraren.weather.R.layout.adstyle_flow_style30031
    }

    override fun getBannerContainer(): ViewGroup {
        return mAdContainer.findViewById(com.obraren.weather.R.id.advanced_view_container) as ViewGroup
    }

    override fun getIconIV(): ImageView {
        return mAdContainer.findViewById(com.obraren.weather.R.id.iv_icon) as ImageView
    }

    override fun getBannerIV(): ImageView? {
        return mAdContainer.findViewById(com.obraren.weather.R.id.iv_banner) as ImageView?
    }

    override fun getClickView(): View {
        return mAdContainer.findViewById(R.id.ad_root_view)
    }

    override fun getCloseBtn(): View {
        return mAdContainer.findViewById(R.id.ivAdClose)
    }

    override fun getAdTitleTV(): TextView {
        return mAdContainer.findViewById(R.id.app_name) as TextView
    }

    override fun getBtnTV(): TextView? {
        return mAdContainer.findViewById(R.id.tv_click_ad_btn)
    }

    override fun getAdTagIV(): ImageView? {
        return mAdContainer.findViewById(R.id.ivAdtag)
    }

    override fun getDesTV(): TextView {
        return mAdContainer.findViewById(R.id.tvDesc) as TextView
    }

    override fun initBannerRender() {
        val advancedBannerRender = AdvancedBannerRender(bannerContainer)
        advancedBannerRender.imageStyle = 1
        advancedBannerRender.videoMode = 0
        bannerRender = advancedBannerRender
    }

    override fun setNativeDate(nativeDate: NativeAd<*>?) {
        // The base handling of the ad data runs before the no-ad image is updated.
        super.setNativeDate(nativeDate)
        val target = mAdContainer.findViewById<ImageView>(com.obraren.weather.R.id.iv_no_ad)
        if (!PullStateHelper.isPullDown() && !PullStateHelper.tabIsPullUp()) {
            target.visibility = View.VISIBLE
        } else {
            target.visibility = View.GONE
        }
        // The listener is attached whether the image is visible or gone, and it holds a reference
        // to this render.
        target.setOnClickListener(NoAdClickListener(this))
    }

}
