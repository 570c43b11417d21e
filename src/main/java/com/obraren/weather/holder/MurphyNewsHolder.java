/*
 * Embeds a news list fragment into a FrameLayout inside a RecyclerView row. loadNews checks that
 * the row's activity is alive and on top, creates the fragment once, and if it is not yet added,
 * shows the loading view. The fragment transaction is deferred to the container's next pre-draw,
 * which replaces the container content and hides the loader. Exceptions in either stage are
 * reported through AnnotationUtils.reportError with the exception text. isTouchInside tests a
 * screen point against the container's bounds.
 */
package com.obraren.weather.holder;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.oppo.news.fragment.BaiduNewsListFragment;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.obraren.weather.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnnotationUtils;
import unnamed.SafeDecrypt;

public class MurphyNewsHolder extends RecyclerView.ViewHolder {

    public CommonPageLoading pageLoading;
    public FrameLayout newsContainer;
    public BaiduNewsListFragment newsFragment;
    public FragmentManager fragmentManager;

    static {
        SafeDecrypt.decrypt("");
    }

    /**
     * fragmentManager may be null; loadNews then creates the fragment but never attaches it.
     */
    public MurphyNewsHolder(View itemView, FragmentManager fragmentManager) {
        super(itemView);
        pageLoading = itemView.findViewById(R.id.page_loading);
        newsContainer = itemView.findViewById(R.id.murphy_news_fl);
        this.fragmentManager = fragmentManager;
    }

    public void loadNews() {
        try {
            Context context = itemView.getContext();
            if (context == null) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            if (context instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) context;
                // Skips the attach when the activity is going away or is not the top activity. The
                // fragment is not added yet, so a later call can retry.
                if (activity.isDestroyed() || activity.isFinishing() || ActivityUtils.getTopActivity() != activity) {
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
            }
            // Created once and reused, so repeated calls attach the same instance.
            if (newsFragment == null) {
                newsFragment = BaiduNewsListFragment.Companion.newInstance(SafeDecrypt.decrypt(""), false);
            }
            // Stops a second add once the fragment is already in place.
            if (newsFragment.isAdded()) {
                return;
            }
            if (fragmentManager != null) {
                pageLoading.setVisibility(View.VISIBLE);
                // The replace is deferred until the container is about to draw, when it is laid
                // out and attached, so R.id.murphy_news_fl can be found in the hierarchy.
                newsContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        try {
                            // Unregisters itself first so the transaction runs on one pre-draw
                            // only.
                            MurphyNewsHolder.getNewsContainer(MurphyNewsHolder.this).getViewTreeObserver().removeOnPreDrawListener(this);
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            fragmentTransaction.replace(R.id.murphy_news_fl, newsFragment);
                            // Runs synchronously and allows state loss, so it does not throw if
                            // the activity's state has already been saved.
                            fragmentTransaction.commitNowAllowingStateLoss();
                            SafeDecrypt.decrypt("");
                            SafeDecrypt.decrypt("");
                            for (int i = 0; i < 10; i++) {}
                            // The loader is hidden only on success; after an exception it stays
                            // visible.
                            pageLoading.setVisibility(View.GONE);
                        } catch (Exception e) {
                            Map<String, Object> stringObjectMap = new HashMap<>();
                            stringObjectMap.put(SafeDecrypt.decrypt(""), e.toString());
                            AnnotationUtils.reportError(SafeDecrypt.decrypt(""), stringObjectMap);
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        // Returning false cancels this frame's draw, so the next frame draws with
                        // the fragment in place.
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put(SafeDecrypt.decrypt(""), e.toString());
            AnnotationUtils.reportError(SafeDecrypt.decrypt(""), stringObjectMap);
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Expects raw screen coordinates and uses measured sizes, with edges inclusive. Example: a
     * container at (0, 500) measuring 1080 by 800 accepts y = 1300 but not y = 1301.
     */
    public boolean isTouchInside(float x, float y) {
        int[] location = new int[2];
        newsContainer.getLocationOnScreen(location);
        int width = newsContainer.getMeasuredWidth();
        int height = newsContainer.getMeasuredHeight();

        boolean inside = (x >= location[0] && x <= location[0] + width && y >= location[1] && y <= location[1] + height);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return inside;
    }

    /**
     * Static accessor used by the pre-draw listener to reach the container of the enclosing
     * holder.
     */
    public static FrameLayout getNewsContainer(MurphyNewsHolder holder) {
        FrameLayout container = holder.newsContainer;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return container;
    }
}
