package com.obraren.tool.network.response;

public interface IResponse<T> {
    void onSuccess(T output);

    void onFailure(String code, String message);
}
