/*
 * Holds one tab's id, index, title, path and selected and unselected icon ints, all set once by
 * the constructor. Only the red-point flag changes afterwards, through clearRedPoint.
 */
package com.obraren.tools.bean;

public class MainTabBean {
    private int id;
    private int index;
    private String title;
    private String path;
    private int iconSelected;
    private int iconUnSelect;
    private boolean showRedPoint;

    /**
     * Sets every field except showRedPoint, which keeps the Java default of false.
     */
    public MainTabBean(int id, int index, String title, String path, int iconSelected, int iconUnSelect) {
        this.id = id;
        this.index = index;
        this.title = title;
        this.path = path;
        this.iconSelected = iconSelected;
        this.iconUnSelect = iconUnSelect;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getIconSelected() {
        return iconSelected;
    }

    public int getIconUnSelect() {
        return iconUnSelect;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void clearRedPoint() {
        showRedPoint = false;
    }
}
