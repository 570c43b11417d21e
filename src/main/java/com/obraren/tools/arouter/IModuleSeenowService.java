/*
 * A provider contract with one method that returns a View for a given FrameLayout container.
 */
package com.obraren.tools.arouter;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleSeenowService extends IProvider {

    View createRobotView(FrameLayout container);
}
