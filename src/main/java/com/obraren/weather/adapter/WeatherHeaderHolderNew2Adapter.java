/*
 * Shows one reminder card per entry in reminders. Each bind picks an icon from the entry's type.
 * Its status then chooses either the normal layout with a coloured, rounded background or the
 * warning-tips layout with an image background, and the two texts are filled in. Tapping a card
 * whose frame text is non-null opens a WarningTipsDialog2 built from that entry. The dialog field
 * holds at most one open dialog and is cleared on dismiss, so taps while it is open only record
 * the click.
 */
package com.obraren.weather.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.PageConfigBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeDecrypt;
import unnamed.WarningTipsDialog2;

public class WeatherHeaderHolderNew2Adapter extends RecyclerView.Adapter {

    /**
     * Looks up the card's views once per inflated view, so each bind only sets their properties.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ImageView warningIcon;
        public TextView warningText;
        public LinearLayout rootLayout;
        public LinearLayout norWarningLayout;
        public LinearLayout warningTipsLayout;
        public TextView upDownTemperatureText;
        public TextView multiTemperatureText;
        public LinearLayout imageBackground;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            warningIcon = itemView.findViewById(R.id.iv_nor_waring_img);
            warningText = itemView.findViewById(R.id.tv_waring_tips_text);
            rootLayout = itemView.findViewById(R.id.csl_root);
            norWarningLayout = itemView.findViewById(R.id.ll_nor_warning_tips);
            warningTipsLayout = itemView.findViewById(R.id.ll_waring_tips);
            upDownTemperatureText = itemView.findViewById(R.id.tv_temperature_upDown);
            multiTemperatureText = itemView.findViewById(R.id.tv_temperature_muit);
            imageBackground = itemView.findViewById(R.id.ll_nor_warning_img_bg);
        }

        /**
         * These static accessors return the holder's fields as they are; bind mixes them with
         * direct field access.
         */
        public static ImageView getWarningIcon(HeaderViewHolder headerViewHolder) {
            return headerViewHolder.warningIcon;
        }

        public static LinearLayout getNorWarningLayout(HeaderViewHolder headerViewHolder) {
            return headerViewHolder.norWarningLayout;
        }

        public static LinearLayout getImageBackground(HeaderViewHolder headerViewHolder) {
            return headerViewHolder.imageBackground;
        }

        public static LinearLayout getWarningTipsLayout(HeaderViewHolder headerViewHolder) {
            return headerViewHolder.warningTipsLayout;
        }

