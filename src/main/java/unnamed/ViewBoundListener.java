/*
 * Called with the root of an inflated layout; TimePickerLayoutListener implements it for the date
 * picker.
 */
package unnamed;

import android.view.View;

/**
 * 自定义布局加载后绑定其中的控件
 */
public interface ViewBoundListener {
    void bindView(View view);
}
