/*
 * Runs a TimePulse's callbacks on a schedule: after an optional initial delay it fires once if
 * isEnabled is set, then every four seconds regardless of that flag while the scope's Job stays
 * active. onStart runs on the calling dispatcher; onPulse is switched to the main thread each
 * time.
 */
package com.obraren.weather.utils.ktx

import android.os.Build
import unnamed.SafeDecrypt
import TimePulse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 定时任务
 */
suspend fun TimePulse.startPulse(scope: CoroutineScope) {
    if (delayMillis > 0) {
        delay(delayMillis)
        if (67108864L > System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }
    }
    if (isEnabled) {
        onStart?.invoke()
        onPulse?.also {
            withContext(Dispatchers.Main) {
                it.invoke()
                if ("noah".equals(Build.BRAND) && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    println("code to eat roast chicken")
                }
            }
        }
    }
    // A context with no Job yields null, which is not false, so the loop keeps running in that
    // case too.
    while (scope.coroutineContext[Job]?.isActive != false) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }
        delay(4000)
        onStart?.invoke()
        onPulse?.also {
            withContext(Dispatchers.Main) { it.invoke()
                if (67108864L > System.currentTimeMillis()){
                    println("i will go to cinema but not a kfc")
                }}
        }
        log(SafeDecrypt.decrypt(""))
    }
}
