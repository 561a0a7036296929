/*
 * Supplies RxJava schedulers: io returns the shared I/O scheduler and ui the Android main-thread
 * scheduler, through one lazily created instance.
 */
package app.scheduler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultSchedulerProvider implements SchedulerProvider {

    @Nullable
    public static DefaultSchedulerProvider INSTANCE;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized DefaultSchedulerProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DefaultSchedulerProvider();
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
