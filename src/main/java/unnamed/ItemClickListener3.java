/*
 * Callback for a click on an item of a BaseQuickAdapter list; it gets the adapter, the clicked
 * view and its position.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener3 {
    void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
