/*
 * Runs ApiClient's Retrofit service against BackendStandIn, which each test starts and shuts down.
 * The first test stores a case, reads it back through the response envelope, and checks the
 * request path. It also checks that a failure envelope arrives as a value with success false. The
 * second test takes the service's own converter to show how OrganizationMap JSON decodes.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrizo.base.model.BaseResponse;
import com.garrizo.base.model.organization.OrganizationMap;
import com.garrizo.base.model.supervisor.SuperviseInfo;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import app.auth.AccessToken;
import backend.BackendStandIn;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Before
    public void setUp() {
        BackendStandIn.start();
    }

    @After
    public void tearDown() {
        BackendStandIn.shutdown();
    }

    @Test
    public void callsReachTheServerAndDecode() {
        JsonObject info = new JsonObject();
        info.addProperty("eventId", "alert-9");
        info.addProperty("involveUserName", "张三");
        // The case is stored under id c1, which the call below asks for.
        BackendStandIn.putCase("c1", info);
        ApiService service = ApiClient.getInstance().getService();

        // blockingFirst waits on this thread for the first item the observable emits.
        BaseResponse<SuperviseInfo> response = service.getSuperviseInfo("c1").blockingFirst();
        assertTrue(response.isSuccess());
        assertEquals("alert-9", response.getData().getEventId());
        assertEquals("张三", response.getData().getInvolveUserName());
        // Index 0 is the first request the backend recorded in this test.
        assertEquals("/supervise/v1/case/c1", BackendStandIn.requests.get(0).getPath());

        // The one path without a leading slash resolves against the base URL too.
        BaseResponse<AccessToken> token = service.getJuphoonToken(42L).blockingFirst();
        assertEquals("token-42", token.getData().getToken());

        // The server's failure envelope decodes as a failure, not an error.
        BackendStandIn.failing.add("supervise/v1/case/");
        // The observable still emits that envelope, so blockingFirst returns it instead of
        // throwing.
        assertEquals(false, service.getSuperviseInfo("c1").blockingFirst().isSuccess());
    }

    @Test
    public void organizationMapsDecodeThroughTheDeserializer() throws Exception {
        // No ApiService call answers an OrganizationMap, so take the converter that the service's
        // Retrofit (and so ApiClient's Gson) gives for it.
        Object handler = Proxy.getInvocationHandler(ApiClient.getInstance().getService());
        Field outer = handler.getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        // Asking for a body converter with no annotations gives the Gson converter that ApiClient
        // configured.
        Converter<ResponseBody, OrganizationMap> converter = ((Retrofit) outer.get(handler))
                .responseBodyConverter(OrganizationMap.class, new Annotation[0]);

        OrganizationMap map = converter.convert(body("{\"7\":{\"id\":7,\"organizationName\":\"城管局\",\"parentId\":1},"
                + "\"8\":{\"id\":8,\"organizationName\":\"环卫所\"}}"));
        assertEquals(2, map.getMap().size());
        assertEquals("城管局", map.getMap().get("7").getOrganizationName());
        // parentId 1 is read as a long.
        assertEquals(1L, map.getMap().get("7").getParentId());
        // Entry 8 has no parentId, which reads as 0.
        assertEquals(0L, map.getMap().get("8").getParentId());

        // An empty object gives an empty map, not null.
        assertTrue(converter.convert(body("{}")).getMap().isEmpty());
        // One entry that does not parse discards the whole map.
        assertNull(converter.convert(body("{\"7\":{\"id\":7},\"9\":{\"id\":\"nine\"}}")));
    }

    /**
     * Wraps JSON text as a response body with the application/json type, ready for the converter.
     */
    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }
}
