/*
 * Runs a map page for one city. onCreate takes the city from routed intent fields or saved
 * preferences and sets up the action bar, the unlock layout and the AMap view. It then registers
 * LiveData observers on the view model and starts the city, location and network requests. A map
 * click drops a marker and starts a reverse geocode, whose result in onRegeocodeSearched sets the
 * title and starts a city search. When useLocation is false, a forward geocode of the city name
 * recenters the camera. Bitmaps passed to showBitmaps are shown in turn on the ground overlay
 * through a chain of 500 ms animations.
 */
package com.obraren.weather

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.TimeUtils
import com.obraren.common.view.CommonActionBar
import com.obraren.location.bean.LocationModel
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.view.ProgressView
import com.obraren.weather.viewmodel.CityLocationViewModel

import java.lang.ref.WeakReference

import kotlin.jvm.JvmField

import unnamed.AnalyticsHelper
import unnamed.AnalyticsUtils
import unnamed.ApiClient
import unnamed.AnnotationUtils
import unnamed.AppEnvironment
import unnamed.AppGlobalState
import unnamed.AppPrefs
import unnamed.BackClickListener
import unnamed.CameraChangeListener
import unnamed.CityDeleteManager
import unnamed.CityListObserver2
import unnamed.FrameObserver
import unnamed.GeocodeCallback
import unnamed.ImageLoader
import unnamed.LayoutClickListener
import unnamed.LocationClient
import unnamed.LocationListener
import unnamed.LocationObserver
import unnamed.MembershipManager
import unnamed.MembershipObserver
import unnamed.PreferenceStore
import unnamed.ProgressClickListener
import unnamed.ResponseDelegate
import unnamed.RequestHolder
import unnamed.SafeDecrypt
import unnamed.StatusObserver
import unnamed.TestClickListener
import unnamed.ThreadUtil
import unnamed.UnlockNavigator
import unnamed.ViewModelCallback
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 位置定位页面
 */
