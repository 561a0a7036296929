// Stand-in for TUICore, the host through which TUI components (calling, chat) open their screens
// and offer services. Those components are not part of this app, so each request is only
// recorded, in order, in `requests`.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class TUICore {
    /** One request to the host: a screen to open (method null) or a service's method to call. */
    public static class Request {
        public final String name;
        public final String method;
        public final Bundle param;

        Request(String name, String method, Bundle param) {
            this.name = name;
            this.method = method;
            this.param = param;
        }
    }

    public static final List<Request> requests = new ArrayList<>();

    public static void startActivity(String activityName, Bundle param) {
        requests.add(new Request(activityName, null, param));
    }

    public static void callService(String serviceName, String method, Bundle param) {
        requests.add(new Request(serviceName, method, param));
    }
}
