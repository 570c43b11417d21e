/*
 * A provider contract whose one method takes a Context and an app id string.
 */
package com.obraren.tools.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleMossService extends IProvider {
    void init(Context context, String appId);
}
