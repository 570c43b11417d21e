/*
 * Applies one banner item's image settings to an ImageApiBuilder by passing it the item's urlOne
 * and the ic_default drawable; ModularBannerAdapter then loads the builder into an ImageView.
 */
package com.obraren.toolmodularui.adapter

import android.os.Build

import com.obraren.tool.image.api.ImageApiBuilder
import com.obraren.toolmodularui.R
import com.obraren.toolmodularui.bean.ModularInner

import unnamed.CloseHandler

class ModularBannerConvert(val item:ModularInner):CloseHandler<ImageApiBuilder, Unit> {

    /**
     * The adapter creates a new builder for each bind, so settings made here never carry over
     * between items.
     */
    override fun invoke(builder: ImageApiBuilder) {
        builder.O0000OO(item.urlOne)
        builder.o0OoooO0(R.drawable.ic_default)
        builder.o00Ooo0O(R.drawable.ic_default)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }




}
