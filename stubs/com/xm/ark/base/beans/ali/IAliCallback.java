package com.xm.ark.base.beans.ali;

/**
 * Stand-in for the maker's SDK Alipay sign-in callback.
 */
public interface IAliCallback {
    void onLoginFailure(String message);

    void onLoginSuccessful(AliLoginResult result);
}
