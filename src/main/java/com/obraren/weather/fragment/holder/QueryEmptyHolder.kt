/*
 * Inflates the empty-query layout and binds it once; bindData accepts only WPageDataBean and sets
 * nothing, so the row always shows the layout as inflated.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.QueryEmptyHolderBinding

class QueryEmptyHolder(context: Context, viewGroup: ViewGroup) :
    BaseHolder(LayoutInflater.from(context).inflate(R.layout.query_empty_holder, viewGroup, false)) {

    init {
        QueryEmptyHolderBinding.bind(itemView)
    }

    override fun bindData(data: Any?, adId: String) {
        if (data !is WPageDataBean) return
    }
}
