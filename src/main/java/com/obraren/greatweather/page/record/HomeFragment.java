/*
 * Hosts one tab that shows either a child record fragment in the web_home container or a
 * full-screen WebView with the activity toolbar. onCreateView builds and configures the WebView
 * once and wires its callbacks: page progress and started URLs are posted on the default EventBus,
 * titled pages are queued for a database insert, and file picks go out through an activity result
 * and come back in onActivityResult. onUrlLoadEvent loads a URL, marks history for clearing, sets
 * webShowing and pushes a child fragment onto a named back stack, and resetWebState reverses that.
 * refreshWebVisibility maps webShowing onto the views, and onSaveInstanceState with onCreateView
 * carries the WebView state and that flag across recreation.
 */
package com.obraren.greatweather.page.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.greatweather.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.DatabaseHelper2;
import unnamed.SafeDecrypt;
import unnamed.DatabaseInsertTask;
import unnamed.MessageEvent;
import unnamed.UrlRouter;
import unnamed.TextBuilders;

public class HomeFragment extends BaseFragment {
    /**
     * Argument key that onAttach reads into tabIndex; if it is absent, tabIndex stays 0.
     */
    public static final String ARG_POSITION              = SafeDecrypt.decrypt("");
    /**
     * Name of the back-stack entry that onUrlLoadEvent adds; resetWebState pops to it with flags
     * -1, whose inclusive bit is set, so that entry itself is popped too.
     */
    public static final String BACK_STACK_NAME;
    /**
     * Child fragment tags are this prefix followed by tabIndex, so tabIndex 2 gives the prefix
     * with "2" appended.
     */
    public static final String FRAGMENT_TAG_PREFIX;
    /**
     * Kept across view recreation, so onCreateView hands back the same view tree and the WebView
     * keeps its loaded page.
     */
    public              View   rootView;
    public              int    tabIndex;
    public              WebView webView;
    public FrameLayout homeFrame;
    /**
     * Set by onShowFileChooser and answered in onActivityResult for request code 13; the WebView
     * waits for exactly one onReceiveValue per chooser.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Looked up lazily from the host activity by refreshWebVisibility on its first call while the
     * fragment is added.
     */
    public View toolbar;
    public ViewGroup webHomeContainer;
    /**
     * True while the WebView is in front, false while the child container is; saved and restored
     * under the key "webShowing".
     */
    public boolean   webShowing = false;

    static {
        SafeDecrypt.decrypt("");
        BACK_STACK_NAME = SafeDecrypt.decrypt("");
        FRAGMENT_TAG_PREFIX = SafeDecrypt.decrypt("");
    }

    public HomeFragment() {
        SafeDecrypt.decrypt("");
    }

