/*
 * Supplies Glide transitions for drawables. Images served from the memory cache get no transition,
 * and every other source shares one lazily created fade transition of the configured duration.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class CrossFadeFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public FadeTransition fadeTransition;

    public CrossFadeFactory(int i, boolean z) {
        this.duration = i;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean z) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.get();
        }
        // Built on the first load that needs a fade and returned for all later ones.
        if (this.fadeTransition == null) {
            this.fadeTransition = new FadeTransition(this.duration, false);
        }
        return this.fadeTransition;
    }
}
