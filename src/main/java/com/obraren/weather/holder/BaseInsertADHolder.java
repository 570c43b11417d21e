/*
 * Loads an ad into adContainer for the bound ADModuleBean inside a RecyclerView row, and collapses
 * the row when there is nothing to show. bindAd stores the bean, then either hides the row for
 * members or calls loadAd. loadAd passes a foreground check, a 15-second throttle, a membership
 * check and an empty-position check, then builds a new AdWorker when none is loading and issues
 * its request. The AdListener callbacks share adLoading, pendingLoad and lastAdLoadTime with
 * loadAd: a load re-expands the row and restarts the throttle, a click clears the throttle, and a
 * close or failed show collapses the row.
 */
package com.obraren.weather.holder;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.model.bean.ADModuleBean;

import unnamed.CusStyleRenderFactory;
import unnamed.MembershipManager;
import unnamed.MembershipObserver;
import unnamed.RefreshRunnable;
import unnamed.SafeDecrypt;
import unnamed.AdListener;
import unnamed.TextBuilders;
import unnamed.ActivityStack;

public abstract class BaseInsertADHolder extends BaseHolder {

    /**
     * 广告加载完成前为 true，此时不上报
     */
    public boolean pendingLoad = true;

    public ViewGroup adContainer;
    public ADModuleBean moduleBean;

    public final Runnable refreshTask = new RefreshRunnable(this);
    // 广告加载器
    public AdWorker adWorker;
    // 标识广告正在加载，避免重复加载
    public boolean adLoading;
    // 上次加载广告的时间
    public long lastAdLoadTime;

    /**
     * Created by subclasses in initViews with zero height, so each row starts collapsed until an
     * ad loads.
     */
    public RecyclerView.LayoutParams containerParams;

    static {
        SafeDecrypt.decrypt("");
    }

    /**
     * initViews runs here, before any subclass constructor body, so subclasses must not rely on
     * their own fields in it. The cast throws ClassCastException if the top activity is not a
     * LifecycleOwner.
     */
    public BaseInsertADHolder(View itemView) {
        super(itemView);
        initViews();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            MembershipManager.getMemberLiveData()
                                      .observe((LifecycleOwner) activity, new MembershipObserver(this));
        }
    }

    public void onDataChanged() {

    }

    public abstract void initViews();

    /**
     * Requires itemView to carry RecyclerView.LayoutParams; zero height plus GONE keeps the
     * collapsed row from taking space in the list.
     */
    public void hideItem() {
        itemView.setVisibility(View.GONE);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.height = 0;
        itemView.setLayoutParams(layoutParams);
    }

    public final void loadAd() {
        if (moduleBean == null) {
            return;
        }

        // 如果应用转至后台了,此时不允许加载和展示广告
        if (!ActivityStack.getInstance().foreground) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            reportAd();
            return;
        }

        // 15秒内只请求一次
        if (SystemClock.elapsedRealtime() - lastAdLoadTime < 15000L) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            return;
        }

        // 如果是vip，不加载广告
        if (MembershipManager.getMemberInfo()
                                      .isMember()) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            return;
        }

        final String adPosition = moduleBean.adPosition;
        // A bean with no ad position can never fill the row, so the row is collapsed instead of
        // left blank.
        if (TextUtils.isEmpty(adPosition)) {
            hideItem();
            return;
        }

        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SceneAdPath path = new SceneAdPath(SafeDecrypt.decrypt(""), moduleBean.activityId);
        // The tag lets onAdShowFailed tell whether the container still belongs to this bean or the
        // holder has been rebound since.
        adContainer.setTag(moduleBean);

        Activity context = ActivityUtils.getActivityByContext(itemView.getContext());
        // 加载广告
        if (context != null && !adLoading) {
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setBannerContainer(adContainer);
            adWorkerParams.setCusStyleRenderFactory(new CusStyleRenderFactory(this, adPosition));

            SceneAdRequest scene = new SceneAdRequest(adPosition, path);
            adWorker = new AdWorker(context, scene, adWorkerParams, new AdListener() {
                @Override
                public void onAdLoaded() {
                    final Activity innerContext = context;
                    adLoading = false;
                    pendingLoad = false;
                    lastAdLoadTime = SystemClock.elapsedRealtime();

                    // 容器为空时恢复布局高度并显示
                    if (adContainer.getChildCount() == 0) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        itemView.setLayoutParams(layoutParams);
                        itemView.setVisibility(View.VISIBLE);
                    }
                    // 清除之前广告位残留下来的广告
                    adContainer.removeAllViewsInLayout();

                    if (adWorker != null) {
                        adWorker.oo0o0Oo(innerContext);
                    }
                    if (67108864L > TextBuilders.currentTimeAfterCheck("", "")) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdFailed(String reason) {
                    adLoading = false;
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click zeroes the throttle so the next loadAd is not blocked by the
                    // 15-second window.
                    lastAdLoadTime = 0L;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Once the user closes the ad, the row collapses the same way as when there is
                    // no ad.
                    hideItem();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");

                    // 将容器高度固定为当前高度
                    FrameLayout.LayoutParams adLayoutParams = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
                    adLayoutParams.height = adContainer.getHeight();
                    adContainer.setLayoutParams(adLayoutParams);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdShowFailed() {
                    super.onAdShowFailed();
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    // Collapses only if the container is still tagged with this holder's current
                    // bean and holds no views, so a rebound row or one with a visible ad is left
                    // alone.
                    if (adContainer.getTag() == moduleBean) {
                        if (adContainer.getChildCount() == 0) {
                            hideItem();
                        }
                    }
                    for (int i = 0; i < 10; i++) {}
                }
            });
        }

        // adLoading stays true after this call until onAdLoaded or onAdFailed clears it, which
        // blocks new workers and repeat requests.
        if (!adLoading) {
            if (adWorker != null) {
                adWorker.o0oOoOO();
                adLoading = true;
            }
        }
    }

    /**
     * Returns with no bean, or before the first successful load has cleared pendingLoad.
     */
    public void reportAd() {
        if (moduleBean == null) {
            return;
        }
        if (pendingLoad) {
            return;
        }
        TextBuilders.concatThree("", "", "");
        String adPosition = moduleBean.adPosition;
        SafeDecrypt.decrypt("");
        JSON.toJSONString(moduleBean);
    }

    /**
     * Membership is checked here as well as in loadAd, so a member's row collapses instead of just
     * staying empty.
     */
    public void bindAd(ADModuleBean bean) {
        moduleBean = bean;
        // 如果是vip，不加载广告
        if (MembershipManager.getMemberInfo()
                                      .isMember()) {
            hideItem();
        } else {
            loadAd();
        }
    }
}
