/*
 * Acts as a one-argument function on a nullable WPageDataBean that returns at once when given
 * null.
 */
package com.obraren.ad.view.style

import com.obraren.tools.bean.WPageDataBean

import kotlin.jvm.internal.Lambda

import unnamed.InterstitialAdStyle1

/**
 * Lambda<Unit>(1) declares an arity of one, matching the (WPageDataBean?) -> Unit type.
 */
class InterstitialAdStyle1SetNativeDate1(adStyle: InterstitialAdStyle1, private val adCode: String) :
    Lambda<Unit>(1), (WPageDataBean?) -> Unit {
    override fun invoke(weatherInfoBean: WPageDataBean?) {
        weatherInfoBean ?: return
        // A non-null bean always fails here.
        throw NullPointerException()
    }
}
