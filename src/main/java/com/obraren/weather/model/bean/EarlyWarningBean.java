package com.obraren.weather.model.bean;

public class EarlyWarningBean {
    public String code;
    public String description;
}
