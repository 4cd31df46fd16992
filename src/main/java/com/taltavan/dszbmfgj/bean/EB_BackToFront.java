/*
 * Serializable holder for one int, launcherType, set through the constructor and read as a public
 * field.
 */
package com.taltavan.dszbmfgj.bean;

import java.io.Serializable;

//从后台切换到前台的事件
public class EB_BackToFront implements Serializable {
    public int launcherType = 0;


    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
