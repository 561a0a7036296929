/*
 * Carries two string fields that Gson reads and writes under the keys orderNo and signCode. A key
 * missing from the JSON leaves its field null, which the field notes say happens for the current
 * order.
 */
package com.garrizo.base.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the supervisor models, this class does not implement Serializable, so Java serialization
 * cannot write it.
 */
public class SignInOrOutRep {
    /**
     * 订单号，历史订单/补签/无网时保存数据可用
     * 当前订单不返回
     */
    @Expose
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * 签到记录转化编码
     * 历史订单/补签/无网时保存数据可用
     * 当前订单不返回
     */
    @Expose
    @SerializedName("signCode")
    private String signCode;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSignCode() {
        return signCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }
}
