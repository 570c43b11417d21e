/*
 * Hosts a ViewPager of HomeFragment pages, each holding a WebView, and switches between a
 * full-size view of the current page and a shrunken overview of the pager. initView builds the
 * page list and adapter. Page-start, progress, WebView and URL-load events arrive over the default
 * EventBus while the view exists, and drive the loading bar, the shared webView field and the
 * current page. The fields fullScreen, webView and fragments are shared by the event handlers, the
 * mode switch and back handling, all of which act on whichever page the pager reports as current.
 */
package com.obraren.greatweather.page.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.greatweather.databinding.FragmentReviewHomeBinding;
import com.obraren.tool.base.fragment.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MessageEvent;
import unnamed.SafeDecrypt;
import unnamed.WebFragmentDeleteEvent;

@Route(path = "/page/fragment/ReviewHomeFragment")
public class ReviewHomeFragment extends AbstractFragment<FragmentReviewHomeBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Backs the pager adapter directly, so getItem hands out these same instances rather than new
     * ones.
     */
    public List<HomeFragment> fragments = new ArrayList<>();
    public int currentIndex = -1;
    /**
     * True only while the overview is showing; loadCurrentFragment does nothing while it is set.
     */
    public boolean fullScreen;
    public WebView webView;
    /**
     * Lets onGetWebView keep only the first WebView posted; after that only the full-screen branch
     * of switchFullScreen replaces the field.
     */
    public boolean webViewPending = true;

    @Override
    public FragmentReviewHomeBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentReviewHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Exactly one page is built, with an int copied from this fragment's arguments (default 0)
        // and the index DEFAULT_INDEX; the page shares this fragment's toolbar.
        fragments.clear();
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SafeDecrypt.decrypt(""), requireArguments().getInt(SafeDecrypt.decrypt(""), 0));
        bundle.putInt(SafeDecrypt.decrypt(""), DEFAULT_INDEX);
        homeFragment.setArguments(bundle);
        homeFragment.toolbar = binding.toolbar;
        fragments.add(homeFragment);

        binding.webContainer.setOnLayoutClickListener(new MyViewPager.OnLayoutClickListener() {
        });
        ((ViewGroup) binding.webContainer.getParent()).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwards touches from the parent to the pager, so swipes that land outside the
                // pager's bounds still move it.
                return binding.webContainer.dispatchTouchEvent(event);
            }
        });
        // A 45dp gap between pages, converted with dpToPx.
        binding.webContainer.setPageMargin(dpToPx(getContext(), 45));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; the others stop at started.
        binding.webContainer.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Keeps up to three pages on each side of the current one attached, so their WebViews are
        // not torn down while swiping.
        binding.webContainer.setOffscreenPageLimit(3);
        binding.webContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        binding.webStopLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                webView.stopLoading();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void selectPage(int index) {
        // Negative indexes are ignored; the pager then scrolls smoothly to the page.
        if (index < 0) {
            return;
        }
        binding.webContainer.setCurrentItem(index, true);
    }

    public void loadCurrentFragment() {
        HomeFragment fragment = fragments.get(binding.webContainer.getCurrentItem());
        if (!fullScreen) {
            // Skipped in overview mode so the page's web view stays as it is while shrunk.
            fragment.refreshWebVisibility();
        }
    }

    // 0 shrinks the pager into the page overview; any other value shows the current page full size again
    public final void switchFullScreen(int index) {
        if (index == 0) {
            fullScreen = true;
            for (HomeFragment fragment : fragments) {
                fragment.getWebView().onPause();
                fragment.getWebView().pauseTimers();
            }

            // Uses the webView field, which is set by onGetWebView or by an earlier full-screen
            // switch.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            binding.webContainer.setFullScreen(false);
            binding.webContainer.clearAnimation();
            binding.rootLayout.setBackgroundColor(0xFF393939);
            // Shifts the pager down 40dp and scales it to 67% over 400 ms to form the overview.
            binding.webContainer.animate().translationY(dpToPx(getContext(), 40))
                    .scaleX(0.67f).scaleY(0.67f).setDuration(400).start();

            binding.toolbar.setVisibility(View.INVISIBLE);
            binding.dotIndicator.setVisibility(View.VISIBLE);
        } else {
            selectPage(binding.webContainer.getCurrentItem());
            // The current page's WebView becomes the shared field, and it is the only one resumed
            // below.
            webView = fragments.get(binding.webContainer.getCurrentItem()).getWebView();
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            fullScreen = false;
            for (HomeFragment fragment : fragments) {
                if (fragments.get(binding.webContainer.getCurrentItem()).equals(fragment)) {
                    webView.onResume();
                    webView.resumeTimers();
                } else {
                    fragment.getWebView().onPause();
                    fragment.getWebView().pauseTimers();
                }
            }
            binding.webContainer.setFullScreen(true);
            binding.webContainer.clearAnimation();
            binding.rootLayout.setBackgroundColor(Color.WHITE);
            // A duration of 0 snaps the pager straight back to full size.
            binding.webContainer.animate().translationY(0)
                    .scaleX(1).scaleY(1).setDuration(0).start();
            // The toolbar comes back only if the current page is showing web content.
            if (fragments.get(binding.webContainer.getCurrentItem()).webShowing) {
                binding.toolbar.setVisibility(View.VISIBLE);
            }
            binding.dotIndicator.setVisibility(View.INVISIBLE);
            // fullScreen is already false here, so the current page's web visibility is refreshed.
            loadCurrentFragment();
        }
    }

    /**
     * Subscribes to every String posted on the default bus and treats it as a page start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageStarted(String url) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webStopLoading.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChanged(Integer newProgress) {
        // Progress above 80 counts as loaded. For example, 85 resets the bar to 0, hides the stop
        // button and refreshes the current page, while 80 is shown as 80.
        if (newProgress > 80) {
            binding.progressBar.setProgress(0);
            binding.webStopLoading.setVisibility(View.INVISIBLE);
            loadCurrentFragment();
            return;
        }
        binding.progressBar.setProgress(newProgress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebFragmentDelete(WebFragmentDeleteEvent fragmentDeleteEvent) {
        throw new NullPointerException();
    }

    @Override
    public boolean onBackPressed() {
        //有需要时拦截返回键
        HomeFragment fragment = fragments.get(binding.webContainer.getCurrentItem());
        // In back handling, the current page's web history is stepped back first; at its start the
        // page's web state is reset, and the press is consumed either way.
        if (fragment.webShowing) {
            if (fragment.webView.canGoBack()) {
                fragment.webView.goBack();
            } else {
                fragment.resetWebState();
            }
            return true;
        }
        // With no web content showing, the press is consumed only if the page is attached and its
        // child back stack can be popped to BACK_STACK_NAME; the flags value -1 sets every bit,
        // including the inclusive-pop bit.
        return fragment.isAdded() && fragment.getChildFragmentManager().popBackStackImmediate(HomeFragment.BACK_STACK_NAME, -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetWebView(WebView webView) {
        if (!webViewPending) {
            return;
        }
        this.webView = webView;
        webViewPending = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with unregistration in onDestroyView, so handlers that touch
        // binding only run while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this fragment's route-injected fields from the arguments ARouter delivered.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUrlLoadEvent(MessageEvent urlLoadEvent) {
        // With no thread mode given, this runs on the posting thread. Only events whose targetId
        // matches this fragment's int argument (default 0) are passed on to the current page.
        if (urlLoadEvent.targetId != requireArguments().getInt(SafeDecrypt.decrypt(""), 0)) {
            return;
        }
        fragments.get(binding.webContainer.getCurrentItem()).onUrlLoadEvent(urlLoadEvent);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 45dp at density
        // 2.625 gives 118.125 + 0.5, which truncates to 118.
        return (int) (dp * scale + 0.5f);
    }
}
