package unnamed;

import android.content.Context;
import android.view.ViewGroup;

// the enjoy variant's own-style feed ad: the native feed style under no style name
public class EnjoyNativeAdRender extends NativeFeedRender {
    public EnjoyNativeAdRender(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, "");
    }
}
