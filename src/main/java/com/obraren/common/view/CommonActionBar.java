/*
 * Builds a title bar in code: a 48dp row holding a back button, a centred title and an empty
 * spacer, above a one-pixel grey line. The views are public fields with thin setters around them.
 * initStyle, also reached through applyDefaultStyle, applies the white background and dark title
 * colour; the constructor does not set them.
 */
package com.obraren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obraren.weather.R;

public class CommonActionBar extends LinearLayout {
    public final ImageView backButton;
    public final TextView titleView;
    public final View underLine;

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 48dp to pixels for this screen. Every box in the row uses that size for width
        // and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setImageResource(R.drawable.ic_city_back);
        RelativeLayout backBox = new RelativeLayout(context);
        // The button fills a 48dp square, and ScaleType.CENTER keeps the icon at its own size in
        // the middle.
        backBox.addView(backButton, new RelativeLayout.LayoutParams(size, size));
        bar.addView(backBox, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Zero width with weight 1 makes the title take all the space left between the two 48dp
        // boxes.
        bar.addView(titleView, new LayoutParams(0, size, 1));
        // An empty box the size of the back button keeps the title centred across the whole bar.
        bar.addView(new View(context), new LayoutParams(size, size));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#FFE0E0E0"));
        // A height of 1 is in pixels, not dp.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Background and title colour are set only here, not in the constructor.
     */
    public void initStyle() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.parseColor("#FF212121"));
    }

    public void applyDefaultStyle() {
        initStyle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setUnderLineVisibility(int visibility) {
        underLine.setVisibility(visibility);
    }

    public void setBackButtonOnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    // a colour that is no "#..." colour leaves the title as it is
    public void setTitleColor(String color) {
        try {
            titleView.setTextColor(Color.parseColor(color));
        } catch (RuntimeException e) {
        }
    }

    /**
     * Replaces the background, including a colour set by initStyle, with the given resource.
     */
    public void setActionBarBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }
}
