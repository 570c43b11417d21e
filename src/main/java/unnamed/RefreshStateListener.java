/*
 * Callback told of each refresh state change, receiving the layout together with the old and the
 * new RefreshState.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新状态改变监听器
 */
public interface RefreshStateListener {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull LayoutProvider refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

}
