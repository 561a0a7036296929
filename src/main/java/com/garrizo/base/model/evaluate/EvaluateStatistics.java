/*
 * Holds three pairs of values that Gson maps to and from the JSON keys all, finish and waite, each
 * pairing a text field with an int count beside it; the class only stores what it is given and
 * does no arithmetic between the counts.
 */
package com.garrizo.base.model.evaluate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluateStatistics {
    @Expose
    @SerializedName("all")
    private String all;
    /**
     * The count fields are primitive int, so a key missing from the JSON leaves them at 0, and 0
     * cannot be told apart from absent.
     */
    @Expose
    @SerializedName("allCount")
    private int allCount;
    @Expose
    @SerializedName("finish")
    private String finish;
    @Expose
    @SerializedName("finishCount")
    private int finishCount;
    @Expose
    @SerializedName("waite")
    private String waite;
    @Expose
    @SerializedName("waiteCount")
    private int waiteCount;

    /**
     * A text field missing from the JSON stays null, unlike its count.
     */
    public String getAll() {
        return all;
    }

    public int getAllCount() {
        return allCount;
    }

    public String getFinish() {
        return finish;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public String getWaite() {
        return waite;
    }

    public int getWaiteCount() {
        return waiteCount;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setWaite(String waite) {
        this.waite = waite;
    }

    public void setWaiteCount(int waiteCount) {
        this.waiteCount = waiteCount;
    }
}
