package base;

/**
 * Where the app's REST client sends its requests. A setting: the system property
 * "cityplatform.api.url" points it at a backend (a run or a test points it at a backend
 * on this machine).
 */
public class ApiConfig {
    public static String BASE_URL = System.getProperty("cityplatform.api.url", "http://localhost:8080/");
}
