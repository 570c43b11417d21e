/*
 * Gives BaseFeedRender the layout and the views for this ad style. Each getter looks up its view
 * by id in mAdContainer every time it is called, so nothing is cached here.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obraren.weather.R
import com.xm.ark.adcore.ad.view.style.BaseFeedRender

// the interstitial ad in the app's own style (style 1): the picture, title and description of the flow style
class InterstitialAdStyle1(context: Context?, viewGroup: ViewGroup) : BaseFeedRender(context, viewGroup) {
    override fun getAdContainerLayout(): Int = R.layout.adstyle_flow_style5

    /**
     * Getters typed as nullable return null when the layout lacks that id. The non-null getters
     * make Kotlin throw a NullPointerException when the id is missing.
     */
    override fun getAdTagIV(): ImageView? = mAdContainer.findViewById(R.id.ivAdtag)

    override fun getAdTitleTV(): TextView = mAdContainer.findViewById(R.id.tvTitle)

    override fun getDesTV(): TextView = mAdContainer.findViewById(R.id.tvDesc)

    override fun getBtnTV(): TextView? = mAdContainer.findViewById(R.id.tv_click_ad_btn)

    override fun getClickView(): View = mAdContainer.findViewById(R.id.ad_root_view)

    override fun getCloseBtn(): View = mAdContainer.findViewById(R.id.ivAdClose)

    override fun getBannerContainer(): ViewGroup = mAdContainer.findViewById(R.id.advanced_view_container)

    override fun getBannerIV(): ImageView? = mAdContainer.findViewById(R.id.iv_banner)
}
