package com.garrizo.base.model.attendance;

/**
 * An attendance answer of the server; no screen here reads its fields.
 */
public class AttendanceRule {
}
