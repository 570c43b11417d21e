package unnamed;

import android.view.View;

import com.obraren.weather.utils.ThrottledClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// a click action that a second tap within a second doesn't repeat
public final class ViewClickHelper {
    public static void setOnClickAction(View view, Function0<Unit> action) {
        view.setOnClickListener(new ThrottledClickListener(true, 1000, v -> action.invoke()));
    }
}
