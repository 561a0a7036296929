package com.garrizo.base.model.organization;

/**
 * An organisation user search answer; no screen here reads its fields.
 */
public class SearchUser {
}