    /**
     * Needs webView and webHomeContainer from onCreateView, and the toolbar must have been found
     * on some earlier call, since both branches below use it without a null check. If the activity
     * is gone during the lookup it returns without touching any view.
     */
    public void refreshWebVisibility() {
        if (null == toolbar && isAdded()) {
            Activity activity = getActivity();
            if (null == activity) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            this.toolbar = activity.findViewById(R.id.toolbar);
        }
        // The WebView is paused whenever it is hidden and resumed when shown, so a hidden page
        // does not keep running its processing.
        if (webShowing) {
            webView.setVisibility(View.VISIBLE);
            webView.onResume();
            toolbar.setVisibility(View.VISIBLE);
            webHomeContainer.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            webView.onPause();
            toolbar.setVisibility(View.GONE);
            webHomeContainer.setVisibility(View.VISIBLE);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the field as it stands, which is null until onCreateView has run.
     */
    public WebView getWebView() {
        WebView webView = this.webView;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return webView;
    }

    /**
     * Undoes onUrlLoadEvent in reverse: stops the current load, brings the container back, then
     * synchronously pops the child transaction that was pushed under BACK_STACK_NAME.
     */
    public void resetWebState() {
        webView.stopLoading();
        this.webShowing = false;
        refreshWebVisibility();
        getChildFragmentManager().popBackStackImmediate(BACK_STACK_NAME, -1);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 13 matches the startActivityForResult call in onShowFileChooser; resultCode
        // is not looked at, so only the presence of data decides the answer.
        if (requestCode == 13 && null != filePathCallback) {
            Uri[] files = null;
            if (null != data) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (null != clipData) {
                    // With several picked items, e.g. three images in the ClipData and no data
                    // string, the callback gets a three-element array in pick order.
                    files = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        files[i] = item.getUri();
                    }
                }
                // A data string replaces any ClipData result, so a single URI wins over a
                // multi-pick when both are present; data with neither yields null.
                if (dataString != null) {
                    files = new Uri[]{Uri.parse(dataString)};
                }
                filePathCallback.onReceiveValue(files);
            } else {
                // the chooser was cancelled; the WebView still expects an answer
                filePathCallback.onReceiveValue(null);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getArguments is called again for each use; a missing bundle or key leaves tabIndex at
        // its default 0.
        if (this.getArguments() != null && this.getArguments().containsKey(ARG_POSITION)) {
            this.tabIndex = this.getArguments().getInt(ARG_POSITION);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle groupState) {
        // A second onCreateView reuses the cached tree and skips all setup below, so listeners,
        // settings and the EventBus post run only for the first inflation.
        if (rootView != null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_home_wrapper, container, false);
        this.webHomeContainer = rootView.findViewById(R.id.web_home);
        this.webView = rootView.findViewById(R.id.web_view);
        WebSettings settings = this.webView.getSettings();
        // Script, DOM storage, databases and file access are enabled; mixed content is blocked,
        // and LOAD_CACHE_ELSE_NETWORK serves cached copies even when stale.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(false);
        settings.setGeolocationEnabled(true);
        // Geolocation and app cache data live in private app directories obtained through getDir
        // with MODE_PRIVATE.
        settings.setGeolocationDatabasePath(getActivity().getDir(SafeDecrypt.decrypt(""), Context.MODE_PRIVATE).getPath());
        settings.setSaveFormData(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // Long.MAX_VALUE puts no size cap on the app cache.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(getActivity().getDir(SafeDecrypt.decrypt(""), Context.MODE_PRIVATE).getPath());
        settings.setUseWideViewPort(true);
        // Text zoom comes from default shared preferences stored as a string; Integer.valueOf
        // throws NumberFormatException if the stored or default value is not a number.
        settings.setTextZoom(Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(getContext()).getString(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Progress is posted as a boxed Integer, so subscribers for Integer events receive
                // every step from the WebView.
                EventBus.getDefault().post(newProgress);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only non-empty titles without either filter substring are logged; the helper
                // singleton is created on first use from the application context, and the insert
                // of URL and title runs on the helper's executor, off the main thread.
                if (!title.equals("") && !title.contains(SafeDecrypt.decrypt(""))
                        && !title.contains(SafeDecrypt.decrypt(""))) {
                    Context context = getActivity();
                    if (DatabaseHelper2.instance == null) {
                        DatabaseHelper2.instance = new DatabaseHelper2(context.getApplicationContext(),
                                SafeDecrypt.decrypt(""), null, 1);
                    }
                    DatabaseHelper2 helper = DatabaseHelper2.instance;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    // The URL is read from the view when the title arrives, so it is the page that
                    // reported this title.
                    String url = view.getUrl();
                    helper.executor.execute(new DatabaseInsertTask(helper, url, title));
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
                super.onReceivedTitle(view, title);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                HomeFragment.this.filePathCallback = filePathCallback;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Opens an image picker over the external images collection; the pick returns
                // through onActivityResult with request code 13.
                Intent intent = new Intent(SafeDecrypt.decrypt(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 13);

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Returning true tells the WebView the app owns this chooser and will answer
                // filePathCallback.
                return true;
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // When onUrlLoadEvent has armed the flag, the first page to finish clears the back
                // history, so that page becomes the root of WebView back navigation.
                boolean pending = clearHistoryPending;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (pending) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    webView.clearHistory();
                    clearHistoryPending = false;

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start posts its URL as a String event on the default EventBus.
                EventBus.getDefault().post(url);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            // Decides in order: URLs matching neither prefix are sent to another app; UrlRouter
            // may claim the URL; malformed URLs are dropped; anything left loads in the WebView by
            // returning false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");

                // other schemes go to an external app; on failure fall through to the checks below
                if (!url.startsWith(SafeDecrypt.decrypt("")) && !url.startsWith(SafeDecrypt.decrypt(""))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(SafeDecrypt.decrypt(""));
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(getContext(), SafeDecrypt.decrypt(""));
                    }
                }

                // Returning true here stops the WebView from loading a URL that UrlRouter has
                // taken over.
                if (UrlRouter.shouldLaunchExternal(getContext(), url)) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return true;
                }

                // A URL that URLUtil rejects is swallowed: returning true keeps the WebView from
                // loading it and nothing else happens.
                if (!URLUtil.isValidUrl(url)) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return true;
                }
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
        });

        this.webView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"ClickableViewAccessibility"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float posX = event.getRawX();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                float posY = event.getRawY();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Returning false leaves the event unconsumed, so the WebView still scrolls, zooms
                // and handles taps.
                return false;
            }
        });

        // Reads back what onSaveInstanceState wrote: the WebView back/forward state and the
        // "webShowing" flag under the same key.
        if (groupState != null) {
            this.webView.restoreState(groupState);
            this.webShowing = groupState.getBoolean("webShowing");
        }

        // Posts the WebView instance on the default EventBus once per fresh inflation, for
        // components that need to drive it.
        EventBus.getDefault().post(this.webView);
        homeFrame = rootView.findViewById(R.id.home_frame_layout);
        // Runs after the flag is restored, so a recreated fragment reopens on whichever view was
        // showing.
        this.refreshWebVisibility();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (67108864L > TextBuilders.currentTimeAfterCheck("", "")) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // saveState writes the WebView history into the same bundle that onCreateView passes to
        // restoreState.
        webView.saveState(outState);
        outState.putBoolean("webShowing", webShowing);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Armed by onUrlLoadEvent and cleared by the next onPageFinished after it has cleared history.
     */
    public boolean clearHistoryPending = false;

    /**
     * The flag is armed before loadUrl so the resulting onPageFinished sees it. The same URL is
     * also passed to SensorsDataAutoTrackHelper.loadUrl2, then the WebView is brought forward and
     * a child transaction is pushed for resetWebState to pop.
     */
    public void onUrlLoadEvent(MessageEvent messageEvent) {
        String url = messageEvent.url;

        this.clearHistoryPending = true;
        this.webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);

        this.webShowing = true;
        this.refreshWebVisibility();

        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }

