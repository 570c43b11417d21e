package com.xm.ark.base.services;

import android.content.Context;

/**
 * Stand-in for the maker's SDK core service: its version and the application it runs in.
 */
public interface IModuleSceneAdService {
    String getSDKVersionName();

    int getSDKVersionCode();

    Context getApplicationContext();
}
