package com.garrizo.base.model.evaluate;

/**
 * The user's position as sent to the server; no screen here fills it.
 */
public class UserPositionReqDto {
}
