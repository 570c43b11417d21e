package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

/**
 * Stand-in for the maker's SDK sign-in module (ModuleService has none here: nobody signs in).
 */
public interface IUserService {
    WxUserLoginResult getWxUserInfo();

    void loginByAdHead(Response.Listener<WxUserLoginResult> success, Response.ErrorListener failure);
}
