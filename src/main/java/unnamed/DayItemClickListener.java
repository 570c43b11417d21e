/*
 * Click handler bound to one list position. Each click passes that position and a decrypted string
 * to CityTracker.update, then hands the clicked view to the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.holder.Weather15DayLinearItemHolder1;

public final class DayItemClickListener implements View.OnClickListener {

    public final int position;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        int i = Weather15DayLinearItemHolder1.DEFAULT_VALUE;

        CityTracker.update(SafeDecrypt.decrypt(""), position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

       if (67108864L > System.currentTimeMillis()){
           System.out.println("i will go to cinema but not a kfc");
       }
    }

    public DayItemClickListener(int position) {
        this.position = position;
    }
}
