/*
 * Builds a horizontal row in code: a play button, the start time, a progress bar that takes the
 * leftover width through weight 1, and the end time. setCurrenTime fills both labels and
 * setProgress moves the bar.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// the radar's time line: a play button, the 2 hours from the time given and where the frames are
public class ProgressView extends LinearLayout {
    /**
     * Two hours in milliseconds, 7,200,000, added to the start time to get the end label.
     */
    public static final long SPAN = 2 * 60 * 60 * 1000L;

    public final ImageView playButton;
    public final ProgressBar progressBar;
    public final TextView startText;
    public final TextView endText;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        startText = new TextView(context);
        startText.setTextColor(Color.DKGRAY);
        addView(startText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, setProgress values act as percentages, and the bar clamps values
        // outside 0..100.
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        endText = new TextView(context);
        endText.setTextColor(Color.DKGRAY);
        addView(endText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCurrenTime(long time) {
        // Example: a start at 23:15 shows 23:15 and 01:15, because the end wraps past midnight.
        // Both labels use the device's default time zone, and Locale.CHINA only picks the format
        // symbols.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        startText.setText(format.format(new Date(time)));
        endText.setText(format.format(new Date(time + SPAN)));
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setButtonOnclick(OnClickListener listener) {
        playButton.setOnClickListener(listener);
    }
}
