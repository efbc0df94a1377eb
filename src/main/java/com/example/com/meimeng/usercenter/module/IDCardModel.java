/*
 * Holds the identity verification fields sent to the server. Type and channel are stored as given.
 * The context setter wraps its argument in a JSON object under the key IDcard1, so the getter
 * returns that JSON text rather than the raw value.
 */
package com.example.com.meimeng.usercenter.module;

import com.example.com.meimeng.core.network.WrapJSON;

public class IDCardModel {
    private String identityType;

    //身份证认证证明材料  identityContext
    private String identityContext;

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }



    public String getIdentityChannel() {
        return identityChannel;
    }

    public void setIdentityChannel(String identityChannel) {
        this.identityChannel = identityChannel;
    }

    private String identityChannel;

    public String getIdentityContext() {
        return identityContext;
    }

    public void setIdentityContext(String identityContext) {
        WrapJSON json=new WrapJSON();
        json.put("IDcard1",identityContext);
        this.identityContext =json.toString();
    }
}
