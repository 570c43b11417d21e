/*
 * Shows a banner ad inside this fragment's container and removes the fragment once the ad is done
 * with. lazyFetchData looks up adContainer from the root view. When the fragment becomes visible
 * and AnalyticsUtils does not report ads as disabled, onVisible passes that container and a scene
 * string to loadAd. loadAd builds an AdWorker whose listener reacts to the ad's life cycle: a
 * failed load, a close, a failed show, a click or a finished video each call removeFragment.
 * onDestroy makes the o0O0O00 call on the last AdWorker, and adContainer must be set before
 * onVisible runs, or no ad is requested.
 */
package com.obraren.weather.adfragment;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

import unnamed.AdListener;
import unnamed.AnalyticsUtils;
import unnamed.SafeDecrypt;

public class OpenMainAdFragment extends LayoutBaseFragment {
    /**
     * Set by lazyFetchData from R.id.fragment_container and null until then, which onVisible takes
     * as no place to show an ad.
     */
    public FrameLayout adContainer;
    /**
     * Holds the worker from the latest loadAd call only; each call replaces it, so onDestroy and
     * onAdLoaded reach just that one.
     */
    public AdWorker adWorker;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.activity_common_container;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return layoutId;
    }

    @Override
    public void lazyFetchData() {
        adContainer = (FrameLayout) rootView.findViewById(R.id.fragment_container);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Puts viewGroup into the worker params as the banner container, ties the request to scene,
     * builds the worker with the host activity and a listener, then calls o0oOoOO on it. The steps
     * run in a set order: construct, assign to adWorker, then call o0oOoOO.
     */
    public final void loadAd(ViewGroup viewGroup, String scene) {
        // 构造广告请求参数
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(viewGroup);
        SceneAdRequest adRequest = new SceneAdRequest(scene);
        adWorker = new AdWorker(getHostActivity(), adRequest, adWorkerParams, new AdListener() {
            @Override
            public void onAdLoaded() {
                getTagName(OpenMainAdFragment.this);
                SafeDecrypt.decrypt("");
                // adWorker is only assigned after the AdWorker constructor returns, so a callback
                // fired during construction would find the field null or still holding an earlier
                // worker; the check keeps that case from throwing.
                if (adWorker != null) {
                    // A successful load passes the host activity to oo0o0Oo; of the six callbacks,
                    // this one and onAdShowed are the only ones that leave the fragment in place.
                    adWorker.oo0o0Oo(getHostActivity());
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                SafeDecrypt.decrypt("");
                // A failed load removes this fragment at once, the same as a close, a failed show,
                // a click or a finished video.
                removeFragment(OpenMainAdFragment.this);

                for (int i = 0; i < 10; i++) {
                    // nothing

                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdShowed() {

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                SafeDecrypt.decrypt("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdClosed() {

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                SafeDecrypt.decrypt("");
                removeFragment(OpenMainAdFragment.this);

                for (int i = 0; i < 10; i++) {
                    // nothing
                }
            }

            @Override
            public void onAdShowFailed() {

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                SafeDecrypt.decrypt("");
                removeFragment(OpenMainAdFragment.this);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdClicked() {

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                SafeDecrypt.decrypt("");
                removeFragment(OpenMainAdFragment.this);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoFinish() {
                getFragmentTag(OpenMainAdFragment.this);
                SafeDecrypt.decrypt("");
                removeFragment(OpenMainAdFragment.this);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        adWorker.o0oOoOO();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Removes fragment with a close transition through its own FragmentManager; a fragment that is
     * not attached has no manager, and then nothing is removed. commitAllowingStateLoss lets the
     * removal go through even after the host has saved its state, where a plain commit would throw
     * IllegalStateException, at the cost that the removal may be lost if that state is restored.
     */
    public static void removeFragment(OpenMainAdFragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static final int zeroValue = 0;

    @Override
    public boolean onBackPressed() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The worker is still null if the fragment is destroyed before any loadAd call.
        if (adWorker != null) {
            adWorker.o0O0O00();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onVisible() {
        visible = true;
        // Each visible event starts a fresh ad request unless ads are disabled or adContainer is
        // not set yet; the scene name comes from SafeDecrypt.
        if (!AnalyticsUtils.isAdDisabled()) {
            if (adContainer != null) {

                String adScene = SafeDecrypt.decrypt("");

                loadAd(adContainer, adScene);
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getTagName(OpenMainAdFragment fragment) {
        String tag = fragment.tag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static AdWorker getAdWorker(OpenMainAdFragment fragment) {
        AdWorker tag = fragment.adWorker;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static String getFragmentTag(OpenMainAdFragment fragment) {
        String tag = fragment.tag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }
}
