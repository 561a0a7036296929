package app.supervise.callback;

import com.garrizo.base.model.supervisor.SuperviseInfo;

public interface SuperviseCallback {
    /**
     * 展示提示信息
     * @param message 提示信息
     */
    void showMessage(String message);

    /**
     * 展示错误
     * @param errorMsg 错误信息
     * @param errorCode 错误码
     */
    void showError(String errorMsg, int errorCode);

    /**
     * 设置加载中状态
     * @param isLoading 是否加载中
     */
    void setLoading(boolean isLoading);

    /**
     * 设置是否正在刷新
     * @param isRefreshing 是否刷新中
     */
    void setRefreshing(boolean isRefreshing);

    /**
     * 通知加载结果
     * @param isLoadMore 是否加载更多
     * @param superviseInfo 监督信息
     */
    void notifySupervise(boolean isLoadMore, SuperviseInfo superviseInfo);

    /**
     * 通知加载失败
     * @param isLoadMore 是否加载更多
     * @param msg 失败信息
     */
    void notifyFailure(boolean isLoadMore, String msg);
}
