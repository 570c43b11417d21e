/*
 * Inflates the search bar row of the query page and, on each bind of a WPageDataBean, attaches
 * click listeners to the search and setting areas, each built with this holder.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.QuerySearchHolderBinding
import unnamed.SearchClickListener
import unnamed.SettingClickListener

/**
 *
 * 页面：查询天气 holder
 *
 */
class QuerySearchHolder(context: Context, parent: ViewGroup) :
    BaseHolder(LayoutInflater.from(context).inflate(R.layout.query_search_holder, parent, false)) {

    private var context: Context
    private var binding: QuerySearchHolderBinding


    companion object {
        const val DEFAULT_ZERO = 0
    }

    init {
        this.context = context
        binding = QuerySearchHolderBinding.bind(itemView)
    }


    override fun bindData(any: Any?, centerClass: String) {
        if (!(any is WPageDataBean)) {
            return
        }
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder leaves
        // exactly one handler per view.
        binding!!.llSearch.setOnClickListener(SearchClickListener(this))
        binding!!.llSetting.setOnClickListener(SettingClickListener(this))
    }
}
