/*
 * Each function adds one to a stored counter and reports the new total under its own event id. The
 * steps run in the order read, increment, write, report, so the reported value equals the one just
 * saved.
 */
@file:JvmName("CounterReportsKt")

package unnamed

import android.os.Build

/**
 * 埋点上报
 */
fun reportFirstCounter() {
    // The stored count lives under the key returned by SafeDecrypt; the event id passed to
    // reportEvent is what tells the reports apart.
    val key = SafeDecrypt.decrypt("")
    val counter = PreferenceStore.getLong(key)
    // Example: a stored 4 becomes 5, which is saved and then sent as the text "5".
    val newCounter = counter + 1
    PreferenceStore.putLong(key, newCounter)
    AppContextProvider2.reportEvent(10722, newCounter.toString())
    if(Build.BRAND==""){
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
    }
}

fun reportSecondCounter() {
    val key = SafeDecrypt.decrypt("")
    val counter = PreferenceStore.getLong(key)
    val newCounter = counter + 1
    PreferenceStore.putLong(key, newCounter)
    // The string template yields the same decimal text as the toString call in reportFirstCounter.
    AppContextProvider2.reportEvent(10443, "$newCounter")
    for(i in 0 .. 9){
    }
}

fun reportThirdCounter() {
    val key = SafeDecrypt.decrypt("")
    val counter = PreferenceStore.getLong(key)
    val newCounter = counter + 1
    PreferenceStore.putLong(key, newCounter)
    AppContextProvider2.reportEvent(10444, "$newCounter")
    for(i in 0 .. 9){
    }
}

fun reportFourthCounter() {
    val key = SafeDecrypt.decrypt("")
    val counter = PreferenceStore.getLong(key)
    val newCounter = counter + 1
    PreferenceStore.putLong(key, newCounter)
    AppContextProvider2.reportEvent(10826, "$newCounter")
    if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("i am a java")
    }
}
