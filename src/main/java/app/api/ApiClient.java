/*
 * Provides one shared ApiClient through a holder class and lazily builds a single Retrofit
 * ApiService kept in a static AtomicReference. getService returns the stored service or builds one
 * with createService and publishes it with compareAndSet. createService sets up Gson with a custom
 * OrganizationMap deserializer, an RxJava2 call adapter and the client from HttpClient.
 */
package app.api;

import com.google.gson.GsonBuilder;

import base.ApiConfig;
import app.json.OrganizationMapDeserializer;

import com.garrizo.base.model.organization.OrganizationMap;
import com.garrizo.base.network.HttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.atomic.AtomicReference;

public class ApiClient {
    /**
     * getService only writes this through compareAndSet from null, so once set, every later
     * getService call returns the same service.
     */
    public static AtomicReference<ApiService> apiInstance = new AtomicReference<>(null);
    /**
     * Holder is initialised on first use, so the ApiClient is created on the first getInstance
     * call; JVM class initialisation makes that creation happen once.
     */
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
        // If two threads race, both may build a service; the loser's compareAndSet fails, its
        // instance is dropped, and the next pass returns the winner's.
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
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(OrganizationMap.class, new OrganizationMapDeserializer());
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Null fields are written into request bodies instead of being left out.
        gsonBuilder.serializeNulls();
        // Lenient parsing lets Gson accept JSON that strict parsing would reject.
        gsonBuilder.setLenient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.BASE_URL);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
        builder.client(HttpClient.INSTANCE.getClient());
        return builder.build().create(ApiService.class);
    }
}
