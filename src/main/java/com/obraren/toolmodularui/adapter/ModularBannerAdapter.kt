/*
 * Binds each ModularInner to a banner cell: ModularBannerConvert sets up a fresh ImageApiBuilder
 * for that item, which is then loaded into the cell's root view.
 */
package com.obraren.toolmodularui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.tool.image.api.ImageApiBuilder
import com.obraren.toolmodularui.bean.ModularInner

class ModularBannerAdapter protected constructor():BaseQuickAdapter<ModularInner, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: ModularInner) {
        // The cast throws ClassCastException unless the item layout's root view is an ImageView.
        ImageApiBuilder().also { ModularBannerConvert(item).invoke(it) }.into(holder.itemView as ImageView)
    }


}
