/*
 * A provider contract with one method, refreshWidget, that takes only a Context.
 */
package com.obraren.tools.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleWidgetService extends IProvider {

    void refreshWidget(Context context);
}
