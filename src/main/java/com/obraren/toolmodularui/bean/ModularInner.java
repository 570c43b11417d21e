package com.obraren.toolmodularui.bean;

// one entry of a modular card: a banner's picture address
public class ModularInner {
    public String urlOne;
}
