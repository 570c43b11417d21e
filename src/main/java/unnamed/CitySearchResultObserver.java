/*
 * Receives a (title, city list) pair from LiveData and shows the list in the search activity's
 * adapter. When a list is already on screen, it first pushes the current title and list onto the
 * activity's titleStack. The activity's currentTitle, cityList, titleStack and adapter fields are
 * shared state that this observer changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.obraren.weather.citymanager.CitySearchActivityListen;
import com.obraren.weather.databinding.ActivityCitySearchListenBinding;
import com.obraren.weather.fragment.adapter.QueryAddCityItemAdapter;

import java.util.List;

public final class CitySearchResultObserver implements Observer {
   public final CitySearchActivityListen activity;

   @Override
   public final void onChanged(Object value) {
      CitySearchActivityListen activity = this.activity;
      Pair pair = (Pair) value;

      Intrinsics.checkNotNullParameter(activity, SafeDecrypt.decrypt(""));
      if (pair != null) {
         // Pushes only when a list is already shown. On the first result cityList is null, so
         // nothing is pushed and currentTitle is not set from that pair's first element.
         if (activity.cityList != null) {
            // The old title and list are saved before either is overwritten. Swapping these steps
            // would push the new values instead of the previous ones.
            activity.titleStack.push(new Pair(activity.currentTitle, activity.cityList));
            Object first = pair.first;
            Intrinsics.checkNotNull(first, SafeDecrypt.decrypt(""));
            activity.currentTitle = (String) first;
         }

         Object second = pair.second;
         // The list is stored even when the adapter is null, so cityList always holds the latest
         // pair's list.
         activity.cityList = (List) second;
         QueryAddCityItemAdapter adapter = activity.adapter;
         if (adapter != null) {
            Intrinsics.checkNotNull(second, SafeDecrypt.decrypt(""));
            adapter.setData((List) second);
         }

         ((ActivityCitySearchListenBinding) activity.binding).resultView.setVisibility(View.VISIBLE);
         ((ActivityCitySearchListenBinding) activity.binding).emptyView.setVisibility(View.GONE);
      }

   }

   public CitySearchResultObserver(CitySearchActivityListen activity) {
      this.activity = activity;
   }
}
