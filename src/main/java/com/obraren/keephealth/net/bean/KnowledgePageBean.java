/*
 * A plain data holder with a getter and setter per field; nothing is validated, so either value
 * may be null until set.
 */
package com.obraren.keephealth.net.bean;

/**
 * 健康知识文章：标题与文章地址
 */
public class KnowledgePageBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
