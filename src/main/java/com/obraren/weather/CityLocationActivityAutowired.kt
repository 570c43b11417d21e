/*
 * Fills CityLocationActivity's routed fields from its launching intent. Each string field keeps
 * its current value when the intent has no extras or lacks the key. useLocation falls back to its
 * current value through getBooleanExtra.
 */
package com.obraren.weather

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.SafeDecrypt

class `CityLocationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast means inject works only for CityLocationActivity; any other target throws
    // ClassCastException.
    val substitute = target as CityLocationActivity
    substitute.cityName = if (substitute.intent.extras == null) substitute.cityName else substitute.intent.extras!!.getString(SafeDecrypt.decrypt(""), substitute.cityName)
    substitute.cityCode = if (substitute.intent.extras == null) substitute.cityCode else substitute.intent.extras!!.getString(SafeDecrypt.decrypt(""), substitute.cityCode)
    substitute.locationTitle = if (substitute.intent.extras == null) substitute.locationTitle else substitute.intent.extras!!.getString(SafeDecrypt.decrypt(""), substitute.locationTitle)
    substitute.useLocation = substitute.intent.getBooleanExtra(SafeDecrypt.decrypt(""), substitute.useLocation)
  }
}
