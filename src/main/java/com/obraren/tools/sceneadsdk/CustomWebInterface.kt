/*
 * Exposes native actions to an H5 page through dsbridge: each method marked @JavascriptInterface
 * receives the page's JSON arguments and, where it replies, completes the CompletionHandler with a
 * JSON string. The shared state is the nullable mActivity, which supplies the window, the
 * permission checks and the host for launched pages, and finish() on close. Before each commodity
 * query or order, the user id from ClipboardTextProvider is set on AppContextProvider2; the result
 * then arrives through its success or error callback. Several methods return without completing
 * the handler, so the page receives no reply on those paths.
 */
package com.obraren.tools.sceneadsdk

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface

import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xm.ark.base.services.function.FunctionInnerBuy
import com.xm.ark.base.utils.device.Machine
import com.xm.ark.support.functions.FunctionEntrance
import com.xm.ark.support.functions.setting.SettingBean

import java.net.HttpURLConnection
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.AppContextProvider2
import unnamed.ClipboardTextProvider
import unnamed.CustomWebPageLauncher
import unnamed.ErrorCallback
import unnamed.JsonArrayCallback
import unnamed.MembershipManager
import unnamed.PreferenceStore
import unnamed.SafeDecrypt
import unnamed.ThreadHelper

import wendu.dsbridge.CompletionHandler

/**
 * 自定义Html 交互
 */
@Keep
class CustomWebInterface(mActivity: Activity?) {

