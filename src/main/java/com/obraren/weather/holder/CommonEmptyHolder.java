/*
 * Holds a row with no bound data; the item view is kept as given, so whatever layout the caller
 * inflates shows unchanged.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 空白项：没有对应模块的类型用它占位
 */
public class CommonEmptyHolder extends RecyclerView.ViewHolder {
    public CommonEmptyHolder(@NonNull View itemView) {
        super(itemView);
    }
}
