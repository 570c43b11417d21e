/*
 * Deferred task that registers a single view as the interactive area of a native ad inside its
 * container. The ad, view and container are captured at construction and read only when the task
 * runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

import java.util.ArrayList;
import java.util.Objects;

public final class NativeAdRegisterTask implements Runnable {
    public final NativeAd nativeAd;
    public final ViewGroup viewGroup;
    public final View view;

    public NativeAdRegisterTask(NativeAd nativeAd, View view, ViewGroup viewGroup) {
        this.nativeAd = nativeAd;
        this.view = view;
        this.viewGroup = viewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NativeAd nativeAd = this.nativeAd;
        View view = this.view;
        ViewGroup viewGroup = this.viewGroup;
        // Fails fast with a NullPointerException if no ad was supplied, before any list is built
        // or registration is attempted.
        Objects.requireNonNull(nativeAd);
        // registerView takes a list of views, so the one view is wrapped in a single-element list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(view);
        nativeAd.registerView(viewGroup, arrayList);
        SafeDecrypt.decrypt("Lq2ULH3VFoMPH+f5xSGzLNs59oim/xV4DvJgI7XqbpepriUzcCkEe3jxP2aazWRZJdtxvQTvJ0MOPGwb4g5HWGg3M2nl7I3OywtM7PhiJDP19tHtYQU5HVXd4O1bE6qvnmdQsS6jgXTfyGrRXG48zLOhD+gI6h/5AMlOiLey/LnJ32W+1PJwfIQSM8bhk5rmih4NRfbJBnkqnKO7dG1x69n3DjdgOtYLEMXk/OcbYThDRxSqkYknxZ21GM7WikOBBkMX8ghuEheLE/ZSgFN/lEQqhmdwGCDWp239ihmhuwd9YF2VawW7edaqzEEKDimF");
    }
}
