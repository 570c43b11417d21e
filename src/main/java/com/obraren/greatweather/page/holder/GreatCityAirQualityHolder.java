/*
 * Looks up the city air-quality header views once in the constructor and exposes them as public
 * fields for outside binding code: the seek bar, the icon, the right-hand title and the "more"
 * layout. It adds no binding logic beyond what BaseHolder provides.
 */
package com.obraren.greatweather.page.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.CustomSeekBar;
import com.obraren.tools.holder.BaseHolder;

/**
 * 城市空气质量头部
 */
public class GreatCityAirQualityHolder extends BaseHolder {

    /** 空气质量进度条 */
    public CustomSeekBar seekBar;
    /** 空气质量图标 */
    public ImageView airQualityIcon;
    /** 右上角标题 */
    public TextView rightTitleText;
    /** 更多布局 */
    public LinearLayout moreLayout;

    public GreatCityAirQualityHolder(@NonNull View itemView) {
        super(itemView);

        //seekbar
        seekBar = itemView.findViewById(R.id.seekbar);


        rightTitleText = itemView.findViewById(R.id.tv_title_text_right);

        airQualityIcon = itemView.findViewById(R.id.iv_airQuality);
        moreLayout = itemView.findViewById(R.id.cl_More);
    }
}
