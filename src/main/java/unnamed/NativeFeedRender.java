/*
 * Feed ad renderer on BaseFeedRender that names the layout to inflate and finds the ad tag, banner
 * container, banner image, title, close button and click area inside mAdContainer. getDesTV and
 * getBtnTV return null, so this layout supplies no description or button view. After the base
 * class binds a NativeAd, setNativeDate centers short titles and shows a no-ad view only for users
 * who are neither VIP nor ad-free, giving it a NoAdClickListener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.BaseFeedRender;
import com.obraren.weather.R;

public class NativeFeedRender extends BaseFeedRender {
    public String adStyleName = "";

    public NativeFeedRender(@NonNull Context context, ViewGroup contentWrapper, String adStyleName) {
        super(context, contentWrapper);
        this.adStyleName = adStyleName;
    }


    @Override
    public ImageView getAdTagIV() {
        // Like the other getters, this searches mAdContainer, built from getAdContainerLayout, and
        // yields null if the id is absent.
        ImageView adTag = mAdContainer.findViewById(R.id.ivAdtag);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adTag;
    }

    @Override
    public ViewGroup getBannerContainer() {
        ViewGroup container = mAdContainer.findViewById(R.id.advanced_view_container);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return container;
    }

    @Override
    public ImageView getBannerIV() {
        ImageView banner = mAdContainer.findViewById(R.id.iv_banner);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return banner;
    }

    @Override
    public TextView getDesTV() {
        for (int i = 0; i < 10; i++) {}
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The whole banner container is returned as the click view, rather than the banner image
        // inside it.
        ViewGroup bannerContainer = getBannerContainer();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTitleTV() {
        TextView title = mAdContainer.findViewById(R.id.tvTitle);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    @Override
    public TextView getBtnTV() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    @Override
    public int getAdContainerLayout() {
        // Every id looked up by the getters in this class is searched for inside the container
        // built from this layout.
        int layout = R.layout.weather_index_ad_style07;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return layout;
    }

    @Override
    public View getCloseBtn() {
        View closeBtn = mAdContainer.findViewById(R.id.ivAdClose);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return closeBtn;
    }

    @Override
    public void setNativeDate(final NativeAd<?> nativeAd) {
        // The base binding runs first, so the length check below reads whatever text the title
        // view holds after it.
        super.setNativeDate(nativeAd);
        TextView titleTV = getAdTitleTV();
        // Titles of five characters or fewer, empty ones included, are centered; longer ones keep
        // the layout's gravity. Example: a four-character title is centered, a six-character one
        // is not.
        if (titleTV!=null && titleTV.getText().length() <= 5){
            titleTV.setGravity(Gravity.CENTER);
        }
        // mIvNoAd is used without a null check, so the layout must contain iv_no_ad.
        ImageView mIvNoAd = mAdContainer.findViewById(R.id.iv_no_ad);
        // Hidden if either check is true; shown only when both are false.
        if(AnalyticsUtils.isVip() || AnalyticsUtils.isAdFree()){
            mIvNoAd.setVisibility(View.GONE);
        }else{
            mIvNoAd.setVisibility(View.VISIBLE);
        }
        // The listener is given this renderer, not the ad.
        mIvNoAd.setOnClickListener(new NoAdClickListener(this));
        for (int i = 0; i < 10; i++) {}
    }
}
