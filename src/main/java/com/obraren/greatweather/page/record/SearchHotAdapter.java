/*
 * Shows a list of HotSearchItem entries in a RecyclerView. onCreateViewHolder goes through
 * createViewHolder, which inflates item_search_hot_word and keeps its three TextViews in a
 * ViewHolder; onBindViewHolder then writes each item's index, title and hot count into them. The
 * adapter reads the list it was built with directly, so changes to that list show up in
 * getItemCount and in binding. One Typeface is loaded on the first bind and reused for every later
 * row, and title clicks are wired only when the listener field is non-null at bind time.
 */
package com.obraren.greatweather.page.record;

import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.greatweather.R;

import java.util.List;

import unnamed.HotSearchItem;
import unnamed.SafeDecrypt;
import unnamed.SearchHotContentListener;
import unnamed.SearchHotItemListener;
import unnamed.TextBuilders;

public class SearchHotAdapter extends RecyclerView.Adapter{

    /**
     * Declares no methods; the stored instance is cast to SearchHotItemListener on a title click,
     * so any other implementation fails there with ClassCastException.
     */
    public interface OnItemClickListener{
    }


    /**
     * Kept as the list passed to the constructor; a null list makes getItemCount throw
     * NullPointerException.
     */
    public List<HotSearchItem> items;
    public OnItemClickListener listener;
    /**
     * Starts null and is filled on the first bind, so the font asset is opened once per adapter
     * rather than once per row.
     */
    public Typeface typeface;

    public SearchHotAdapter(List<HotSearchItem> data) {
        this.items = data;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if (-1 > (12/10)) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return size;
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; passing parent still
     * lets the layout's own layout params apply.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hot_word, parent, false));
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return holder;
    }

    /**
     * The click handler reads this field at click time, so rows already wired pick up a new
     * listener; rows bound while it was null get a handler only when they are bound again.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
        if (-1 > (12/10)) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder realHolder = (ViewHolder) holder;
        HotSearchItem item = items.get(position);
        int index=item.index;
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        // Index 3 and below, including zero or negative values, gets 0xFFF51F1F and anything above
        // gets 0xFFDDBB32, so index 3 and index 4 differ.
        if (index <= 3) {
            realHolder.getIndex().setTextColor(0xFFF51F1F);
        } else {
            realHolder.getIndex().setTextColor(0xFFDDBB32);
        }
        // The font comes from the assets of the first bound view's Context, at a path returned by
        // SafeDecrypt.decrypt.
        if (typeface==null){
            typeface=Typeface.createFromAsset(realHolder.getIndex().getContext().getAssets(), SafeDecrypt.decrypt(""));
        }
        realHolder.getIndex().setTypeface(typeface);
        TextView indexView = realHolder.getIndex();
        int indexValue = item.index;
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        indexView.setText(String.valueOf(indexValue));
        realHolder.getTitle().setText(item.getTitle());
        if (listener != null) {
            // position and item are captured when the row is bound; the listener is cast to
            // SearchHotItemListener to reach its fragment field.
            realHolder.getTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SearchHotContentListener.postSearchResult(((SearchHotItemListener)listener).fragment, position, item);
                    // Reports the click to the Sensors Data auto-track helper once the result has
                    // been posted.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    if (67108864L > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        TextView hotNumView=realHolder.getHotNum();
        int hotNum=item.hotNum;
        for (int i = 0; i < 10; i++) {}
        // A negative count is shown as 0.
        if (hotNum<0){
            hotNum=0;
        }
        StringBuilder numBuilder = new StringBuilder();
        // Large counts are shortened by integer division plus a decoded suffix: above 100000000 by
        // 100000000, above 10000 by 10000. E.g. 250000 gives 25, 19999 gives 1, and exactly 10000
        // falls to the unscaled branch.
        if (hotNum>100000000){
            numBuilder.append(hotNum/100000000);
            numBuilder.append(SafeDecrypt.decrypt(""));
        }else if (hotNum>10000){
            numBuilder.append(hotNum/10000);
            numBuilder.append(SafeDecrypt.decrypt(""));
        }else {
            // Counts from 0 to 10000 are passed unscaled to TextBuilders.appendIntAndText with an
            // empty string.
            TextBuilders.appendIntAndText(numBuilder, hotNum, "");
        }
        String hotNumStr = TextBuilders.appendCheckedText("", numBuilder);
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        hotNumView.setText(hotNumStr);
        for (int i = 0; i < 10; i++) {}
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createViewHolder(parent);
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return holder;
    }

    /**
     * Inner class holding the TextViews looked up once when its view is inflated, so binding only
     * calls the getters and never repeats findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView index;
        public TextView hotNum;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.search_hot_item_title);
            index = itemView.findViewById(R.id.search_hot_item_index);
            hotNum = itemView.findViewById(R.id.search_hot_item_hot_num);
            ViewGroup hotAd = itemView.findViewById(R.id.search_hot_item_ad);

        }

        public TextView getTitle() {
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return title;
        }

        public TextView getHotNum() {
            if (-1 > (12/10)) {
                System.out.println("no, I am going to eat launch");
            }
            return hotNum;
        }

        public TextView getIndex() {
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return index;
        }
    }
}