  /**
   * Host activity; may be null. The methods that read it directly return early on null, while
   * others pass it on unchecked.
   */
  var mActivity: Activity? = mActivity
  get() {
    if (67108864L > System.currentTimeMillis()) {
      println("i will go to cinema but not a kfc")
    }
    return field
  }
  set(value) {
    field = value
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println("i am a java")
    }
  }

  var permissions = arrayOf(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
  get() {
    for (i in 0..9) {
    }
    return field
  }
  set(value) {
    field = value
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println("i am a java")
    }
  }
  private var lastRequestPermission: Long = 0
  private val scanPermissions = arrayOf(
    SafeDecrypt.decrypt(""),
    SafeDecrypt.decrypt("")
  )

  companion object {
    private val TAG: String = SafeDecrypt.decrypt("")
  }

  /**
   * Goes back one calendar month from now and returns whole seconds since the epoch, for example
   * 1,700,000,000,500 ms becomes 1,700,000,000.
   */
  private fun getQueryStartDate(): Long {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, -1)
    return calendar.timeInMillis / 1000
  }

  /**
   * Stops at the first scan permission that is not granted and returns false. A null activity
   * counts as granted, so with no activity the result is true.
   */
  private fun isAllScanCameraPermissionGranted(): Boolean {
    var isAllScanCameraPermissionGranted = true
    for (permission in scanPermissions) {
      val activity = mActivity
      if (activity == null || ContextCompat.checkSelfPermission(activity, permission) ==
        PackageManager.PERMISSION_GRANTED
      ) {
        continue
      }
      isAllScanCameraPermissionGranted = false
      break
    }
    return isAllScanCameraPermissionGranted
  }

  /**
   * Returns true as soon as any scan permission reports that a rationale should be shown; a null
   * activity skips every check and yields false.
   */
  private fun isScanCameraPermissionDontAskAgain(): Boolean {
    var isDontAskAgain = false
    for (permission in scanPermissions) {
      val activity = mActivity
      if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity,
          permission)) {
        continue
      }
      isDontAskAgain = true
      break
    }
    return isDontAskAgain
  }

  /**
   * True only if the class named by the decrypted string can be loaded; any exception from
   * Class.forName gives false.
   */
  private fun isHonor(): Boolean {
    var isHonor = false
    try {
      val tag: Class<*> = Class.forName(SafeDecrypt.decrypt(""))
      isHonor = true
    } catch (e: java.lang.Exception) {
      isHonor = false
    }
    return isHonor
  }

  /**
   * js 回调 Activity
   *
   * @param data json
   * @param handler [CompletionHandler]
   */
  fun callBack(data : String, handler : CompletionHandler) {
    val callBackTag :String = SafeDecrypt.decrypt("")
    val message = callBackTag + data
    handler.complete(data)
  }

  /**
   * Each call registers a new global layout listener that is never removed, so the handler is
   * completed again on every later layout pass.
   */
  @JavascriptInterface
  fun getKeyboardHeight(jsonObject: JSONObject?, handler: CompletionHandler) {
    val activity = mActivity
    if (activity == null) {
      return
    }

    val decorView = activity.window.decorView
    decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = decorView.rootView.height
        // Keyboard height is the part of the root view below the visible frame. For example, a
        // root height of 2000 with rect.bottom 1200 gives 800, which exceeds 2000 × 0.15 = 300, so
        // the keyboard counts as open.
        val keyboardHeight = screenHeight - rect.bottom
        val isOpen = keyboardHeight > screenHeight * 0.15
        val data = JSONObject()
        data.put(SafeDecrypt.decrypt(""), isOpen)
        if (isOpen) {
          val tag = SafeDecrypt.decrypt("")
          val msg = SafeDecrypt.decrypt("") + keyboardHeight

          // The height is added only when the keyboard is open; when it is closed, the reply
          // carries just the flag.
          data.put(SafeDecrypt.decrypt(""), keyboardHeight)
        } else {
          val tag = SafeDecrypt.decrypt("")
          val msg = SafeDecrypt.decrypt("")
        }
        handler.complete(data.toString())
      }
    })
  }

  /**
   * 判断是否安装微信
   *
   * @param jsonObject json
   * @param handle 回调h5 JS [CompletionHandler]
   */
  @JavascriptInterface
  fun checkHasInstallWechat(jsonObject: JSONObject, handle: CompletionHandler) {
    val callBack = JSONObject()
    // Reports whether SHARE_MEDIA.WEIXIN is installed, checked through the Umeng share API against
    // mActivity.
    val isWxInstall =
      UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)
    callBack.put(SafeDecrypt.decrypt(""), isWxInstall)
    handle.complete(callBack.toString())
  }

  /**
   * 获取 markId，并在商品列表查询结束后回调
   */
  @JavascriptInterface
  fun getMarkId(jsonObject: JSONObject, handle: CompletionHandler) {
    // The mark id is put first, so the error path still replies with it, just without the
    // commodity array.
    val result = JSONObject()
    result.put(SafeDecrypt.decrypt(""), MembershipManager.getMarkId())
    AppContextProvider2.getInstance().setUserId(
      ClipboardTextProvider.getUserId(
        Utils.getApp()))
    AppContextProvider2.getInstance().queryCommodityList(
      JsonArrayCallback { array: JSONArray ->
        ThreadHelper.runOnUiThread {
          result.put(SafeDecrypt.decrypt(""), array)
          handle.complete(result.toString())
        }
      },
      ErrorCallback {
        ThreadHelper.runOnUiThread {
          handle.complete(result.toString())
        }
      })
  }

  /**
   * 获取微信绑定信息
   */
  @JavascriptInterface
  fun getWechatMsg(jsonObject: JSONObject, handler: CompletionHandler) {
    var callBack = JSONObject()
    try {
      callBack.put(SafeDecrypt.decrypt(""), MembershipManager.getMarkId())
      handler.complete(callBack.toString())
    } catch (e: JSONException) {
      e.printStackTrace()
    }

  }

  /**
   * 使用免费版本
   */
  @JavascriptInterface
  fun useFreeVersion(jsonObject: JSONObject?, handler: CompletionHandler?) {
    // Only stores a true flag; the handler is not completed.
    PreferenceStore.putBoolean(SafeDecrypt.decrypt(""), true)
  }

  /**
   * 展示toast
   */
  @JavascriptInterface
  fun showToast(jsonObject: JSONObject, handler: CompletionHandler?) {
    // optString yields an empty string when the key is missing, so an empty toast is shown.
    val tip = jsonObject.optString(SafeDecrypt.decrypt(""))

    ToastUtils.showShort(tip)
  }

  /**
   * 关闭H5容器
   */
  @JavascriptInterface
  fun close(jsonObject: JSONObject?, handler: CompletionHandler?) {
    mActivity?.finish()
  }

  /**
   * 打开自定义h5页面
   */
  @JavascriptInterface
  fun launchCustomWebPage(jsonObject: JSONObject?, handler: CompletionHandler?) {
    CustomWebPageLauncher.launch(mActivity, jsonObject)
  }

  /**
   * 跳转页面
   */
  @JavascriptInterface
  fun launch(jsonObject: JSONObject?) {
    if (jsonObject == null) {

      return
    }
    val uri = jsonObject.optString(SafeDecrypt.decrypt(""))
    if (TextUtils.isEmpty(uri)) {

      return
    }
    try {
      val arouterPath = Uri.parse(uri)
      ARouter.getInstance().build(arouterPath).navigation()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun openPrivacyPage(jsonObject: JSONObject?, handler: CompletionHandler?) {
    FunctionEntrance.launchPolicyPage(
      mActivity)
  }

  @JavascriptInterface
  fun openPrivacySecurityPage(jsonObject: JSONObject?, handler: CompletionHandler?) {
    FunctionEntrance.launchSettingActivity(mActivity, SettingBean())
  }

  @JavascriptInterface
  fun wechatPay(jsonObject: JSONObject, handler: CompletionHandler) {
    val isWxInstall =
      UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)
    // When the app is not installed, nothing is replied.
    if(isWxInstall) {
      val callBack = JSONObject()
      try {
        val orderConfig = FunctionInnerBuy.OrderConfig()
        // getInt and getString throw JSONException for missing or mistyped keys; it is caught
        // below and no reply is sent.
        val commodityNum: Int = jsonObject.getInt(SafeDecrypt.decrypt(""))
        val commodityId = jsonObject.getString(SafeDecrypt.decrypt(""))
        orderConfig.setCommodityNum(commodityNum)
        orderConfig.setCommodityID(commodityId)
        AppContextProvider2.getInstance()
          .setUserId(ClipboardTextProvider.getUserId(Utils.getApp()))
        AppContextProvider2.getInstance().orderWithCommodity(orderConfig,
          { result ->
            ThreadHelper.runOnUiThread {
              callBack.put(
                SafeDecrypt.decrypt(""),
                HttpURLConnection.HTTP_OK
              )
              callBack.put(SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""))
              // The order result is serialised with Gson and stored as a JSON string inside the
              // reply, not as a nested object.
              val json = Gson().toJson(result)
              callBack.put(SafeDecrypt.decrypt(""), json)
              handler.complete(callBack.toString())
            }
          }) { resp ->
          ThreadHelper.runOnUiThread {
            callBack.put(SafeDecrypt.decrypt(""), 0)
            callBack.put(SafeDecrypt.decrypt(""),
              SafeDecrypt.decrypt(""))
            // In org.json, putting null removes the key, so the failure reply has no data field at
            // all.
            callBack.put(SafeDecrypt.decrypt(""), null)
            handler.complete(callBack.toString())
            // The toast follows the reply and shows the failure's own message.
            ToastUtils.showShort(resp.message)
          }
        }
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
  }

  /**
   * 查询商品列表
   */
  @JavascriptInterface
  fun queryCommodityList(jsonObject: JSONObject?, handler: CompletionHandler) {
    // Offline, only a toast is shown and the handler is never completed.
    if (!Machine.isNetworkOK(Utils.getApp())) {
      ToastUtils.showShort(SafeDecrypt.decrypt(""))
      return
    }

    AppContextProvider2.getInstance().setUserId(
      ClipboardTextProvider.getUserId(
        Utils.getApp()))
    AppContextProvider2.getInstance().queryCommodityList(
      { data ->
        val commonData = CommonData<Any>()
        commonData.code = HttpURLConnection.HTTP_OK
        commonData.data = data
        commonData.message = SafeDecrypt.decrypt("")
        val json = Gson().toJson(commonData)
        handler.complete(json)
      }) { resp ->
      val commonData = CommonData<Any>()
      commonData.code = 0
      commonData.data = null
      commonData.message = resp.message
      val json = Gson().toJson(commonData)
      handler.complete(json)
    }
  }

  /**
   * 手机震动
   */
  @JavascriptInterface
  fun sendVibration(jsonObject: JSONObject?, handler: CompletionHandler) {
    val activity = mActivity
    if (activity == null) {

      return
    }
    val vibrator =
      activity.getSystemService(SafeDecrypt.decrypt("")) as Vibrator
    if (vibrator.hasVibrator()) {
      // On API 26 and above, three steps of 75, 150 and 75 ms at amplitudes 64, 255 and 64 play
      // once (repeat index -1), 300 ms in total, matching the 300 ms single pulse used on older
      // versions.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
          VibrationEffect.createWaveform(longArrayOf(75, 150, 75),
            intArrayOf(64, 255, 64),
            -1))
      } else {
        vibrator.vibrate(300)
      }
    }
  }

  @JavascriptInterface
  fun joinQQGroup(jsonObject: JSONObject, handler: CompletionHandler) {
    // This local shadows the parameter, so the page's arguments are ignored and the reply is built
    // fresh.
    val jsonObject = JSONObject()
    var hasInstallQQ = false
    val context = Utils.getApp().applicationContext

    try {
      // getLaunchIntentForPackage returns null when the package is absent. Any exception from the
      // launch is treated as not installed, which shows a toast and replies false.
      context.startActivity(
        context.packageManager.getLaunchIntentForPackage(SafeDecrypt.decrypt(
          "")))
      hasInstallQQ = true
    } catch (e: Exception) {
      e.printStackTrace()
      hasInstallQQ = false
    }

    if (hasInstallQQ) {
      hasInstallQQ = true
    } else {
      ToastUtils.showShort(SafeDecrypt.decrypt(""))
    }
    jsonObject.put(
      SafeDecrypt.decrypt(""),
      hasInstallQQ
    )
    handler.complete(jsonObject.toString())
  }

  /**
   * 获取当前APP版本号
   */
  @JavascriptInterface
  fun currentAppVersion(jsonObject: JSONObject?, handler: CompletionHandler) {
    // Replies with the version name, not the version code.
    val appVersionName = AppUtils.getAppVersionName()
    val callBack = JSONObject()
    try {
      callBack.put(SafeDecrypt.decrypt(""), appVersionName)
      handler.complete(callBack.toString())
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun userPaySuccess(jsonObject: JSONObject, handle: CompletionHandler) {
    val callBack = JSONObject()
    val tag = SafeDecrypt.decrypt("")
    val msg = SafeDecrypt.decrypt("")
    // Always replies with an empty JSON object; the tag and msg values are not sent.
    handle.complete(callBack.toString())
  }

  @JavascriptInterface
  fun openUserAgreement(jsonObject: JSONObject?, handler: CompletionHandler?) {
    FunctionEntrance.launchAgreementPage(
      mActivity)
  }

  @JavascriptInterface
  fun openUserFeedback(jsonObject: JSONObject?, handler: CompletionHandler?) {
    FunctionEntrance.launchUserFeedBackActivity(mActivity)
  }

  @JavascriptInterface
  fun launchSceneSdkPage(jsonObject: JSONObject) {
    AppContextProvider2.launchSceneSdkPage(mActivity, jsonObject.toString())
  }

  /**
   * Wraps the integer status under a single key and replies through callBack; the handler is not
   * completed if the put fails.
   */
  fun permissionDataCallback(status: Int, handler: CompletionHandler) {
    val callBack = JSONObject()
    try {
      callBack.put(SafeDecrypt.decrypt(""), status)
      callBack(callBack.toString(), handler)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  private fun callbackPermissionStatus(
    handlerData: JSONObject,
    handle: CompletionHandler,
    isAuth: Boolean
  ) {
    // Even if the put fails, the handler is still completed with whatever handlerData already
    // holds.
    try {
      handlerData.put(SafeDecrypt.decrypt(""), isAuth)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    callBack(handlerData.toString(), handle)
  }
}
