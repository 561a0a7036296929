// Stand-in for the uni-app mini-program SDK's JavaScript callback: the mini program's function
// that the host app answers an event with.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {

    void invoke(Object data);
}
