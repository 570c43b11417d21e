/*
 * Builds the "my cities" row of the query page: a horizontal city list, a vertical dropdown behind
 * the widget menu button, and an edit toggle. Adapters and the view model are created on the first
 * bind and kept across rebinds, while layout managers and listeners are set again on every bind.
 * Picking a dropdown entry looks the city up in cityList, requests weather for its code and
 * collapses the dropdown.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.citymanager.view.QueryHorSpaceItemDecoration
import com.obraren.weather.databinding.QueryMyCityHolderBinding
import com.obraren.weather.fragment.adapter.QueryMyCityItemAdapter
import com.obraren.weather.fragment.adapter.QueryMyCityWidgetItemAdapter
import com.obraren.weather.viewmodel.CityManagerViewModel
import unnamed.ApiClient2
import unnamed.CityListObserver
import unnamed.CollectionUtils2
import unnamed.LifecycleUtils
import unnamed.WeatherLoader

/**
 *
 * 页面：查询天气 holder
 *
 */
class QueryMyCityHolder(context: Context, parent: ViewGroup) :
    BaseHolder(LayoutInflater.from(context).inflate(R.layout.query_my_city_holder, parent, false)) {

    private var context: Context
    private var binding: QueryMyCityHolderBinding

    var cityAdapter: QueryMyCityItemAdapter? = null
    var widgetAdapter: QueryMyCityWidgetItemAdapter? = null
    /**
     * Never filled in this class; the dropdown handler indexes it by the widget adapter's
     * position, so both must list cities in the same order.
     */
    var cityList: ArrayList<CityInfo>

    // whether the city list is in edit mode
    private var enabled = false

    private var viewModel: CityManagerViewModel? = null


    companion object {
        const val DEFAULT_ZERO = 0
    }

    init {
        this.context = context
        cityList = ArrayList()
        binding = QueryMyCityHolderBinding.bind(itemView)
    }


    override fun bindData(any: Any?, centerClass: String) {
        if (!(any is WPageDataBean)) {
            return
        }

        if (cityAdapter == null) {
            cityAdapter = QueryMyCityItemAdapter()
        }
        if (widgetAdapter == null) {
            widgetAdapter = QueryMyCityWidgetItemAdapter()
        }
        if (viewModel == null) {
            viewModel = CityManagerViewModel(Utils.getApp())
        }


        binding!!.rvList.layoutManager =
            LinearLayoutManager(this.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // bindData can run many times on a recycled holder; without this check each bind would
        // stack another 20-unit spacing decoration.
        if (binding!!.rvList.itemDecorationCount < 1) {
            binding!!.rvList.addItemDecoration(QueryHorSpaceItemDecoration(20))
        }
        binding!!.rvList.setItemViewCacheSize(100)
        binding!!.rvList.adapter = cityAdapter

        binding!!.rvMenuList.layoutManager =
            LinearLayoutManager(this.itemView.context, LinearLayoutManager.VERTICAL, false)
        binding!!.rvMenuList.adapter = widgetAdapter

        binding!!.widgetMenu.setOnClickListener {
            binding!!.rvMenuList.visibility =
                if (binding!!.rvMenuList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding!!.tvEditBtn.setOnClickListener {
            // Toggles edit mode and passes it to the city adapter; both branches hide the
            // dropdown, but only entering edit mode relabels the menu button with the editing tip.
            enabled = !enabled
            cityAdapter?.editing = enabled
            if (enabled) {
                binding!!.rvMenuList.visibility = View.GONE
                binding!!.widgetMenu.text = context.getString(R.string.city_editing_tip)
            }else {
                binding.rvMenuList.visibility = View.GONE
            }
        }

        widgetAdapter?.itemClickListener = object : QueryMyCityWidgetItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

                // getOrNull yields null for a position outside cityList, so cityCode is then null
                // and that null is passed on to requestByCityCode.
                var cityCode = cityList?.run { cityList }?.let {
                    CollectionUtils2.getOrNull(it, position)
                }?.cityCode

                ApiClient2.getInstance().requestByCityCode(cityCode, WeatherLoader(context))
                binding!!.rvMenuList.setVisibility(View.GONE)
                binding!!.widgetMenu.text = cityList!![position]!!.name__cn
            }
        }

        // The lifecycle owner is resolved from context; observing before loadCityList lets the
        // loaded list reach the CityListObserver built for this holder.
        viewModel?.getCityListLiveData()?.observe(LifecycleUtils.getLifecycleOwner(context)!!, CityListObserver(this))
        viewModel?.loadCityList()
    }
}