        public static TextView getWarningText(HeaderViewHolder headerViewHolder) {
            return headerViewHolder.warningText;
        }
    }

    /**
     * Returns the live field, not a copy, so changes a caller makes are the adapter's data.
     */
    public static List getReminders(WeatherHeaderHolderNew2Adapter weatherHeaderHolderNew2Adapter) {
        return weatherHeaderHolderNew2Adapter.reminders;
    }

    /**
     * getItemCount reads this list's size directly, and no method here calls notify after the list
     * changes, so the caller must.
     */
    public List<PageConfigBean.WeatherPageDTO.ReminderResponse> reminders = new ArrayList<>();
    public int selectedPosition = -1;
    /**
     * When null, a tap opens no dialog.
     */
    public Context context;
    /**
     * Non-null while a dialog is open; a tap checks it so a second dialog is never created over
     * the first.
     */
    public WarningTipsDialog2 dialog;

    public static Context getContext(WeatherHeaderHolderNew2Adapter weatherHeaderHolderNew2Adapter) {
        return weatherHeaderHolderNew2Adapter.context;
    }

    public static WarningTipsDialog2 getDialog(WeatherHeaderHolderNew2Adapter weatherHeaderHolderNew2Adapter) {
        return weatherHeaderHolderNew2Adapter.dialog;
    }

    public WeatherHeaderHolderNew2Adapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHeaderHolder(parent);
    }

    @NonNull
    public HeaderViewHolder createHeaderHolder(@NonNull ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_weather_header_holder_muit_adapter, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        HeaderViewHolder headerViewHolder = ((HeaderViewHolder)holder);
        // A type outside 1–3 leaves the icon a recycled view already had. A status outside 1–6
        // leaves its layout visibility and backgrounds as they were.
        int status = reminders.get(position).getStatus();
        int type = reminders.get(position).getType();

        if (type==1){
            HeaderViewHolder.getWarningIcon(headerViewHolder).setImageResource(R.mipmap.icon_muit_small_img);
        }else if (type==2){
            HeaderViewHolder.getWarningIcon(headerViewHolder).setImageResource(R.mipmap.icon_muit_wind_small_img);
        }else if (type==3){
            HeaderViewHolder.getWarningIcon(headerViewHolder).setImageResource(R.mipmap.icon_muit_life_small_img);
        }

        // Statuses 1–3 take the same steps: hide the warning-tips layout, show the normal layout,
        // colour the upper text and set a rounded background. They differ in the background
        // drawable.
        if (status==1) {
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setVisibility(View.GONE);
            HeaderViewHolder.getNorWarningLayout(headerViewHolder).setVisibility(View.VISIBLE);
            headerViewHolder.upDownTemperatureText.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            HeaderViewHolder.getImageBackground(headerViewHolder).setBackgroundResource(R.drawable.shape_36a9f6_crn5);
        }else if (status==2) {
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setVisibility(View.GONE);
            HeaderViewHolder.getNorWarningLayout(headerViewHolder).setVisibility(View.VISIBLE);
            headerViewHolder.upDownTemperatureText.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            HeaderViewHolder.getImageBackground(headerViewHolder).setBackgroundResource(R.drawable.shape_d23c0a_crn5);
        }else if (status==3) {
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setVisibility(View.GONE);
            HeaderViewHolder.getNorWarningLayout(headerViewHolder).setVisibility(View.VISIBLE);
            headerViewHolder.upDownTemperatureText.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            HeaderViewHolder.getImageBackground(headerViewHolder).setBackgroundResource(R.drawable.shape_50cda5_crn5);
        }else if (status==4) {
            // Statuses 4–6 hide the normal layout and show the warning-tips layout; 4 and 6 use
            // warning_bg_1 and 5 uses warning_bg_2. Every branch sets both layouts' visibility, so
            // a recycled card never shows both.
            HeaderViewHolder.getWarningText(headerViewHolder).setText(SafeDecrypt.decrypt(""));
            HeaderViewHolder.getNorWarningLayout(headerViewHolder).setVisibility(View.GONE);
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_1);
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setVisibility(View.VISIBLE);
        }else if (status==5) {
            HeaderViewHolder.getWarningText(headerViewHolder).setText(SafeDecrypt.decrypt(""));
            HeaderViewHolder.getNorWarningLayout(headerViewHolder).setVisibility(View.GONE);
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_2);
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setVisibility(View.VISIBLE);
        }else if (status==6) {
            HeaderViewHolder.getWarningText(headerViewHolder).setText(SafeDecrypt.decrypt(""));
            HeaderViewHolder.getNorWarningLayout(headerViewHolder).setVisibility(View.GONE);
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_1);
            HeaderViewHolder.getWarningTipsLayout(headerViewHolder).setVisibility(View.VISIBLE);
        }
        headerViewHolder.upDownTemperatureText.setText(reminders.get(position).getWeatherText());
        headerViewHolder.multiTemperatureText.setText(reminders.get(position).getReminderText());
        // A TextView must be selected for a marquee ellipsize to scroll its text.
        headerViewHolder.multiTemperatureText.setSelected(true);

        // position is the value captured at bind time. If the list changes without a rebind, the
        // tap reads whatever entry is now at that index, and an index past the end throws.
        headerViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every exit path, including these two early returns, calls trackViewOnClick
                // exactly once.
                if (reminders.get(position).getFrameText() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (getContext(WeatherHeaderHolderNew2Adapter.this) == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The dialog gets the tapped entry's frame text, status, weather text and type.
                if (getDialog(WeatherHeaderHolderNew2Adapter.this) == null) {
                    WeatherHeaderHolderNew2Adapter.this.dialog = new WarningTipsDialog2(getContext(WeatherHeaderHolderNew2Adapter.this),
                            ((PageConfigBean.WeatherPageDTO.ReminderResponse) getReminders(WeatherHeaderHolderNew2Adapter.this).get(position)).getFrameText(), ((PageConfigBean.WeatherPageDTO.ReminderResponse) getReminders(WeatherHeaderHolderNew2Adapter.this).get(position)).getStatus(), ((PageConfigBean.WeatherPageDTO.ReminderResponse) getReminders(WeatherHeaderHolderNew2Adapter.this).get(position)).getWeatherText(),((PageConfigBean.WeatherPageDTO.ReminderResponse) getReminders(WeatherHeaderHolderNew2Adapter.this).get(position)).getType());
                    // Clearing the field on dismiss is what lets a later tap build a new dialog;
                    // without it the first dialog would block every later tap.
                    getDialog(WeatherHeaderHolderNew2Adapter.this).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            WeatherHeaderHolderNew2Adapter.this.dialog = null;
                        }
                    });
                    getDialog(WeatherHeaderHolderNew2Adapter.this).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
