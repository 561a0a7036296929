package com.garrizo.base.model.supervisor;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * successcodes and errorcodes are separate lists, and either may be null when unset, so check
 * before iterating. Both are kept by reference, not copied.
 */
public class ApplyCaseResult implements Serializable{

    /**
     * successcodes
     */
    @a_2
    @c_2("successcodes")
    private List<String> successcodes;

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
    @a_2
    @c_2("errorcodes")
    private List<String> errorcodes;

}
