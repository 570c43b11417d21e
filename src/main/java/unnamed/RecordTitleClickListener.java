/*
 * Handles a click on a title at a fixed adapter position. It reads the city name at that position
 * from adapter.titles and prefixes it with a fixed string to form a message. It posts the message
 * on the default EventBus as a MessageEvent whose code depends on whether CityStore has a
 * location.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.record.RecordTitleAdapter;

import org.greenrobot.eventbus.EventBus;

public final class RecordTitleClickListener implements View.OnClickListener {
    public final RecordTitleAdapter adapter;
    /**
     * Index into adapter.titles, captured when the listener is created.
     */
    public final int position;

    public RecordTitleClickListener(RecordTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecordTitleAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, SafeDecrypt.decrypt(""));
        Object item = adapter.titles.get(i);
        // The item must be non-null; checkNotNull throws before the cast to String.
        Intrinsics.checkNotNull(item, SafeDecrypt.decrypt(""));
        String cityName = (String) item;
        String message = Intrinsics.stringPlus(SafeDecrypt.decrypt(""), cityName);
        // With a stored location the event code is 220, without one it is 240. The message and the
        // true flag are the same in both cases.
        if (CityStore.hasLocation()) {
            EventBus bus = EventBus.getDefault();
            bus.post(new MessageEvent(message, true, 220));
        } else {
            EventBus bus2 = EventBus.getDefault();
            bus2.post(new MessageEvent(message, true, 240));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
