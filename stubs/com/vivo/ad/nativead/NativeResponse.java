package com.vivo.ad.nativead;

/**
 * Stand-in for the vivo ad SDK's loaded native ad. The SDK can't be had, so none is ever loaded.
 */
public interface NativeResponse {
    int getPrice();

    int getMaterialMode();

    void sendWinNotification(int price);

    void sendLossNotification(int reason, int winPrice);
}
