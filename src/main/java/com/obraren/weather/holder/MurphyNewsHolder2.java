/*
 * Hosts a news fragment inside a row's frame container, with a loading view shown until the
 * fragment is in place. attachNewsFragment creates the fragment once with ads turned off. It then
 * waits for the container's next pre-draw pass to commit a replace transaction through the
 * fragment manager given to the constructor, and hides the loading view once that commit has run.
 * isTouchInside compares raw screen coordinates with the container's on-screen bounds. Exceptions
 * in either stage of attaching go to AnnotationUtils.reportError and are not rethrown.
 */
package com.obraren.weather.holder;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.oppo.news.fragment.BaiDuNewsFragment;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.obraren.weather.R;

import java.util.HashMap;

import unnamed.AnnotationUtils;
import unnamed.SafeDecrypt;

/**
 * <pre>
 *     desc   : 百度新闻
 * </pre>
 * MurphyNewsHolder2
 */
public class MurphyNewsHolder2 extends RecyclerView.ViewHolder {

    public CommonPageLoading pageLoading;
    public BaiDuNewsFragment newsFragment;
    public FrameLayout newsContainer;
    /**
     * May be null, in which case attachNewsFragment returns without showing the loading view or
     * scheduling any transaction.
     */
    public FragmentManager fragmentManager;

    static {
        SafeDecrypt.decrypt("");
    }

    /**
     * Only looks up the views; newsFragment stays null until attachNewsFragment first runs.
     */
    public MurphyNewsHolder2(View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;

        pageLoading = itemView.findViewById(R.id.page_loading);
        newsContainer = itemView.findViewById(R.id.murphy_news_fl);
    }


    /**
     * Both edges count as inside. For a container at screen (0, 500) measuring 1080 by 600, rawY
     * 1100 is inside and 1101 is not. Before the container is measured, width and height are 0, so
     * only its exact top-left point matches.
     */
    public boolean isTouchInside(float rawX, float rawY) {
        int[] location = new int[2];
        newsContainer.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int width = newsContainer.getMeasuredWidth();
        int height = newsContainer.getMeasuredHeight();

        boolean isTouchInside = rawX >= x && rawX <= x + width && rawY >= y && rawY <= y + height;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isTouchInside;
    }

    /**
     * Repeated calls reuse the same fragment instance, and once it reports isAdded they return
     * early.
     */
    public void attachNewsFragment() {
        try {
            if (newsFragment == null) {
                newsFragment = new BaiDuNewsFragment();
                // Set only when the instance is created, so a reused fragment keeps this setting.
                newsFragment.adEnable = false;
            }

            // This check comes before the loading view is shown, so an early return leaves its
            // visibility unchanged.
            if (newsFragment.isAdded() || fragmentManager == null) {
                return;
            }

            pageLoading.setVisibility(View.VISIBLE);

            // the fragment is attached once the container is about to be drawn
            newsContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    try {
                        String brand = Build.BRAND;
                        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // The listener removes itself before the transaction, so it fires once
                        // even if a later step throws.
                        newsContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // Targets the same container id as newsContainer, swapping out any
                        // fragment already placed there.
                        fragmentTransaction.replace(R.id.murphy_news_fl, newsFragment);
                        // The commit runs synchronously, so the fragment is attached before the
                        // loading view is hidden. Allowing state loss lets the commit proceed
                        // after the host's state was saved, but then the commit is not part of
                        // that saved state.
                        fragmentTransaction.commitNowAllowingStateLoss();
                        SafeDecrypt.decrypt("");
                        SafeDecrypt.decrypt("");
                        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // Reached only when the transaction succeeds; after an exception the
                        // loading view stays visible.
                        pageLoading.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // The exception text is packed into a map and reported, and the pre-draw
                        // callback still returns normally.
                        HashMap<String, Object> stringObjectMap = new HashMap<>();
                        stringObjectMap.put(SafeDecrypt.decrypt(""), e.toString());
                        AnnotationUtils.reportError(SafeDecrypt.decrypt(""), stringObjectMap);
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    // Returning false cancels the current drawing pass.
                    return false;
                }
            });
        } catch (Exception e) {
            // Catches failures while creating the fragment, showing the loading view or
            // registering the listener.
            HashMap<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put(SafeDecrypt.decrypt(""), e.toString());
            AnnotationUtils.reportError(SafeDecrypt.decrypt(""), stringObjectMap);
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
