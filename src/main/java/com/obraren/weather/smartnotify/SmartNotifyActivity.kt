/*
 * Hosts SmartNotifyFragment inside the shared container layout. initView, launched on the
 * lifecycle scope, looks the fragment up in the FragmentManager by its class-name tag or creates a
 * new one, and hands it to showFragment. showFragment adds it under that same tag, so a lookup
 * after recreation finds the earlier instance.
 */
package com.obraren.weather.smartnotify

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.weather.R
import com.obraren.weather.databinding.ActivityCommonContainerBinding
import kotlinx.coroutines.launch

@Route(path = "/smartnotify/SmartNotifyActivity")
class SmartNotifyActivity : AbstractActivity<ViewBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding? {
        return ActivityCommonContainerBinding.inflate(inflater)
    }

    override fun initView() {
        lifecycleScope.launch {
            val args = Bundle()
            // A fragment restored after recreation is found under this tag and reused, which
            // avoids stacking a second copy in the container.
            val fragment: Fragment = supportFragmentManager.findFragmentByTag(SmartNotifyFragment::class.java.name) ?: SmartNotifyFragment()
            fragment.arguments = args
            showFragment(fragment)
        }
    }

    /**
     * 展示Fragment
     */
    fun showFragment(fragment: Fragment) {
        // A restored fragment is already added, so this return keeps the transaction from adding
        // it twice.
        if (fragment.isAdded) {
            return
        }
        val tag = fragment.javaClass.name
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // that this transaction may be lost on restore.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, tag)
                .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
