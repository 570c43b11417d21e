/*
 * Shows a three-column grid of place names inside a page list and lets the user drill down level
 * by level until a city flagged done is tapped, which is then added through CityDeleteManager and
 * followed by router navigation. bindData wires a CitySearchViewModel whose three LiveData streams
 * feed the holder: pending and search results become pages on pageStack, and the city list
 * replaces what the adapter shows. goBack pops pageStack to restore an earlier title and list and
 * to switch the back arrow, the more-city text and the province selector. Observers are attached
 * only on the first bind, while click listeners are reset on every bind, and each bind ends with
 * loadInitial.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.citymanager.view.SpaceItemDecoration
import com.obraren.weather.databinding.QueryAddCityHolderBinding
import com.obraren.weather.fragment.adapter.QueryAddCityItemAdapter
import com.obraren.weather.viewmodel.CitySearchViewModel
import java.util.Stack
import unnamed.AppEnvironment
import unnamed.CityDeleteManager
import unnamed.CityTracker
import unnamed.LifecycleUtils
import unnamed.SafeDecrypt

class QueryAddCityHolder(private val context: Context, parent: ViewGroup) :
    BaseHolder(
        LayoutInflater.from(context).inflate(
            R.layout.query_add_city_holder,
            parent, false
        )
    ) {
    /**
     * Each entry pairs a title with the cities listed under it; the observers push entries, goBack
     * pops them, and the stack is cleared after a successful add or a tap on the province
     * selector.
     */
    @JvmField val pageStack: Stack<Pair<String, List<CityInfo>>?> = Stack()
    @JvmField var adapter: QueryAddCityItemAdapter? = null
    @JvmField var binding: QueryAddCityHolderBinding
    private var searchViewModel: CitySearchViewModel? = null
    /**
     * The list that click positions index into; it keeps every city even when the grid shows only
     * the first 12.
     */
    @JvmField var cityList: List<@JvmSuppressWildcards CityInfo>? = null
    /**
     * Last non-empty pending result, pushed back by goBack once the stack empties so it stays the
     * bottom page.
     */
    private var pendingCities: Pair<String, List<CityInfo>>? = null
    /**
     * Title of the level on screen; while it equals this initial value, lists longer than 12 are
     * cut to their first 12.
     */
    @JvmField var currentTitle = SafeDecrypt.decrypt("")

    companion object {
        @JvmField var statusFlag = 0
    }

    /**
     * Example: with three pages stacked, one pop leaves two, so the back arrow and more-city text
     * show; the next pop leaves one, which hides the arrow and shows the province selector.
     */
    private fun goBack() {
        if (pageStack.isNotEmpty()) {
            val pageInfo = pageStack.pop()
            val cityData = pageInfo?.second
            binding.tvTitle.text = pageInfo?.first
            currentTitle = pageInfo?.first!!
            // When the last page is popped, the pending page is pushed back and the title reset,
            // so it stays restorable.
            if (pageStack.size == 0) {
                if (pendingCities != null && pendingCities?.second?.isNotEmpty()!!) {
                    pageStack.push(pendingCities)
                    currentTitle = SafeDecrypt.decrypt("")
                    binding.tvMoreCity.visibility = View.GONE
                    binding.rlSelProvince.visibility = View.VISIBLE
                } else {
                    binding.tvMoreCity.visibility = View.VISIBLE
                    binding.rlSelProvince.visibility = View.GONE
                }
            } else {
                binding.tvMoreCity.visibility = View.VISIBLE
                binding.rlSelProvince.visibility = View.GONE
            }
            // An empty page changes only the title, leaving the grid and cityList as they were.
            if (cityData?.isNotEmpty() == true) {
                cityList = cityData
                // Example: 30 cities at the initial level show as 12 cells, while cityList keeps
                // all 30, so positions still resolve.
                if (currentTitle == SafeDecrypt.decrypt("") && cityData.size > 12) {
                    adapter?.setData(cityData.subList(0, 12))
                } else {
                    adapter?.setData(cityData)
                }
            }
            // This block decides the final visibility from the remaining page count, overriding
            // the settings made above.
            if (pageStack.size > 1) {
                binding.rlSelProvince.visibility = View.GONE
                binding.tvMoreCity.visibility = View.VISIBLE
                binding.ivGoBack.visibility = View.VISIBLE
            } else {
                binding.ivGoBack.visibility = View.GONE
                binding.tvMoreCity.visibility = View.GONE
                binding.rlSelProvince.visibility = View.VISIBLE
            }
        }
    }

    init {
        binding = QueryAddCityHolderBinding.bind(itemView)
    }

    override fun bindData(data: Any?, adId: String) {
        if (data !is WPageDataBean) return
        if (adapter == null) adapter = QueryAddCityItemAdapter()
        // Read before the view model is created, so the observers below are attached once rather
        // than on every rebind.
        val firstBind = searchViewModel == null
        if (searchViewModel == null) {
            Utils.getApp()
            searchViewModel = CitySearchViewModel()
        }
        var layoutManager =
            GridLayoutManager(
                context, 3,
                GridLayoutManager.VERTICAL, false
            )
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.rvSelList.layoutManager = layoutManager
        // Keeps a rebind from stacking another spacing decoration.
        if (binding.rvSelList.itemDecorationCount < 1) {
            binding.rvSelList.addItemDecoration(
                SpaceItemDecoration(
                    25,
                    3
                ) //添加item之间的间隔
            )
        }

        binding.rvSelList.adapter = adapter
        adapter?.setListener(object : QueryAddCityItemAdapter.OnCityClickListener {
            override fun onCityClick(position: Int, cityName: String?) {
                // A city flagged done ends the drill-down and is added; any other name is searched
                // to load the next level.
                if (cityList?.get(position)?.isDone == true) {
                    LifecycleUtils.logEvent(SafeDecrypt.decrypt(""))
                    val cityCode = cityList?.get(position)?.cityCode
                    val area = cityList?.get(position)?.province
                    val area_cn = cityList?.get(position)?.district_cn
                    val name_cn = cityList?.get(position)?.name__cn
                    val instance: AppEnvironment = AppEnvironment.getInstance()
                    CityDeleteManager.from(instance.context)
                        .addCity(
                            cityCode,
                            area,
                            area_cn,
                            name_cn,
                            false,
                            object : CityDeleteManager.DeleteCallback {
                                override fun onSuccess(cityInfo: CityInfo) {
                                    // On success the navigation state resets: the stack is
                                    // emptied, the three LiveData are set to null (which the
                                    // observers' null-safe checks ignore), and the province
                                    // selector returns before routing and tracking.
                                    pageStack.clear()
                                    searchViewModel?.cityListLiveData()?.value = null
                                    searchViewModel?.pendingCitiesLiveData()?.value =
                                        null
                                    searchViewModel?.resultLiveData()?.value = null
                                    binding.rlSelProvince.visibility = View.VISIBLE
                                    binding.tvMoreCity.visibility = View.GONE
                                    binding.ivGoBack.visibility = View.GONE
                                    ARouter.getInstance()
                                        .build(SafeDecrypt.decrypt(""))
                                        .withInt(
                                            SafeDecrypt.decrypt(""),
                                            384
                                        )
                                        .navigation()
                                    CityTracker.trackSelection(
                                        SafeDecrypt.decrypt(""),
                                        cityInfo.cityCode
                                    )
                                }

                                override fun onFailed(errorMessage: String) {

                                }
                            })
                    return
                } else {
                    binding.tvTitle.text = cityName
                    // Names matching these checks go to searchCity, all others to search; either
                    // answer arrives through the observers.
                    if (cityName?.contains(SafeDecrypt.decrypt(""))!! || cityName == SafeDecrypt.decrypt("") || cityName == SafeDecrypt.decrypt("") || cityName == SafeDecrypt.decrypt("") || cityName == SafeDecrypt.decrypt("") || cityName == SafeDecrypt.decrypt("")
                    ) {
                        searchViewModel?.searchCity(cityName)
                    } else {
                        searchViewModel?.search(cityName)
                    }
                }
            }
        })

        if (firstBind) {
            //监听待定选项list结果
            searchViewModel?.pendingCitiesLiveData()
                ?.observe(LifecycleUtils.getOwner(context)!!, Observer<Pair<String, List<CityInfo>>> {
                    // A non-empty pending result becomes a page and is remembered; an empty one
                    // forgets the pending page and hides more-city.
                    if (it?.second?.isNotEmpty() == true) {
                        pageStack.push(it)
                        pendingCities = it
                        binding.tvMoreCity.visibility = View.VISIBLE
                        binding.rlSelProvince.visibility = View.GONE
                    } else {
                        pendingCities = null
                        binding.tvMoreCity.visibility = View.GONE
                    }
                })
            //监听搜索结果
            searchViewModel?.resultLiveData()
                ?.observe(LifecycleUtils.getOwner(context)!!, Observer<Pair<String, List<CityInfo>>> {
                    if (it?.second?.isNotEmpty() == true) {
                        // If exactly one page was stacked before this push, the controls switch to
                        // the more-city state.
                        if (pageStack.size == 1) {
                            binding.tvMoreCity.visibility = View.VISIBLE
                            binding.rlSelProvince.visibility = View.GONE
                        }
                        pageStack.push(it)
                        // Taking the result's title means lists under it are no longer cut to 12.
                        currentTitle = it.first
                    }
                })
            //监听城市数据list变更
            searchViewModel?.cityListLiveData()?.observe(LifecycleUtils.getOwner(context)!!, Observer<List<CityInfo>> {
                // Null or empty lists are ignored, so the grid keeps its previous cities.
                if (it?.isNotEmpty() == true) {
                    cityList = it
                    if (currentTitle == SafeDecrypt.decrypt("") && it.size > 12) {
                        adapter?.setData(it.subList(0, 12))
                    } else {
                        adapter?.setData(it)
                    }
                }
            })
        }

        //返回上一级
        binding.ivGoBack.setOnClickListener {
            goBack()
        }

        binding.textGoBack.setOnClickListener {
            goBack()
        }

        // Returns to the top level: resets the title, clears the stack, reloads initial data and
        // hides the selector itself.
        binding.rlSelProvince.setOnClickListener {
            binding.tvTitle.text = SafeDecrypt.decrypt("")
            pageStack.clear()
            searchViewModel?.loadInitial()
            it.visibility = View.GONE
            binding.tvMoreCity.visibility = View.VISIBLE
        }

        // Runs on every bind, so a rebound row is refilled from the view model.
        searchViewModel?.loadInitial()
    }

}
