/*
 * An envelope of a code, optional data and a message; @Keep preserves its names.
 */
package com.obraren.tools.sceneadsdk

import androidx.annotation.Keep

/**
 * 回调给H5的通用数据
 */
@Keep
class CommonData<T> {
  var code: Int = 0
  var data: T? = null
  var message: String? = null
}
