package com.garrizo.base.model;

import java.util.List;

/**
 * One page of a paged list answer.
 */
public class BasePageResponse<T> {
    private List<T> records;
}
