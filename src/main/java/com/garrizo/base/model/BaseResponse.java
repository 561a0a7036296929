package com.garrizo.base.model;

/**
 * The envelope of every answer of the app's server: whether the call succeeded and its data.
 */
public class BaseResponse<T> {
    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
