/*
 * Handles the reply to the utilities request. A failure records its code and message through
 * checkAndPutPairs. A success is treated as a JSON string and parsed only while the item view's
 * activity is neither destroyed nor finishing. parseResult reads a nested object and a boolean
 * from it, and only when that boolean is true does it read the global feature flag and a string
 * field.
 */
package com.obraren.greatweather.page.holder

import android.app.Activity
import android.os.Build
import android.view.View

import com.alibaba.fastjson.JSON
import com.obraren.tool.network.response.IResponse

import unnamed.AppGlobalState
import unnamed.SafeDecrypt
import unnamed.checkAndPutPairs

class ResponseCallback(private val view: View?) : IResponse<Any> {
    override fun onFailure(code: String, msg: String) {
        checkAndPutPairs("", code, "", msg)
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onSuccess(o: Any?) {
        // The reply is cast to String, so a reply of any other type throws here.
        handleResult(o as String?)
    }

    /**
     * A null view also takes the else branch, because view?.context is then not an Activity, so
     * the reply is still parsed.
     */
    private fun handleResult(result: String?) {
        if (view?.context is Activity) {  // 检查视图上下文是否为 Activity
            // 只有在 Activity 没有销毁且没有完成时，才处理结果
            if (!(view?.context as Activity).isDestroyed && !(view?.context as Activity).isFinishing) {
                parseResult(result)
            } else {
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
        } else {
            parseResult(result)  // 如果是其他上下文，直接处理
        }
        for (i in 0 until 10) {
        }
    }


    private fun parseResult(result: String?) {
        // Null or empty text skips parsing, and a missing nested object makes ab null, so nothing
        // further is read.
        if (result?.isNotEmpty() == true) {
            val parseObject = JSON.parseObject(result).getJSONObject(SafeDecrypt.decrypt(""))
            val ab = parseObject?.getBoolean(SafeDecrypt.decrypt(""))
            // Comparing against Boolean.TRUE treats a null value the same as false.
            if (ab == java.lang.Boolean.TRUE) {
                val featureFlag = AppGlobalState.featureFlag
                val utils = parseObject.getString(SafeDecrypt.decrypt(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }


}
