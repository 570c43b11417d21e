package com.xm.ark.base.beans.ali;

/**
 * Stand-in for the maker's SDK Alipay sign-in answer.
 */
public class AliLoginResult {
    public String userId;
}
