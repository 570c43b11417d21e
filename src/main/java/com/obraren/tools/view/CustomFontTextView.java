/*
 * Only the two standard constructors; the one that takes an AttributeSet lets layouts inflate this
 * view, and no styling is applied in code.
 */
package com.obraren.tools.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 日期等数字文字用的 TextView（字体取系统默认）
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
