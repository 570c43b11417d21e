package com.obraren.weather.model.bean;

public class ReceiveFloatingCoinsBean {
    // the floating coins there are to receive
    public int coin;
}
