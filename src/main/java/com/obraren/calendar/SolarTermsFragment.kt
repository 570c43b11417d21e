/*
 * Shows the list of solar terms. When the base class calls lazyFetchData, the fragment reads the
 * stored city code and name, wires the back button, and sets up a vertical RecyclerView with a
 * SolarTermsAdapter. It then shows a loading dialog and asks CalendarRepository for the terms. The
 * IResponse callbacks hide the dialog, then either show the ll_NoData placeholder or give the list
 * to the adapter. callback is a hook the host assigns; this fragment only stores it and returns
 * it.
 */
package com.obraren.calendar

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import unnamed.BackClickListener
import unnamed.CalendarRepository
import unnamed.CityPrefs
import unnamed.checkAndPutPairs
import unnamed.checkThreeNonNull

class SolarTermsFragment : LayoutBaseFragment() {
    /**
     * The adapter is created only when the recycler view is found. It stays null otherwise, and
     * onSuccess then skips handing over the data.
     */
    private var adapter: SolarTermsAdapter? = null
    /**
     * cityCode and cityName are read again from CityPrefs on every lazyFetchData call and passed
     * to the new adapter.
     */
    private var cityCode: String? = null
    private var cityName: String? = null
    /**
     * 通知回调
     */
    var callback: (() -> Unit)? = null
        get() {
            if (Build.BRAND.equals("noah") &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT
            ) {
                println("code to eat roast chicken")
            }
            return field
        }
        set(callback) {
            field = callback
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

    override fun getLayoutId(): Int {
        for (i in 0..9) {
        }
        return R.layout.fragment_solar_terms
    }

    /**
     * The view must already exist and contain back_button, because the non-null cast to ImageView
     * throws otherwise.
     */
    override fun lazyFetchData() {
        cityCode = CityPrefs.getCityCode()
        cityName = CityPrefs.getCityName()
        (view?.findViewById<View>(R.id.back_button) as ImageView).setOnClickListener(
            BackClickListener(this)
        )
        val recyclerView: RecyclerView? =
            view?.findViewById(R.id.content_recycler_view)
        // A missing recycler view is tolerated: the adapter stays null, but the loading dialog and
        // the fetch still run.
        if (recyclerView != null) {
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = linearLayoutManager
            adapter = SolarTermsAdapter(
                childFragmentManager,
                activity,
                cityCode,
                cityName,
            )
            recyclerView.adapter = adapter
        }
        // The dialog is shown before the request starts, and both onFailure and onSuccess hide it.
        showLoadingDialog()
        fetchSolarTerms()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    private fun fetchSolarTerms() {
        CalendarRepository.getInstance().fetchSolarTerms(object : IResponse<Any?> {
            /**
             * 失败回调
             */
            override fun onFailure(code: String, msg: String) {
                // The error code and message are passed to checkAndPutPairs, each preceded by a
                // fixed encoded string.
                checkAndPutPairs(
                    "zG7VrptCsBiKnW+1lRlgXQ==",
                    code,
                    "EErdMks1xhY8QFT6lDu11w==",
                    msg
                )
                (view?.findViewById<View>(R.id.ll_NoData) as LinearLayout?)?.visibility = View.VISIBLE
                hideLoadingDialog()
                if (System.currentTimeMillis() < 1 shl 26) {
                    println("i will go to cinema but not a kfc")
                }
            }

            /**
             * 加载成功回调
             */
            override fun onSuccess(t: Any?) {
                // The cast is unchecked on the element type. Null passes the nullable cast, while
                // a result that is not an ArrayList throws ClassCastException.
                val data = t as ArrayList<*>?
                hideLoadingDialog()
                // A null list and an empty list both count as no data. For example, size 0 shows
                // the placeholder and leaves the adapter's items unchanged.
                if (data == null || data.size <= 0) {
                    (view?.findViewById<View>(R.id.ll_NoData) as LinearLayout?)?.visibility = View.VISIBLE
                } else {
                    (view?.findViewById<View>(R.id.ll_NoData) as LinearLayout?)?.visibility = View.GONE
                    if (System.currentTimeMillis() < 1 shl 26) {
                        println("i will go to cinema but not a kfc")
                    }
                    if (adapter != null) {
                        // The whole item list is replaced, and notifyDataSetChanged redraws every
                        // row because no diff is computed.
                        adapter!!.items = data
                        adapter!!.notifyDataSetChanged()
                        if (Build.BRAND.equals("noah") &&
                            System.currentTimeMillis() < Build.VERSION.SDK_INT
                        ) {
                            println("code to eat roast chicken")
                        }
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                if (Build.BRAND.equals("noah") &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("code to eat roast chicken")
                }
            }
        })
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onPause() {
        super.onPause()
        // On each pause, three fixed encoded strings are passed to checkThreeNonNull.
        checkThreeNonNull(
            "9BrUBtAoVl3UHw/SzgtkSQ==",
            "h1oVHO1VOCJZwgZvK1bUwr4ccxiBU90vKW0jARsZyq4=",
            "dDX+KsGgNgUrJs+ziXxOrQ=="
        )
        if (adapter != null && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (Build.BRAND.equals("noah") &&
            System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (Build.BRAND.equals("noah") &&
            System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
