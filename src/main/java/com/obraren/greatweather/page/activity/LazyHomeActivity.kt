/*
 * Sets the shared container layout and then lets ARouter inject this activity's fields, adding
 * nothing else to BaseLoadingActivity.
 */
package com.obraren.greatweather.page.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.R

class LazyHomeActivity : BaseLoadingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_common_container)

        ARouter.getInstance().inject(this)
    }

}
