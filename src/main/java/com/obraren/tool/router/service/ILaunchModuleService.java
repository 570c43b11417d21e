package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AnalyticsUtils;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.UnitValue;

public interface ILaunchModuleService extends IProvider {
    void checkAllowed(OneArgFunction<Boolean, UnitValue> callback);

    void showPrivacyDialog(Context context, NoArgFunction<UnitValue> callback);

    // another module's tool asks whether it may run: the launch module's last answer
    default void launch(Context context, OneArgFunction<Boolean, UnitValue> callback) {
        callback.invoke(AnalyticsUtils.isAllowed());
    }
}
