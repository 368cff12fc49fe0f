/*
 * Holds one square menu cell. The title is fixed at construction, and content and unit stay null
 * until their setters run.
 */
package com.garderio.jianhebao.ui.items;

/**
 * Title, value and unit of one SquareMenuItem.
 */
public class SquareMenuBean {

    private String title;
    private String content;
    private String unit;

    public SquareMenuBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
