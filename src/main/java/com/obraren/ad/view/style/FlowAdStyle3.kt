/*
 * Inherits everything from FlowAdStyle5 and changes only the layout id that getAdContainerLayout
 * returns.
 */
package com.obraren.ad.view.style

import android.content.Context
import android.view.ViewGroup

import com.obraren.weather.R

// the flow style 5 without its view count
class FlowAdStyle3(
    mContext: Context?, viewGroup: ViewGroup,
    adPosition: String, appEntrance: Int
) : FlowAdStyle5(
    mContext, viewGroup, adPosition, appEntrance
) {

    override fun getAdContainerLayout(): Int {
        return R.layout.adstyle_flow_style3
    }
}
