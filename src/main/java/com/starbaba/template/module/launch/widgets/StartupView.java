/*
 * Inflates the startup layout into this frame and steps through states while attached. Attaching
 * sets state 1 and runs StartupViewRunnable after 300 ms. onDelayed sets state 2 and posts
 * StartupViewRunnable2 to a later message-loop pass. prepare shows the name view, and finish fades
 * the whole view to transparent over 300 ms.
 */
package com.starbaba.template.module.launch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.starbaba.template.R;

import unnamed.StartupViewRunnable;
import unnamed.StartupViewRunnable2;

public class StartupView extends FrameLayout {
    public int state;
    public boolean isReady;

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.startup_view, this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        state = 1;
        postDelayed(new StartupViewRunnable(this), 300L);
    }

    public void onDelayed() {
        state = 2;
        post(new StartupViewRunnable2(this));
    }

    public void prepare() {
        findViewById(R.id.startup_name).setVisibility(View.VISIBLE);
    }

    public void finish() {
        animate().alpha(0f).setDuration(300L);
    }
}
