// Stand-in for the Tencent IM SDK's V2TIMSendCallback: the answer to sending a message.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);

    void onProgress(int progress);
}
