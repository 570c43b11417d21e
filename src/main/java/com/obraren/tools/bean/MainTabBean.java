package com.obraren.tools.bean;

public class MainTabBean {
    public int id;
    public int index;
    public String title;
    public String iconSelected;
    public String iconUnSelect;
    public boolean showRedPoint;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public String getIconUnSelect() {
        return iconUnSelect;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void clearRedPoint() {
        showRedPoint = false;
    }
}
