package app.supervise.callback;

import com.garrizo.base.model.supervisor.SuperviseInfo;

public interface SuperviseCallback {
    /**
     * 展示提示信息
     * @param message 提示信息
     */
    void showMessage(String message);

    /**
     * 展示指令数量
     * @param instructionType 指令类型
     * @param count 指令数量
     */
    void showInstructionCount(String instructionType, int count);

    /**
     * 通知申请结果
     * @param success 是否申请成功
     */
    void notifyApplyResult(boolean success);

    /**
     * 通知提交结果
     * @param success 是否提交成功
     */
    void notifySubmitResult(boolean success);

    /**
     * 通知加载结果
     * @param success 是否加载成功
     * @param superviseInfo 监督信息
     */
    void notifySupervise(boolean success, SuperviseInfo superviseInfo);

    /**
     * 通知指令发送结果
     * @param success 是否发送成功
     * @param instructionType 指令类型
     */
    void notifyInstructionResult(boolean success, String instructionType);
}
