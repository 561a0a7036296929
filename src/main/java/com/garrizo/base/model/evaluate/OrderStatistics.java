/*
 * Carries three Integer totals that Gson maps to and from the JSON keys finish, orderTotal and
 * unfinished, with plain getters and setters and no arithmetic between them.
 */
package com.garrizo.base.model.evaluate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 工单统计
 */
public class OrderStatistics {

    /**
     * finish 已完成
     */
    @Expose
    @SerializedName("finish")
    private Integer finish;

    /**
     * orderTotal 工单总数
     */
    @Expose
    @SerializedName("orderTotal")
    private Integer orderTotal;

    /**
     * unfinished 未完成
     */
    @Expose
    @SerializedName("unfinished")
    private Integer unfinished;


    /**
     * Each getter returns null when its key was absent, so a caller unboxing to int must check for
     * null first.
     */
    public Integer getFinish() {
        return finish;
    }

    public Integer getOrderTotal() {
        return orderTotal;
    }

    public Integer getUnfinished() {
        return unfinished;
    }

    public void setFinish(Integer finish) {
        this.finish = finish;
    }

    public void setOrderTotal(Integer orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setUnfinished(Integer unfinished) {
        this.unfinished = unfinished;
    }
}