        // Reuses an existing child under this tab's tag, or builds a new one, and replaces
        // web_home with it on the BACK_STACK_NAME entry.
        Fragment htmlFragment = getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + tabIndex);
        if (htmlFragment == null) {
            htmlFragment = createChildFragment();
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.web_home, htmlFragment, TextBuilders.newBuilderWith(FRAGMENT_TAG_PREFIX)
                        .append(tabIndex).toString())
                .addToBackStack(BACK_STACK_NAME)
                .commit();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String tag = TextBuilders.checkNewBuilder("")
                .append(SafeDecrypt.decrypt(""))
                .append(getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + tabIndex))
                .append(SafeDecrypt.decrypt(""))
                .append(tabIndex)
                .toString();


        // Adds the child fragment only when none is found by tag, so a FragmentManager that
        // restored it after recreation does not get a second copy.
        Fragment childFragment = getChildFragmentManager().findFragmentByTag(TextBuilders.newBuilderWith(FRAGMENT_TAG_PREFIX).append(tabIndex).toString());
        if (null == childFragment) {
            childFragment = createChildFragment();
            getChildFragmentManager().beginTransaction().add(R.id.web_home,
                    childFragment,
                    TextBuilders.newBuilderWith(FRAGMENT_TAG_PREFIX).append(tabIndex).toString()).commit();
        }

        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments; the int
     * read with default 0 is copied into a new bundle for the new HappyToSeeRecordFrg.
     */
    public final Fragment createChildFragment() {
        int index = requireArguments().getInt(SafeDecrypt.decrypt(""), 0);
        Bundle data = new Bundle();
        data.putInt(SafeDecrypt.decrypt(""), requireArguments().getInt(SafeDecrypt.decrypt(""), 0));
        HappyToSeeRecordFrg fragment = new HappyToSeeRecordFrg();
        fragment.setArguments(data);
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
