/*
 * Abstracts where work runs: a background I/O scheduler and a UI scheduler.
 */
package app.scheduler;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();
}
