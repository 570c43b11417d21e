/*
 * Binds a list of CityInfo records to the rows of a RecyclerView on a city-management screen, in
 * one of two modes that setBrowsing switches between. In browsing mode a row shows temperature and
 * a weather icon, and a tap is forwarded to OnItemClickListener. In editing mode a row shows
 * delete, select and set-reminder controls instead. Row 0 is the current-location row: each bind
 * refreshes it from LocationCache, it keeps its area line and location icon, and its delete icon
 * is hidden. A successful delete posts a CityListChangedEvent on the default EventBus and removes
 * the entry from cities, while a set-reminder tap flags one city and clears the flag on all the
 * others.
 */
package com.obraren.weather.citymanager.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CityDeleteManager;
import unnamed.CityListChangedEvent;
import unnamed.ImageLoader;
import unnamed.LocationCache;
import unnamed.AppEnvironment;
import unnamed.SafeDecrypt;
import unnamed.WeatherIconMapper;

/**
 * 城市列表适配器
 */
public class CityManagerAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for every row. setData stores the caller's list by reference, so the removals
     * after a delete and the reminder flags change that same list.
     */
    public List<CityInfo> cities = new ArrayList<>();
    /**
     * True means browsing mode and false means editing mode. bindCityItem reads it when it binds a
     * row, and the row click handler reads it again at click time.
     */
    public Boolean browsing = true;
    /**
     * Assigned only on the first bind, to whichever holder is bound first, and never reassigned in
     * this class.
     */
    public CityViewHolder currentHolder;

    public OnRemindListener remindListener;
    /**
     * Becomes true after any set-reminder tap and is never set back to false here.
     */
    public Boolean remindSelected = false;
    public OnItemClickListener itemClickListener;

    /**
     * Returns the live list, or null when it is empty, so callers must check for null rather than
     * call isEmpty.
     */
    public List<CityInfo> getNonEmptyCities() {
        List<CityInfo> list = cities.size() > 0 ? cities : null;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return list;
    }

    /**
     * Looks up the views of one inflated item_citys_manager row once, so each rebind reuses these
     * references.
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView addressView;
        public TextView areaView;
        public TextView remindView;
        public TextView setRemindView;
        public ImageView locationIcon;
        public ImageView weatherIcon;
        public ImageView deleteIcon;
        public ImageView selectIcon;
        public TextView temperatureView;

        /**
         * Every later bind writes to these fields without a null check, so each id must exist in
         * the row layout.
         */
        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            addressView = itemView.findViewById(R.id.tv_address);

            areaView = itemView.findViewById(R.id.tv_area);
            remindView = itemView.findViewById(R.id.tv_remind);
            setRemindView = itemView.findViewById(R.id.tv_setremind);
            locationIcon = itemView.findViewById(R.id.iv_location);
            weatherIcon = itemView.findViewById(R.id.iv_weather);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            selectIcon = itemView.findViewById(R.id.iv_select);
            temperatureView = itemView.findViewById(R.id.tv_temperature);
        }

        /**
         * Static accessors like this one return the holder's own field, so code that reads a view
         * through an accessor and code that reads the field directly both reach the same view.
         */
        public static ImageView getWeatherIcon(CityViewHolder o) {
            ImageView weatherIcon = o.weatherIcon;
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return weatherIcon;
        }

        public static ImageView getSelectIcon(CityViewHolder o) {
            ImageView selectIcon = o.selectIcon;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return selectIcon;
        }

        public static TextView getRemindView(CityViewHolder o) {
            TextView remindView = o.remindView;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return remindView;
        }

        public static TextView getTemperatureView(CityViewHolder o) {
            TextView temperatureView = o.temperatureView;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return temperatureView;
        }

        public static ImageView getDeleteIcon(CityViewHolder o) {
            ImageView deleteIcon = o.deleteIcon;
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return deleteIcon;
        }
    }

    // 条目被点击的监听
    public interface OnItemClickListener {
        /**
         * The position passed is the one captured when the row was last bound.
         */
        void onItemClick(int position);
    }

    // 设置提醒被点击的监听
    public interface OnRemindListener {
        /**
         * Receives the index of the city that has just been flagged for reminders.
         */
        void onRemindClick(int position);
    }

    @NonNull
    public CityViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is passed
        // so the root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_citys_manager, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return holder;
    }


    /**
     * Every row is redrawn because the visible controls of each row depend on the mode.
     */
    public void setBrowsing(boolean mode) {
        this.browsing = mode;
        notifyDataSetChanged();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public int getItemCount() {
        int size = cities.size();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return size;
    }

    public void bindCityItem(@NonNull CityViewHolder holder, int position) {
        if (currentHolder == null) {
            currentHolder = holder;
        }
        CityInfo infoModel = cities.get(position);
        if (position == 0) {
            // May be null. In that case the name and district already stored in the CityInfo are
            // shown unchanged.
            LocationModel locationModel = LocationCache.getCachedLocation();
            if (locationModel != null) {
                // 城市信息
                String name;
                // The label falls back from POI name to street to district. For example, an empty
                // POI name and a street of "Main St" give "Main St".
                if (!TextUtils.isEmpty(locationModel.getPoiName())) {
                    name = locationModel.getPoiName();
                } else if (!TextUtils.isEmpty(locationModel.getStreet())) {
                    name = locationModel.getStreet();
                } else {
                    name = locationModel.getDistrict();
                }
                // The CityInfo in the list is overwritten with the cached location on every bind
                // of row 0, so its name, district and city code follow the latest location.
                infoModel.setName__cn(name);
                infoModel.setDistrict_cn(locationModel.getDistrict());
                infoModel.setCityCode(locationModel.getAdCode());
            }
            holder.addressView.setText(infoModel.getName__cn());
            holder.areaView.setText(infoModel.getDistrict_cn());
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            holder.locationIcon.setVisibility(View.VISIBLE);
            holder.areaView.setVisibility(View.VISIBLE);
        } else {
            // Other rows show only the city name, with no area line, reminder label or location
            // icon.
            holder.addressView.setText(infoModel.getName__cn());
            holder.areaView.setVisibility(View.GONE);
            CityViewHolder.getRemindView(holder).setVisibility(View.GONE);
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            holder.locationIcon.setVisibility(View.GONE);
        }

        // This block sets visibility by mode. The temperature check and the reminder check further
        // down run after it and can override what it sets.
        if (browsing) {
            CityViewHolder.getTemperatureView(holder).setVisibility(View.VISIBLE);
            CityViewHolder.getWeatherIcon(holder).setVisibility(View.VISIBLE);
            CityViewHolder.getDeleteIcon(holder).setVisibility(View.GONE);
            holder.setRemindView.setVisibility(View.GONE);
            CityViewHolder.getSelectIcon(holder).setVisibility(View.GONE);
        } else {
            if (position == 0) {
                CityViewHolder.getRemindView(holder).setVisibility(View.VISIBLE);
                CityViewHolder.getTemperatureView(holder).setVisibility(View.GONE);
                CityViewHolder.getWeatherIcon(holder).setVisibility(View.GONE);
                CityViewHolder.getRemindView(holder).setVisibility(View.GONE);
                // INVISIBLE keeps the layout space of these icons while hiding them on the
                // location row.
                CityViewHolder.getDeleteIcon(holder).setVisibility(View.INVISIBLE);
                CityViewHolder.getSelectIcon(holder).setVisibility(View.INVISIBLE);
                holder.setRemindView.setVisibility(View.VISIBLE);
            } else {
                // In editing mode a non-location row offers delete, select and set-reminder.
                CityViewHolder.getRemindView(holder).setVisibility(View.GONE);
                CityViewHolder.getTemperatureView(holder).setVisibility(View.GONE);
                CityViewHolder.getWeatherIcon(holder).setVisibility(View.GONE);
                CityViewHolder.getDeleteIcon(holder).setVisibility(View.VISIBLE);
                holder.setRemindView.setVisibility(View.VISIBLE);
                CityViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
            }
        }
        // All three fields must be present. If any one is missing, temperature and icon are hidden
        // even in browsing mode. This branch never sets them VISIBLE, so in editing mode they stay
        // hidden.
        if (infoModel.getMixTemperature() != null
                && infoModel.getMaxTemperature() != null
                && infoModel.getWeather() != null) {
            // The low value is passed first and the high value second.
            String temperature = String.format(SafeDecrypt.decrypt(""), infoModel.getMixTemperature(), infoModel.getMaxTemperature());
            CityViewHolder.getTemperatureView(holder).setText(temperature);
            // Maps the weather text to a drawable resource id, which the image loader then draws
            // into the row's weather icon.
            int picIcon = WeatherIconMapper.getIconRes(infoModel.getWeather());
            ImageLoader.with(AppEnvironment.getInstance().getContext()).load(picIcon).into(CityViewHolder.getWeatherIcon(holder));
        } else {
            CityViewHolder.getTemperatureView(holder).setVisibility(View.GONE);
            CityViewHolder.getWeatherIcon(holder).setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures the position of that bind. Taps made
        // while in editing mode are ignored, but the click is still reported to analytics.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (getItemClickListener(CityManagerAdapter.this) != null) {
                    Boolean mode = browsing;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    if (mode) {
                        getItemClickListener(CityManagerAdapter.this).onItemClick(position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        CityViewHolder.getDeleteIcon(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The delete request is keyed by the display name. On success it posts the event,
                // removes the captured CityInfo by equality, and redraws all rows. On failure
                // nothing in the adapter changes.
                CityDeleteManager.getInstance(AppEnvironment.getInstance().getContext()).deleteCity(infoModel.getName__cn(), new CityDeleteManager.DeleteCallback() {
                    @Override
                    public void onSuccess(CityInfo cityInfoModel) {
                        EventBus.getDefault().post(new CityListChangedEvent());
                        getCityList(CityManagerAdapter.this).remove(infoModel);
                        CityManagerAdapter.this.notifyDataSetChanged();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (0x4000000L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        holder.setRemindView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Marks the city at the bound position as reminded and every other city as not
                // reminded, then calls the listener with that index. For example, with three
                // cities a tap on row 1 leaves the flags as false, true, false and calls
                // onRemindClick(1).
                remindSelected = true;
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                for (int i = 0; i < getCityList(CityManagerAdapter.this).size(); i++) {
                    if (i == position) {
                        ((CityInfo) getCityList(CityManagerAdapter.this).get(i)).setRemind(true);
                        if (remindListener != null) {
                            remindListener.onRemindClick(i);
                        }
                    } else {
                        ((CityInfo) getCityList(CityManagerAdapter.this).get(i)).setRemind(false);
                    }
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (0x4000000L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        // A reminded city gets a non-clickable button with the "already set" text and grey
        // background. Its reminder label appears only in browsing mode, which overrides the
        // earlier GONE for non-location rows.
        if (infoModel.isRemind()) {
            holder.setRemindView.setClickable(false);
            if (browsing) {
                CityViewHolder.getRemindView(holder).setVisibility(View.VISIBLE);
            }
            holder.setRemindView.setText(R.string.text_has_setremind_tip);
            holder.setRemindView.setBackgroundResource(R.drawable.corner_16_gradient_ffbdbdbd_ffcccccc);
        } else {
            // A city without a reminder gets a clickable button with the set-reminder text and
            // blue background, and its reminder label is hidden.
            holder.setRemindView.setClickable(true);
            CityViewHolder.getRemindView(holder).setVisibility(View.GONE);
            holder.setRemindView.setText(R.string.text_setremind_tip);
            holder.setRemindView.setBackgroundResource(R.drawable.corner_16_gradient_ff218aff_ff17b8ff);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only CityViewHolder instances.
        bindCityItem((CityViewHolder) holder, i);
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        CityViewHolder holder = createViewHolder(parent);
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return holder;
    }

    /**
     * Returns the live list as a raw List, which is why the reminder handler casts each element
     * back to CityInfo.
     */
    public static List getCityList(CityManagerAdapter adapter) {
        List<CityInfo> list = adapter.cities;
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    public Boolean isRemindSelected() {
        Boolean bool = remindSelected;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bool;
    }

    /**
     * May return null when no listener has been set, and the row click handler checks for that.
     */
    public static OnItemClickListener getItemClickListener(CityManagerAdapter adapter) {
        OnItemClickListener onItemClickListener = adapter.itemClickListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return onItemClickListener;
    }

    public void setData(List<CityInfo> data) {
        // data must not be null, because getItemCount calls size() on it.
        cities = data;
        notifyDataSetChanged();
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
