package com.xm.ark.base.services;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the maker's SDK module registry. Only the SDK's core service is there; the sign-in module
 * (IUserService) can't be had, so nobody signs in.
 */
public final class ModuleService {
    private static final IModuleSceneAdService SCENE_AD_SERVICE = new IModuleSceneAdService() {
        @Override
        public String getSDKVersionName() {
            return "0";
        }

        @Override
        public int getSDKVersionCode() {
            return 0;
        }

        @Override
        public Context getApplicationContext() {
            return Utils.getApp();
        }
    };

    public static <T> T getService(Class<T> type) {
        return type == IModuleSceneAdService.class ? type.cast(SCENE_AD_SERVICE) : null;
    }
}