@Route(path = "/city/CityLocationActivity")
class CityLocationActivity : BaseLoadingActivity(), AMap.OnMyLocationChangeListener, AMap.OnMapClickListener,
    LocationSource, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Assigned in onCreate before any observer or request runs, so reading it earlier throws an
     * uninitialized-property exception.
     */
    lateinit var viewModel: CityLocationViewModel

    /**
     * Lets getActivity hand out this activity without the reference itself keeping it alive; once
     * the activity is collected, get returns null.
     */
    private val activityRef: WeakReference<CityLocationActivity>? =
        WeakReference(this)

    private var mapView: MapView? = null //地图视图
    var aMap: AMap? = null //地图核心类

    private var actionBar: CommonActionBar? = null //标题
    private var titleView: TextView? = null //开启高级定位的title

    private var flExpress: FrameLayout? = null //gif图容器
    private var lottieView: LottieAnimationView? = null //默认的图标
    private var unlockIcon:ImageView ? = null//锁的图标
    private var layoutUnlock: RelativeLayout ?= null//解锁布局
    private var marker: Marker? = null //地图上的标志

    private var geocodeSearch: GeocodeSearch? = null

    private var animator: ValueAnimator? = null
    /**
     * Index into the current bitmap list of the frame shown on the overlay; it advances by one at
     * the end of each animation pass and wraps by the list size.
     */
    private var frameIndex: Int = DEFAULT_INDEX
    /**
     * Assigned outside this class; while it is null, frame changes are skipped by the safe call
     * and the animation chain still runs.
     */
    var overlay: GroundOverlay? = null

    /**
     * Last known position, written both by my-location updates and by a successful forward
     * geocode.
     */
    private var currentLatLng: LatLng? = null // 当前光标所在的位置
    /**
     * Decides how reverse-geocode results set the title: at 0 the first result shows the city name
     * and raises it to 1, and from 1 on the district and township are shown.
     */
    private var searchCount: Int = 0 // 地址搜索次数

    @Autowired
    @JvmField
    var cityName: String? = null //当前定位城市名称

    @Autowired
    @JvmField
    var cityCode: String? = null //当前定位城市code

    @Autowired
    @JvmField
    var locationTitle: String? = null
    /**
     * Defaults to true, which turns on the my-location layer; false turns it off and recenters by
     * geocoding cityName instead.
     */
    @Autowired
    @JvmField
    var useLocation: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_citylocation)

        viewModel = AnnotationUtils.getViewModel<CityLocationViewModel>(this, CityLocationViewModel::class.java)

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the city
        // saved in preferences.
        if (cityCode == null || TextUtils.isEmpty(cityCode)) {
            cityCode = AppPrefs.getCityCode(this)
        }
        if (cityName == null || TextUtils.isEmpty(cityName)) {
            cityName = AppPrefs.getCityName(this)
        }

        LocationClient
                .getClient(this, true)
                .requestLocation(LocationCallback())


        //标题栏
        actionBar = findViewById<CommonActionBar>(R.id.actionbar)
        actionBar = findViewById<CommonActionBar>(R.id.actionbar)
        actionBar?.initStyle()

        //加载拼接城市名称
        val zone = AppPrefs.getZone(this, cityName)
        // With cityName "A" and zone "B", the title becomes "A B"; an empty zone leaves just "A".
        if (!TextUtils.isEmpty(zone)) {
            actionBar?.setTitle(cityName + " " + zone)
        } else {
            actionBar?.setTitle(cityName)
        }
        actionBar?.setUnderLineVisibility(View.GONE)
        actionBar?.setBackButtonOnClickListener(BackClickListener(this))

        //解锁控件
        layoutUnlock = findViewById(R.id.layout_unlock)
        unlockIcon = findViewById<ImageView>(R.id.iv_unlock)
        //gif图容器
        flExpress = findViewById<FrameLayout>(R.id.fl)
        //提示文案
        titleView = findViewById<TextView>(R.id.text_title)
        //显示默认图标
        lottieView = findViewById<LottieAnimationView>(R.id.lottie_default)
        //设置当前时间
        val progressView = findViewById<ProgressView>(R.id.progressview)
        progressView?.setCurrenTime(System.currentTimeMillis())

        //解锁布局点击
        layoutUnlock.click {
        }

        //点击解锁监听
        unlockIcon.click {
            UnlockNavigator.navigate(5, 0, 0)
        }

        //获取是否是会员的开关,观察是否是会员
        MembershipManager.getMemberLiveData().observe(this, MembershipObserver(this))
        // Sets the unlock layout's visibility right away instead of waiting for the first
        // membership emission.
        updateUnlockVisibility()
        //初始化地图设置
        mapView = findViewById<MapView>(R.id.map) ?: throw NullPointerException(SafeDecrypt.decrypt(""))
        mapView?.onCreate(savedInstanceState)
        // The map is taken from the view only once, so a value already present is kept.
        if (aMap == null) {
            aMap = mapView?.map
        }
        val myLocationStyle = MyLocationStyle()
        aMap?.myLocationStyle = myLocationStyle
        // The my-location layer is on only in the non-advanced mode.
        aMap?.isMyLocationEnabled = useLocation
        aMap?.uiSettings?.isMyLocationButtonEnabled = false//设置默认定位按钮是否显示，非必需设置。
        aMap?.uiSettings?.isScaleControlsEnabled = false// 设置比例尺
        myLocationStyle.myLocationType(1)//设置定位蓝点的展示模式
        //设置系统高精度定位蓝点的属性。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))// 定位蓝点之间的小点
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))//设置定位圆的边框颜色
        myLocationStyle.strokeWidth(0f)//设置定位圆的边框宽度
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))//设置定位图像圆形区域的填充颜色
        // The style object is changed after its first assignment, so it is assigned again to pass
        // the new type, icon and transparent stroke and fill to the map.
        aMap?.myLocationStyle = myLocationStyle

        aMap?.isTrafficEnabled = false // 设置交通路况的打开或是关闭
        aMap?.mapType = AMap.MAP_TYPE_NORMAL //设置地图类型（夜景地图、离线地图等），这里为普通地图
        // Starts at zoom 7. Later recentering in onGeocodeSearched changes only the center and
        // keeps this zoom.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(7f)) //通过CameraUpdateFactory来修改amap的缩放级别

        aMap?.setOnMapClickListener(this)//地图点击的回调。

        aMap?.uiSettings?.isZoomControlsEnabled = false// 隐藏地图缩放按钮
        aMap?.uiSettings?.isRotateGesturesEnabled = false // 设置旋转手势是否支持
        aMap?.uiSettings?.isTiltGesturesEnabled = false//设置地图是否允许通过手势倾斜

        aMap?.setOnMyLocationChangeListener(this)// 定位回调监听

        aMap?.setOnCameraChangeListener(CameraChangeListener(this))//  地图视角变化的监听
        //监听定位信息
        viewModel.getLocationData()?.observe(this, LocationObserver(this))
        // Each LiveData is created only when absent, so an existing instance and its last value
        // are kept and every observe call below has a target.
        if (viewModel.frameList == null) viewModel.frameList = MutableLiveData()

        viewModel.frameList?.observe(this, FrameObserver(this))

        if (viewModel.cityList == null) viewModel.cityList = MutableLiveData()
        viewModel.cityList?.observe(this, CityListObserver2(this))

        if (viewModel.status == null) viewModel.status = MutableLiveData()
        viewModel.status?.observe(this, StatusObserver(this))

        val sign = SafeDecrypt.decrypt("")
        val dispatcher = RequestHolder.getInstance()
        // The response passes through ResponseDelegate with the shared RequestHolder and is handed
        // on to the view model by ViewModelCallback.
        ApiClient.getInstance()
            .request(cityCode, sign, ResponseDelegate(
                dispatcher
            , ViewModelCallback(viewModel)
        ))
        // Results from these two requests reach the location and city-list observers registered
        // above.
        viewModel.requestLocationData(cityCode, "", "")
        viewModel.requestCityData(cityCode)

        titleView?.setText(locationTitle)

        // Advanced mode geocodes cityName within cityCode. The first match becomes the camera
        // center in onGeocodeSearched.
        if (!useLocation) {//使用高级定位
            if (geocodeSearch == null)
                geocodeSearch = GeocodeSearch(this)
            geocodeSearch?.setOnGeocodeSearchListener(this)
            val query = GeocodeQuery(cityName, cityCode)
            geocodeSearch?.getFromLocationNameAsyn(query) // 设置异步地址检索
        } else {//非高级定位
            // Setting 1 here makes even the first reverse geocode show the district; advanced mode
            // leaves it at 0, so the first result keeps the city name.
            searchCount = 1
        }
        //点击事件的回调
        findViewById<ProgressView>(R.id.progressview)?.setButtonOnclick(ProgressClickListener(this))
        findViewById<LinearLayout>(R.id.ll_location)?.setOnClickListener(LayoutClickListener(this))
        findViewById<Button>(R.id.btnTest).setOnClickListener(TestClickListener(this))

        AnalyticsHelper.trackEvent(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), AppGlobalState.localeLabel)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun getActivity(): CityLocationActivity? = activityRef?.get()

    /**
     * Callers may be off the main thread. The animation is posted to the UI thread, and
     * onAnimationEnd calls back in here to start the next frame.
     */
    fun showBitmaps(bitmaps: List<Bitmap>) {
        runOnUiThread {
            startFrameAnimation(bitmaps)
        }
    }

    /**
     * Each call builds a fresh 500 ms animator that only serves as a timer and replaces the
     * previous one in the field. At its end the index moves on, the overlay image changes and the
     * next pass starts, so frames cycle until the chain is stopped. With 3 bitmaps and index 2, (2
     * + 1) % 3 = 0, so the first frame returns. The list must not be empty, since the wrap divides
     * by its size.
     */
    private fun startFrameAnimation(bitmaps: List<Bitmap>) {
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator?.apply {
            interpolator = LinearInterpolator()
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    frameIndex += 1
                    frameIndex %= bitmaps.size
                    if (bitmaps.size > frameIndex) {
                        overlay?.setImage(BitmapDescriptorFactory.fromBitmap(bitmaps[frameIndex]))
                    }
                    showBitmaps(bitmaps)
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
    }

    override fun deactivate() {
    }

    /**
     * Cancels the current frame animator, removes its listeners and releases the overlay and the
     * map view's resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        animator?.removeAllListeners()
        overlay?.destroy()
        mapView?.onDestroy()
    }

    /**
     * Runs for reverse geocodes started by onMapClick. A failure code or a missing address ends it
     * with no change.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
        val regeocodeaddress = regeocodeResult?.regeocodeAddress
        if (i != GeocodeSearch.SUCCESS || regeocodeaddress == null) return
        regeocodeaddress.province // 省
        regeocodeaddress.city // 市
        val district = regeocodeaddress.district// 区
        val direction = regeocodeaddress.township// 乡镇
        regeocodeaddress.formatAddress
        // Only a non-empty district acts. It is sent as a one-element city search whose result
        // goes to the view model, and the title follows searchCount. In advanced mode the first
        // click shows cityName and raises the count to 1; later clicks show "district  township"
        // with two spaces.
        if (district != null && !TextUtils.isEmpty(district)) {

            AppEnvironment.getInstance()
            AppEnvironment.SingletonHolder.INSTANCE.context.let {
                CityDeleteManager.get(it).searchCities(arrayOf(
                    "" + district),
                    GeocodeCallback(
                        viewModel
                )
                )
            }

            if (searchCount > 0) {
                actionBar?.setTitle("$district  $direction")
            } else {
                actionBar?.setTitle(cityName)
                searchCount++
            }
        }
    }

    /**
     * Uses only the first match. A null or empty list leaves the position and the camera
     * unchanged.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {
        if (geocodeResult.geocodeAddressList != null && !geocodeResult.geocodeAddressList.isEmpty()) {
            currentLatLng = LatLng(geocodeResult.geocodeAddressList[0].latLonPoint.latitude,
                geocodeResult.geocodeAddressList[0].latLonPoint.longitude)
            aMap?.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng))
        }
    }

    /**
     * Removing the old marker first keeps at most one click marker on the map. The GeocodeSearch
     * is created only once and reused. The reverse query searches within 1000 meters of the
     * clicked point.
     */
    override fun onMapClick(latLng: LatLng) {
        val lat = SafeDecrypt.decrypt("")
        val lng = SafeDecrypt.decrypt("")
        val cityName = SafeDecrypt.decrypt("")
        marker?.remove()
        val markerOptions = MarkerOptions().position(latLng)
        marker = aMap?.addMarker(markerOptions)
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(this)
        }
        geocodeSearch?.setOnGeocodeSearchListener(this)
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 1000f, SafeDecrypt.decrypt(""))// 位置，范围, 类型
        geocodeSearch?.getFromLocationAsyn(regeocodeQuery)// 设置异步逆地理编码请求
    }

    override fun onMyLocationChange(aLocation: Location) {
        currentLatLng = LatLng(aLocation.latitude, aLocation.longitude)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view saves its own state into the same bundle; onCreate later passes that bundle
        // back to it.
        mapView?.onSaveInstanceState(outState)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // 释放图片内存缓存
        val imageLoader = ImageLoader.get(this)
        // The image loader's caches may be cleared only on the main thread, where onTrimMemory is
        // delivered.
        ThreadUtil.assertMainThread()
        imageLoader.memoryCache.clear()
        imageLoader.bitmapCache.clear()
        imageLoader.bufferCache.clear()
    }

    //定位回调
    class LocationCallback : LocationListener {
        override fun onStart() {
        }

        override fun onSuccess(locationModel: LocationModel?) {
        }

        override fun onFailure(errorStr: String?) {
        }
    }

    /**
     * 更新解锁标签显隐
     */
    private fun updateUnlockVisibility() {
        //获取最后一次解锁时间
        val keyLastAdvancedLocationTime = SafeDecrypt.decrypt("");
        val lastTime: Long = PreferenceStore.getLong(keyLastAdvancedLocationTime, 0L);

        //是否解锁了
        if (MembershipManager.getMemberInfo().isMember() || // 已经是高会
                AnalyticsUtils.isPermanentUnlocked() || //已经解锁永久高级定位
                AnalyticsUtils.isTimedUnlocked() || //已经解锁限时高级定位
                TimeUtils.isToday(lastTime)
        ) {
            layoutUnlock.gone()
        } else {
            layoutUnlock.visible()
        }
    }
}
