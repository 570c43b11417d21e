/*
 * Binds an already inflated warning dialog view: bind reads a confirm button, content and title
 * texts, and a header view from a LinearLayout root. No inflate is offered, so the caller inflates
 * the layout and passes its root.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.obraren.weather.R;

public final class DialogWarningTips2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BLTextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewWarningHeader;

    public DialogWarningTips2Binding(@NonNull LinearLayout rootView, @NonNull BLTextView tvConfirm,
                                     @NonNull TextView tvContent, @NonNull TextView tvTitle,
                                     @NonNull View viewWarningHeader) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewWarningHeader = viewWarningHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarningTips2Binding bind(@NonNull View rootView) {
        // tv_confirm must be a BLTextView, or the cast throws. view_warning_header is kept as a
        // plain View, so any view type works there.
        return new DialogWarningTips2Binding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_confirm), rootView.findViewById(R.id.tv_content),
                rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.view_warning_header));
    }
}
