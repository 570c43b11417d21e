/*
 * Reports a result: onSuccess with the data, or onFailure with a string code and message.
 */
package com.obraren.tool.network.response;

public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String msg);
}
