/*
 * Serializable holder for an authorization string, a phone number and a user id. Each is a public
 * field with a matching getter and setter and no validation, so any of them may be null.
 */
package com.taltavan.dszbmfgj.bean;

import java.io.Serializable;

//登录相关信息
public class LoginInfo implements Serializable {

    public String authorization;
    public String phoneNum; // 手机号码
    public String userId; // 用户id

    public String getAuthorization() {
        return authorization;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
