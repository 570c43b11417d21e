/*
 * A Glide transition that fades from the view's current drawable to the new one. It stacks both
 * drawables in a two-layer TransitionDrawable, runs it for the given duration and sets it on the
 * view through the adapter.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

public class FadeTransition implements Transition<Drawable> {
    public final int duration;
    public final boolean crossFadeEnabled;

    public FadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean transition(Drawable current, ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // With no previous drawable, a transparent layer is used as the start, so the first image
        // still fades in.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{previous, current});
        // With cross-fade off, the old layer stays fully drawn underneath while the new one fades
        // in over it.
        drawable.setCrossFadeEnabled(crossFadeEnabled);
        drawable.startTransition(duration);
        adapter.setDrawable(drawable);
        // Returning true tells Glide that the transition has set the drawable itself.
        return true;
    }
}
