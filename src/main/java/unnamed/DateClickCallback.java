/*
 * Callback that receives the clicked date together with the view that was clicked.
 */
package unnamed;

import android.view.View;

import java.util.Date;

/**
 * 在view上点击的日期
 */
public interface DateClickCallback {
    void onDateClick(Date date,View view);
}
