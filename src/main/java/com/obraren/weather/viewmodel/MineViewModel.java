/*
 * Fetches the user's floating-coin data through ApiClient and hands it to observers.
 * fetchFloatingCoins registers an IResponse callback. On success the response is converted into a
 * ReceiveFloatingCoinsBean and posted to floatingCoinsEvent. On failure null is posted, so
 * observers read null as the failure signal. getCountLiveData lazily creates a separate integer
 * LiveData that nothing in this class writes to.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.eventBus.SingleLiveEvent;
import com.obraren.weather.model.bean.ReceiveFloatingCoinsBean;

import unnamed.ApiClient;

public class MineViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> countLiveData;
    /**
     * Created with the view model itself, so results posted from the network callback always have
     * a target.
     */
    public SingleLiveEvent<ReceiveFloatingCoinsBean> floatingCoinsEvent = new SingleLiveEvent<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取用户悬浮金币信息
     */
    public void fetchFloatingCoins() {
        ApiClient.getInstance().requestFloatingCoins(new IResponse() {
            @Override
            public void onSuccess(Object response) {
                if (response!=null){
                // The response must be a fastjson JSONObject. It is serialised back to a JSON
                // string so Gson can map it onto the bean; any other type throws
                // ClassCastException here.
                JSONObject result = (JSONObject) response;
                String jsonString = result.toString();
                Gson gson = new Gson();
                ReceiveFloatingCoinsBean coinsBean = gson.fromJson(jsonString, ReceiveFloatingCoinsBean.class);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // postValue can be called from any thread and delivers the bean to observers
                    // on the main thread.
                    if (getFloatingCoinsEvent(MineViewModel.this) != null) {
                        getFloatingCoinsEvent(MineViewModel.this).postValue(coinsBean);
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // Null is posted on failure. A null success response, by contrast, posts nothing
                // at all.
                if (getFloatingCoinsEvent(MineViewModel.this) != null) {
                    getFloatingCoinsEvent(MineViewModel.this).postValue(null);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Creates the LiveData on the first call and returns that same instance afterwards, so every
     * caller shares one object.
     */
    public MutableLiveData<Integer> getCountLiveData() {
        if (countLiveData == null) {
            countLiveData = new MutableLiveData<>();
        }
        MutableLiveData<Integer> liveData = countLiveData;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return liveData;
    }


    /**
     * Static accessor that the anonymous callback uses to reach floatingCoinsEvent. It returns the
     * raw type, so posted values are not type-checked against the bean class.
     */
    public static SingleLiveEvent getFloatingCoinsEvent(MineViewModel model) {
        SingleLiveEvent<ReceiveFloatingCoinsBean> event = model.floatingCoinsEvent;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return event;
    }
}
