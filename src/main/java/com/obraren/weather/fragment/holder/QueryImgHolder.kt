/*
 * Inflates the query_img_holder layout into a list holder; bindData only checks that the item is a
 * WPageDataBean and sets nothing on the views.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.QueryImgHolderBinding

class QueryImgHolder(context: Context, parent: ViewGroup) :
    BaseHolder(LayoutInflater.from(context).inflate(R.layout.query_img_holder, parent, false)) {

    /**
     * Bound once per holder from the inflated root, so views are looked up a single time, not on
     * every bind.
     */
    private val binding: QueryImgHolderBinding = QueryImgHolderBinding.bind(itemView)

    override fun bindData(any: Any?, centerClass: String) {
        if (!(any is WPageDataBean)) {
            return
        }
    }
}
