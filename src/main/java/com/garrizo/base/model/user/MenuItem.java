package com.garrizo.base.model.user;

/**
 * One entry of the app's menus in InfoApp; no screen here reads its fields.
 */
public class MenuItem {
}
