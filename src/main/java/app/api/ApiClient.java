package app.api;

import c.f.b.f_2;

import base.ApiConfig;
import app.json.OrganizationMapDeserializer;

import com.garrizo.base.model.organization.OrganizationMap;
import com.garrizo.base.network.HttpClient;

import h.s;
import h.x.a.g_2;
import h.y.a.a_2;

import java.util.concurrent.atomic.AtomicReference;

public class ApiClient {
    /**
     * Static, so every ApiClient shares one service. It stays null until getService first runs.
     */
    public static AtomicReference<ApiService> apiInstance = new AtomicReference<>(null);
    public static class Holder {
        public final static ApiClient instance = new ApiClient();

        public static ApiClient getInstance() {
            return instance;
        }
    }

    public static final ApiClient getInstance() {
        return Holder.getInstance();
    }

    // Lazily creates the service; the first successful compareAndSet wins.
    public ApiService getService() {
        // Two threads may both build a service. Only the first compareAndSet stores its service,
        // the loser loops and returns the stored one, and its own service is dropped.
        for (; ; ) {
            ApiService instance = apiInstance.get();
            if (instance != null) {
                return instance;
            }
            instance = createService();
            if (apiInstance.compareAndSet(null, instance)) {
                return instance;
            }
        }
    }

    public final ApiService createService() {
        f_2 gsonBuilder = new f_2();
        // OrganizationMap is parsed by OrganizationMapDeserializer rather than by field mapping.
        gsonBuilder.e(OrganizationMap.class, new OrganizationMapDeserializer());
        gsonBuilder.g("yyyy-MM-dd'T'HH:mm:ssZ");
        gsonBuilder.f();
        gsonBuilder.d();
        s.b_2 builder = new s.b_2();
        builder.c(ApiConfig.BASE_URL);
        builder.a(g_2.d());
        builder.b(a_2.a(gsonBuilder.b()));
        // Every request goes through the shared HttpClient.INSTANCE client.
        builder.g(HttpClient.INSTANCE.getClient());
        return builder.e().b(ApiService.class);
    }
}
