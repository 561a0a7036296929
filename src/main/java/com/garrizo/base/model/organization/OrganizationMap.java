/*
 * Wraps a public HashMap from String keys to Organization, which starts out empty. getMap returns
 * the live map, so changes made through it show up here, and setMap replaces the map outright.
 */
package com.garrizo.base.model.organization;

import java.util.HashMap;

public class OrganizationMap {
    public HashMap<String, Organization> map = new HashMap<String, Organization>();

    public HashMap<String, Organization> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Organization> map) {
        this.map = map;
    }
}
