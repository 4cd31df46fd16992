/*
 * Serializable holder of two public flags, clickEvent and clickFromAdd. The one-argument
 * constructor leaves clickFromAdd false, and only clickEvent has a getter and setter.
 */
package com.taltavan.dszbmfgj.bean;

import java.io.Serializable;

//点击事件
public class EB_ClickEvent implements Serializable {

    public boolean clickEvent = false;

    public boolean clickFromAdd = false;

    public boolean isClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }

    public EB_ClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }

    public EB_ClickEvent(boolean clickEvent,boolean clickFromAdd) {
        this.clickEvent = clickEvent;
        this.clickFromAdd = clickFromAdd;
    }
}
