/*
 * getVoiceUrl lower-cases the chosen constant into the folder name of the animation path.
 */
package com.obraren.weather.viewmodel.bean;

/** 播报页动画的样式：常用天气、夏日天气 */
public enum JsonType {
    OFTEN,
    SUMMER
}
