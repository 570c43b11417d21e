/*
 * Hosts the solar-terms screen. onCreate inflates a container layout, then, inside lifecycleScope,
 * builds a SolarTermsFragment, gives it a callback that finishes this activity, and adds it with
 * addFragment. addFragment adds the fragment only when it is not already attached, and tags it
 * with its class name.
 */
package com.obraren.calendar

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.R
import kotlinx.coroutines.launch

class SolarTermsActivity: BaseLoadingActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_container)
        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // before the fragment is added.
        lifecycleScope.launch {
            val solarTermsFragment =
                SolarTermsFragment()
            for (i in 0..9) {
            }
            // The callback is set before the fragment is added, so it is already in place for
            // every lifecycle step of the fragment.
            solarTermsFragment.callback = {
                this@SolarTermsActivity.finish()
                if (System.currentTimeMillis() < 1 shl 26) {
                    println("i will go to cinema but not a kfc")
                }
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }
            solarTermsFragment.callback
            addFragment(this@SolarTermsActivity, solarTermsFragment)
            for (i in 0..9) {
            }
        }
        if (System.currentTimeMillis() < 1 shl 26) {
            println("i will go to cinema but not a kfc")
        }
    }

    companion object {
        @JvmStatic
        fun addFragment(activity: SolarTermsActivity, fragment: Fragment) {
            // An already-added fragment is skipped, because adding the same instance again makes
            // FragmentManager throw IllegalStateException.
            if (fragment.isAdded) {
                if (Build.BRAND.equals("noah") &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("code to eat roast chicken")
                }
            } else {
                // The tag is the fully qualified class name, so findFragmentByTag can locate the
                // fragment later; two instances of one class would share a tag.
                val tag = fragment.javaClass.name
                // commitAllowingStateLoss commits even after the activity has saved its state,
                // instead of throwing; the add can then be lost if that state is later restored.
                activity.supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container, fragment, tag
                ).commitAllowingStateLoss()
                for (i in 0..9) {
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }
}
