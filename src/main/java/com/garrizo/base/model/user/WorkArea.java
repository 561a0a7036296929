package com.garrizo.base.model.user;

import java.io.Serializable;

/**
 * One work area of a device user.
 */
public class WorkArea implements Serializable {
    private String address;

    public String getAddress() {
        return address;
    }
}
