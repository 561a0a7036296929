/*
 * Drives a supervision-case screen: each public method builds a request, runs it through
 * ApiService on the io scheduler, handles the result on the ui scheduler and adds the subscription
 * to the shared CompositeDisposable, so disposing that container cancels pending calls. Results go
 * to the SuperviseCallback given to setView, and handlers that touch the view first check it is
 * set. superviseInfo, filled by loadSuperviseInfo, is shared state: loadAlertInfo needs it, and
 * addInstruction and sendMessage read the involved user from it.
 */
package app.dialog.supervise;

import app.api.ApiClient;
import app.supervise.callback.SuperviseCallback;

import app.scheduler.SchedulerProvider;

import com.garrizo.base.model.BaseResponse;
import com.garrizo.base.model.aiclock.SendMsgReqDto;
import com.garrizo.base.model.supervisor.AlertInfo;
import com.garrizo.base.model.supervisor.ApplyCaseReqDto;
import com.garrizo.base.model.supervisor.ApplyCaseResult;
import com.garrizo.base.model.supervisor.InstructionReqDto;
import com.garrizo.base.model.supervisor.SubmitCaseReqDto;
import com.garrizo.base.model.supervisor.SuperviseInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SupervisePresenter {
    /**
     * Supplied by the caller, who decides when to dispose it; the presenter only adds to it.
     */
    public CompositeDisposable disposables;
    public SchedulerProvider schedulers;
    public SuperviseCallback view;
    public SuperviseInfo superviseInfo;

    public SupervisePresenter(CompositeDisposable disposables, SchedulerProvider schedulers) {
        this.disposables = disposables;
        this.schedulers = schedulers;
    }

    public void setView(SuperviseCallback view) {
        this.view = view;
    }

    public void loadSuperviseInfo(String caseId) {
        Disposable disposable = ApiClient.getInstance().getService().getSuperviseInfo(caseId).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe(this::onSuperviseInfoResult, this::onSuperviseInfoError);
        this.disposables.add(disposable);
    }

    /**
     * Errors are dropped by the empty handler, so the view hears nothing when the search fails.
     */
    public void searchInstructions(String caseId, String instructionType) {
        Disposable disposable = ApiClient.getInstance().getService().searchInstructions(caseId, instructionType).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe(response -> onInstructionCountResult(instructionType, response), e -> {});
        this.disposables.add(disposable);
    }

    /**
     * Requires superviseInfo to be set first, since the event id comes from it;
     * onSuperviseInfoResult calls this only after storing the case.
     */
    public void loadAlertInfo() {
        Disposable disposable = ApiClient.getInstance().getService().getAlertInfo(superviseInfo.getEventId()).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe(this::onAlertInfoResult, e -> {});
        this.disposables.add(disposable);
    }

    public void applyCase(String caseId, String reason) {
        // The endpoint takes a list of case ids; this sends a one-element list for the single
        // case.
        ApplyCaseReqDto req = new ApplyCaseReqDto();
        List<String> caseIds = new ArrayList<>();
        caseIds.add(caseId);
        req.setCaseIds(caseIds);
        req.setReason(reason);
        Disposable disposable = ApiClient.getInstance().getService().applyCase(req).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe(this::onApplyCaseResult, this::onApplyCaseError);
        this.disposables.add(disposable);
    }

    public void addInstruction(String caseId, String operatorDescribe, String instructionType, String conversationDuration) {
        InstructionReqDto req = new InstructionReqDto();
        req.setCaseId(caseId);
        req.setInstructionType(instructionType);
        req.setConversationDuration(conversationDuration);
        // Without loaded case info the involved user id and name stay unset in the request.
        if(superviseInfo != null) {
            req.setInvolveUserId(superviseInfo.getInvolveUserId());
            req.setInvolveUserName(superviseInfo.getInvolveUserName());
        }
        req.setOperatorDescribe(operatorDescribe);
        Disposable disposable = ApiClient.getInstance().getService().addInstruction(req).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe(response -> onInstructionResult(instructionType, response), e -> onInstructionError(instructionType, e));
        this.disposables.add(disposable);
    }

    public void submitCase(String caseId, int isForceClose, String latestProgress) {
        SubmitCaseReqDto req = new SubmitCaseReqDto();
        req.setCaseId(caseId);
        req.setIsForceClose(isForceClose);
        req.setLatestProgress(latestProgress);
        // An empty picture list is sent rather than leaving the field unset.
        req.setPicAddReqDtoList(new ArrayList<>());
        Disposable disposable = ApiClient.getInstance().getService().submitCase(req).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe(response -> onSubmitCaseResult(response), e -> onSubmitCaseError(e));
        this.disposables.add(disposable);
    }

    public void sendMessage(String caseId, String message) {
        SendMsgReqDto body = new SendMsgReqDto();
        body.setMessage(message);
        List<String> userIds = new ArrayList();
        // Without loaded case info no request is made and the view gets no callback.
        if(superviseInfo != null) {
            userIds.add(superviseInfo.getInvolveUserId());
            body.setUserId(userIds);
            Disposable disposable = ApiClient.getInstance().getService().sendMessageByUserId(body).subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui()).subscribe((response) -> onVoiceSent(caseId, message, response), (e) -> onVoiceError(e));
            this.disposables.add(disposable);
        }
    }

    private void onSuperviseInfoResult(BaseResponse<SuperviseInfo> response) throws Exception {
        // The data is stored even when isSuccess is false, and the alert lookup starts before the
        // view is notified; with no view attached neither happens.
        this.superviseInfo = response.getData();
        if(view != null) {
            loadAlertInfo();
            view.notifySupervise(response.isSuccess(), superviseInfo);
        }
    }

    private void onSuperviseInfoError(Throwable e) throws Exception {
        if(view != null) {
            view.notifySupervise(false, null);
        }
    }

    private void onInstructionCountResult(String instructionType, BaseResponse<List<Object>> response) throws Exception {
        if(view != null) {
            view.showInstructionCount(instructionType, response.getData().size());
        }
    }


    private void onAlertInfoResult(BaseResponse<AlertInfo> response) throws Exception {
        if(view != null) {
            // The leave distance is turned into a double and shown with one decimal, so 12.34
            // becomes "12.3" and 7 becomes "7.0".
            double distance = Double.valueOf(response.getData().getLeaveDistance());
             view.showMessage(String.format("%.1f", distance));
        }
    }

    private void onApplyCaseResult(BaseResponse<ApplyCaseResult> response) throws Exception {
        if(view != null) {
            ApplyCaseResult result = response.getData();
            // The apply outcome is true only when at least one success code comes back. A null result or
            // an empty list counts as failure.
            if(result != null && result.getSuccesscodes() != null && result.getSuccesscodes().size() > 0) {
                view.notifyApplyResult(true);
            } else {
                view.notifyApplyResult(false);
            }
        }
    }

    private void onApplyCaseError(Throwable e) throws Exception {
        if(view != null) {
            view.notifyApplyResult(false);
        }
    }

    private void onInstructionResult(String instructionType, BaseResponse<Boolean> response) throws Exception {
        if(view != null) {
            // The server's Boolean is passed straight through as the outcome, together with the
            // instruction type.
            view.notifyInstructionResult(response.getData(), instructionType);
        }
    }

    private void onInstructionError(String instructionType, Throwable e) throws Exception {
        if(view != null) {
            view.notifyInstructionResult(false, instructionType);
        }
    }

    private void onSubmitCaseResult(BaseResponse<Boolean> response) throws Exception {
        if(view != null) {
            view.notifySubmitResult(response.getData());
        }
    }


    private void onSubmitCaseError(Throwable e) throws Exception {
        if(view != null) {
            view.notifySubmitResult(false);
        }
    }

    // Records the sent message as a "voice" instruction on the case.
    private void onVoiceSent(String caseId, String message, BaseResponse response) throws Exception {
        // The response body is not inspected; the follow-up request's outcome reaches the view
        // through onInstructionResult or onInstructionError with type voice and an empty
        // conversation duration.
        addInstruction(caseId, message, "voice", "");
    }

    /**
     * A failed send reports a voice instruction failure directly, since no instruction request is
     * made.
     */
    private void onVoiceError(Throwable e) throws Exception {
        if(view != null) {
            view.notifyInstructionResult(false, "voice");
        }
    }


}
