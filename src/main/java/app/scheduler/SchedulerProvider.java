package app.scheduler;

import androidx.annotation.NonNull;

import d.b.h_2;

/**
 * Callers get the io and ui schedulers here; both are declared non-null.
 */
public interface SchedulerProvider {
    @NonNull
    h_2 io();

    @NonNull
    h_2 ui();
}
