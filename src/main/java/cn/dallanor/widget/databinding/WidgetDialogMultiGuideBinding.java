/*
 * Holds direct references to a guide dialog layout's four views: a constraint-layout root, an
 * image and two styled text buttons. The constructor receives them ready-made and the fields are
 * final, so callers reach each view without lookups.
 */
package cn.dallanor.widget.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;

public final class WidgetDialogMultiGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView guideImage;
    @NonNull
    public final BLTextView positiveButton;
    @NonNull
    public final BLTextView negativeButton;

    public WidgetDialogMultiGuideBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView guideImage,
        @NonNull BLTextView positiveButton,
        @NonNull BLTextView negativeButton
    ) {
        this.rootLayout = rootLayout;
        this.guideImage = guideImage;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The constraint layout is returned as the root, so it is the view a host attaches as the
        // dialog content.
        return rootLayout;
    }
}
