/*
 * Listens to ad lifecycle callbacks for one AdLauncher and the Activity the ad is shown in. Click,
 * close, load failure and show failure each re-run AdLauncher.initLaunchFlow and post an AdEvent
 * on the default EventBus, and video finish posts the event without the re-run, so subscribers
 * hear about each of these steps. A load shows the ad only when the splash launcher reports a
 * shown ad and AdStrategy.canShowAd() agrees. A successful show stores the current time, sends a
 * duration event and hands the launcher to scheduleDestroy.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.adcore.core.AbstractAdWorker;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

//广告请求监听的回调
public class AdCallbackImpl extends AdListener {
	public final AdLauncher adManager;
	public final Activity activity;

	public AdCallbackImpl(AdLauncher adManager, Activity activity) {
		this.adManager = adManager;
		this.activity = activity;
	}

	/**
	 * A click first retries the first ad and restarts the launch flow, then dismisses the dialog
	 * for the current worker's ad info; the null check skips dismissal when the launcher holds no
	 * worker.
	 */
	@Override
	public void onAdClicked() {
		AdLauncher.tryShowFirstAd(adManager);
		AdLauncher.initLaunchFlow(adManager);
		Objects.requireNonNull(this.adManager);
		for (int i = 0; i < 10; i++) {

		}
		if (AdLauncher.getAdWorker(adManager) != null) {
			AdLauncher adManager2 = this.adManager;
			AbstractAdWorker adWorker = AdLauncher.getAdWorker(adManager2);
			adManager2.dismissDialog(adWorker.getAdInfo());
		}
		EventBus.getDefault().post(new AdEvent());
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * Unlike a click, a close resets the flow and posts the event before tryShowFirstAd runs.
	 */
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		AdLauncher.initLaunchFlow(adManager);
		EventBus.getDefault().post(new AdEvent());
		AdLauncher.tryShowFirstAd(adManager);
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	@Override
	public void onAdFailed(String s) {
		SafeDecrypt.decrypt("");
		SafeDecrypt.decrypt("");
		AnnotationUtils.log(SafeDecrypt.decrypt(""));
		SafeDecrypt.decrypt("");
		SafeDecrypt.decrypt("");
		AdLauncher.initLaunchFlow(adManager);
		EventBus.getDefault().post(new AdEvent());
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	@Override
	public void onAdLoaded() {
		AdStrategy adStrategy;
		AnnotationUtils.log(SafeDecrypt.decrypt(""));
		// The ad is shown only when both conditions hold; adShowCount is raised just before show,
		// so it counts every attempt that reaches show.
		if (SplashAdLauncher.INSTANCE.isAdShown()) {
			adStrategy = AdStrategy.INSTANCE;
			if (AdStrategy.canShowAd()) {
				AppGlobalState.adShowCount++;
				AdLauncher adManager = this.adManager;
				AbstractAdWorker adWorker = AdLauncher.getAdWorker(adManager);
				adWorker.show(this.activity);
			}
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	@Override
	public void onAdShowFailed() {
		SafeDecrypt.decrypt("");
		SafeDecrypt.decrypt("");
		AnnotationUtils.log(SafeDecrypt.decrypt(""));
		SafeDecrypt.decrypt("");
		SafeDecrypt.decrypt("");
		AdLauncher.initLaunchFlow(adManager);
		EventBus.getDefault().post(new AdEvent());
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}

	@Override
	public void onAdShowed() {
		super.onAdShowed();
		AnnotationUtils.log(SafeDecrypt.decrypt(""));
		AppEnvironment.getInstance();
		// Stores the current time under the AppConfig.value key.
		PreferenceStore.putLong(AppConfig.value, System.currentTimeMillis());
		long duration = ClockUtil.getDuration(SafeDecrypt.decrypt(""));
		HashMap hashMap = new HashMap();
		// Long division by 1000 drops the remainder, so a duration of 4500 is sent as 4.
		hashMap.put(SafeDecrypt.decrypt(""), duration / ((long) 1000));
		AnnotationUtils.track(SafeDecrypt.decrypt(""), (HashMap<String, Object>) hashMap);
		AnnotationUtils.log(SafeDecrypt.decrypt(""));
		AdLauncher adManager = this.adManager;
		int i = 30000;
		// Hands the launcher to scheduleDestroy with 30000 as its argument.
		AdLauncher.scheduleDestroy(adManager, i);
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}


	@Override
	public void onVideoFinish() {
		super.onVideoFinish();
		EventBus.getDefault().post(new AdEvent());
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}
}
