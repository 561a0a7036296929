package com.garrizo.base.model.evaluate;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

/**
 * Each text field is paired with a count. The counts are primitive ints, so a missing count reads
 * as 0 and never null, unlike the String beside it.
 */
public class EvaluateStatistics {
    @a_2
    @c_2("all")
    private String all;
    @a_2
    @c_2("allCount")
    private int allCount;
    @a_2
    @c_2("finish")
    private String finish;
    @a_2
    @c_2("finishCount")
    private int finishCount;
    /**
     * The name waite is used as spelled, both here and in the annotation string. If you rename it,
     * change both together.
     */
    @a_2
    @c_2("waite")
    private String waite;
    @a_2
    @c_2("waiteCount")
    private int waiteCount;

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
