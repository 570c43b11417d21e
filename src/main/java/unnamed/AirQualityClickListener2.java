/*
 * Opens the air-quality detail screen from a list row. On each click it takes the context of the
 * stored holder's item view, starts GreatAirQualityActivity with that context, and then reports
 * the click to Sensors Data auto-tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.activity.GreatAirQualityActivity;
import com.obraren.greatweather.page.holder.GreatAirQualityV2Holder;

public final class AirQualityClickListener2 implements View.OnClickListener {

    public final GreatAirQualityV2Holder holder;

    /**
     * The holder must stay bound to a view, because its itemView supplies the context used to
     * launch the screen.
     */
    public AirQualityClickListener2(GreatAirQualityV2Holder greatAirQualityV2Holder) {
        this.holder = greatAirQualityV2Holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder it = this.holder;
        int i = GreatAirQualityV2Holder.defaultType;


        Intrinsics.checkNotNullParameter(it, SafeDecrypt.decrypt(""));


        Context context = it.itemView.getContext();
        Context context2 = it.itemView.getContext();
        context.startActivity(new Intent(context2, GreatAirQualityActivity.class));


        // Tracking runs after startActivity, so a click is recorded only if the launch did not
        // throw.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
{System.out.println("i am a java");
}




    }
}
