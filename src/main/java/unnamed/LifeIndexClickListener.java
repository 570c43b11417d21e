/*
 * Item-click callback for the holder's life index list. It looks up the clicked item by position
 * in the adapter's data and asks the holder to show a detail dialog for that item.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obraren.tools.bean.WLifeIndexBean;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjSummerWeatherHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LifeIndexClickListener implements ItemClickListener3, OnItemClickListener {
    public final WeatherLivingMjSummerWeatherHolder holder;
    public LifeIndexClickListener(WeatherLivingMjSummerWeatherHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View v, int index) {
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        Intrinsics.checkNotNullParameter(adapter, SafeDecrypt.decrypt(""));
        Intrinsics.checkNotNullParameter(v, SafeDecrypt.decrypt(""));
        // index must be a valid position in adapter.getData(). A null entry throws
        // NullPointerException before any dialog is shown, and an item that is not a
        // WLifeIndexBean fails the cast.
        Object item3 = adapter.getData().get(index);
        if (item3 == null) {
            throw new NullPointerException(SafeDecrypt.decrypt(""));
        }
        holder.showDetailDialog((WLifeIndexBean) item3);
    }
}
