/*
 * Serializable holder of server config values that turns raw strings into answers. needLogin() is
 * true only for the exact string "0", and false for null, empty or any other text.
 * getSignMemStatus() returns 1 when value is 1; otherwise it returns the parsed signMemStatus
 * string, falling back to 1 when that string is null or empty.
 */
package com.taltavan.dszbmfgj.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyAppServerConfigInfo implements Serializable {


    /**
     * needLogin 是否需要登录(0:是)
     */
    private String needLogin;
    private String signMemStatus;
    private int value;

    public String getNeedLogin() {
        return needLogin;
    }

    public Integer getSignMemStatus() {
        int value = getValue();
        if (1 == value) {
            return 1;
        } else {
            int signMemStatus = 1;
            if (!TextUtils.isEmpty(this.signMemStatus)) {
                // A non-numeric string, even " ", throws NumberFormatException here. For example
                // "2" yields 2, while "" or null skip this line and yield 1.
                signMemStatus = Integer.parseInt(this.signMemStatus);
            }
            return signMemStatus;
        }
    }

    public int getValue() {
        return value;
    }

    public boolean needLogin() {
        if (needLogin == null) {
            return false;
        } else {
            if (needLogin.isEmpty()) {
                return false;
            } else {
                return needLogin.equals("0");
            }
        }
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public void setSignMemStatus(String signMemStatus) {
        this.signMemStatus = signMemStatus;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
