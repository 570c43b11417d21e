/*
 * An ARouter provider contract with two calls: init, with the application and an UpgradeConfig,
 * and check.
 */
package com.obraren.tool.router.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.UpgradeConfig;

public interface IForceUpgradeService extends IProvider {
    void init(Application application, UpgradeConfig config);

    void check();
}
