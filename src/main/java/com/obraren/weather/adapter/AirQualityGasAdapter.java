/*
 * Shows one cell per WGasBean with its value, name and symbol. The backing list is final and only
 * refilled in place by setData, so the adapter keeps the same list object for its whole life.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WGasBean;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 各污染物数值: one cell per gas with its value, name and symbol
 */
public class AirQualityGasAdapter extends RecyclerView.Adapter<AirQualityGasAdapter.GasHolder> {
    public final List<WGasBean> gasList = new ArrayList<>();

    public void setData(List<WGasBean> list) {
        gasList.clear();
        // Clearing first means a repeat call replaces the data rather than appending to it. addAll
        // needs a non-null list, so callers pass an empty list when there is nothing to show.
        gasList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GasHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GasHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_air_quality_gas_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GasHolder holder, int position) {
        WGasBean gas = gasList.get(position);
        holder.value.setText(gas.value);
        holder.name.setText(gas.name);
        holder.symbol.setText(gas.symbol);
    }

    @Override
    public int getItemCount() {
        return gasList.size();
    }

    public static class GasHolder extends RecyclerView.ViewHolder {
        public final TextView value;
        public final TextView name;
        public final TextView symbol;

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        public GasHolder(@NonNull View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.tv_gas_value);
            name = itemView.findViewById(R.id.tv_gas_name);
            symbol = itemView.findViewById(R.id.tv_gas_symbol);
        }
    }
}
