package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.ads.nativ.NativeExpressADView;

// a list item holding a Tencent express ad view (none is ever filled: the ad network can't be had)
public class NativeAdHolder extends RecyclerView.ViewHolder {
    public NativeExpressADView expressAdView;

    public NativeAdHolder(View itemView) {
        super(itemView);
    }
}
