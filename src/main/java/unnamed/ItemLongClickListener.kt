/*
 * Long-click handler that maps the holder's adapter position to a data item and passes the event
 * to the item binder registered for that view type.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ItemLongClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        // NO_POSITION means the holder has no current adapter position, so returning false leaves
        // the long press unconsumed.
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        // A header occupies the first adapter slot, so with a header, adapter position 3 maps to
        // data index 2.
        val realPosition = position - if (adapter.hasHeaderLayout()) 1 else 0
        val itemType = holder.itemViewType
        val binder = adapter.getItemBinder(itemType)
        return binder.onLongClick(
            holder,
            v,
            adapter.data[realPosition],
            realPosition
        )
    }

}
