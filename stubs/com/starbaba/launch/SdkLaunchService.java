package com.starbaba.launch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obraren.tool.network.response.IResponse;

import unnamed.LaunchConfigCallback;
import unnamed.LaunchService;
import unnamed.ServiceInitCallback;

/**
 * Stand-in for the maker's launch SDK service, which asks the maker's backend for the launch
 * config, the signed-in user's info and the permission config. That backend can't be had: every
 * request is answered with a failure, on the main thread; nobody is signed in, so logout does
 * nothing.
 */
public class SdkLaunchService implements LaunchService {
    public static final String NO_SERVER = "the maker's backend is not available";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context, boolean debug, String agreedPrivacy, boolean adDisabled, ServiceInitCallback callback) {
    }

    @Override
    public void start(Context context) {
    }

    @Override
    public void requestLaunchConfig(LaunchConfigCallback callback) {
        mainHandler.post(() -> callback.onFailure("", NO_SERVER));
    }

    @Override
    public void queryUserInfo(IResponse callback) {
        mainHandler.post(() -> callback.onFailure("", NO_SERVER));
    }

    @Override
    public void logout() {
    }

    @Override
    public void checkPermission(Context context, IResponse callback) {
        mainHandler.post(() -> callback.onFailure("", NO_SERVER));
    }
}
