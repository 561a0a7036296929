/*
 * Callback contract whose single method asks the implementer to reload its list view.
 */
package com.garrizo.cityplatform.utils;

public interface RefreshFunction {

    void refreshListView();
}
