/*
 * Implements both java.util.Observer and the lifecycle Observer<Int>, so one object can be
 * registered with either source. Neither callback returns normally: onChanged throws from null!!,
 * and update throws a NotImplementedError carrying a decrypted reason.
 */
package com.obraren.greatweather.page.holder

import android.os.Build

import java.util.Observable
import java.util.Observer

import unnamed.SafeDecrypt
import unnamed.appendWrapped

class SetWeatherDatasObserver : Observer, androidx.lifecycle.Observer<Int> {


    override fun onChanged(t: Int) {
        null!!

    }

    override fun update(o: Observable?, arg: Any?) {
        val reason = SafeDecrypt.decrypt("")
        val error = NotImplementedError(appendWrapped("", StringBuilder(), reason))
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        throw error
    }
}
