/*
 * Response with two string lists that Gson fills from the keys successcodes and errorcodes. Either
 * list is null when its key is absent, so check it before iterating.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyCaseResult implements Serializable{

    /**
     * successcodes
     */
    @Expose
    @SerializedName("successcodes")
    private List<String> successcodes;

    /**
     * Returns the list this object holds, not a copy.
     */
    public List<String> getErrorcodes() {
        return errorcodes;
    }

    public List<String> getSuccesscodes() {
        return successcodes;
    }

    public void setErrorcodes(List<String> errorcodes) {
        this.errorcodes = errorcodes;
    }

    public void setSuccesscodes(List<String> successcodes) {
        this.successcodes = successcodes;
    }

    /**
     * errorcodes
     */
    @Expose
    @SerializedName("errorcodes")
    private List<String> errorcodes;

}
