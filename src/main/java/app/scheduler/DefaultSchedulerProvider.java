package app.scheduler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Scheduler;

public class DefaultSchedulerProvider implements SchedulerProvider {

    @Nullable
    public static DefaultSchedulerProvider INSTANCE;

    /**
     * Creates the shared instance lazily. Synchronized so that concurrent first calls cannot
     * create two.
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
        return io.reactivex.schedulers.Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
