package app.scheduler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.b.h_2;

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
    public h_2 io() {
        return d.b.j.b.a_2.a();
    }

    @NonNull
    @Override
    public h_2 ui() {
        return d.b.p.a_2.a();
    }
}
