/*
 * Handles a new city query result, a Pair of a title and a city list, by updating the holder's
 * page state and showing the list. If a list is already held, the current title and list are
 * pushed onto pageStack and the pair's title becomes current; when no list is held yet, only the
 * list is stored. The list is then given to the adapter, if one exists, and the list view is shown
 * while the empty and loading views are hidden.
 */
package unnamed;

import android.os.Build;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.adapter.QueryAddCityItemAdapter;
import com.obraren.weather.fragment.holder.QueryAddCityHolder;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QueryCityResultObserver implements Observer {
    public final QueryAddCityHolder holder;

    @Override
    public final void onChanged(Object o) {
        Pair pair = (Pair) o;
        QueryAddCityHolder holder = this.holder;
        int statusFlag = QueryAddCityHolder.statusFlag;
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        // A null pair leaves the holder's state and views unchanged.
        if (pair != null) {
            if (holder.cityList != null) {
                holder.pageStack.push(new Pair<>(holder.currentTitle, holder.cityList));
                Object first = pair.first;
                Intrinsics.checkNotNullExpressionValue(first, SafeDecrypt.decrypt(""));
                holder.currentTitle = (String) first;
            }

            // pair.second is stored as it is, but the adapter branch below throws through
            // checkNotNullExpressionValue if it is null.
            holder.cityList = (List) pair.second;
            QueryAddCityItemAdapter adapter = holder.adapter;
            if (adapter != null) {
                Object second = pair.second;
                Intrinsics.checkNotNullExpressionValue(second, SafeDecrypt.decrypt(""));
                adapter.setData((List) second);
            }

            holder.binding.cityListView.setVisibility(View.VISIBLE);
            holder.binding.emptyView.setVisibility(View.GONE);
            holder.binding.loadingView.setVisibility(View.GONE);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public QueryCityResultObserver(QueryAddCityHolder holder) {
        super();
        this.holder = holder;
    }
}
