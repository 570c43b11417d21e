/*
 * An ARouter provider contract: registerObservers takes a Context, and two read-only flags report
 * whether video and image capture are on.
 */
package com.obraren.tool.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IToolScreenService : IProvider {
    fun registerObservers(context: Context)

    val isVideoCaptureEnabled: Boolean

    val isImageCaptureEnabled: Boolean
}
