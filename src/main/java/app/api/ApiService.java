/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each annotated method into a
 * request whose body Gson decodes into a BaseResponse of the stated payload type. Paths group the
 * calls into login and user settings, attendance and face records, service evaluations,
 * location-device video and messaging, supervision cases and instructions, and in-app messages. No
 * request is sent until the returned Observable is subscribed, because the RxJava2 adapter runs
 * the call on subscription.
 */
package app.api;

import com.garrizo.base.model.BasePageResponse;
import com.garrizo.base.model.BaseResponse;
import com.garrizo.base.model.aiclock.SendMsgReqDto;
import com.garrizo.base.model.attendance.AttendanceRule;
import com.garrizo.base.model.attendance.SignAndNonce;
import com.garrizo.base.model.attendance.SignInOut;
import com.garrizo.base.model.evaluate.EvaluateStatistics;
import com.garrizo.base.model.evaluate.Evaluation;
import com.garrizo.base.model.evaluate.OrderStatistics;
import com.garrizo.base.model.evaluate.UserPositionReqDto;
import com.garrizo.base.model.face.FaceInfo;
import com.garrizo.base.model.login.User;
import com.garrizo.base.model.message.MessageEntity;
import com.garrizo.base.model.organization.OrganizationChildUser;
import com.garrizo.base.model.organization.SearchUser;
import com.garrizo.base.model.response.SignInOrOutRep;
import com.garrizo.base.model.supervisor.AlertInfo;
import com.garrizo.base.model.supervisor.ApplyCaseReqDto;
import com.garrizo.base.model.supervisor.ApplyCaseResult;
import com.garrizo.base.model.supervisor.InstructionReqDto;
import com.garrizo.base.model.supervisor.SubmitCaseReqDto;
import com.garrizo.base.model.supervisor.SuperviseInfo;
import com.garrizo.base.model.user.AiClockUserInfo;
import com.garrizo.base.model.user.AiUserInfo;
import com.garrizo.base.model.user.InfoApp;
import com.garrizo.base.model.user.PassWordInfo;
import com.garrizo.base.model.video.VideoStatusBean;

import app.auth.AccessToken;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Each call returns an Observable wrapping a BaseResponse. Paths starting with "/" replace any path
 * segment in the base URL.
 */
public interface ApiService {
    @GET("/org/v1/login/by-password")
    Observable<BaseResponse<User>> loginByPassword(@Query("sjh") String phone, @Query("mm") String password,@Query("pushToken")  String pushToken);

    @GET("/org/v1/login/by-sms-code")
    Observable<BaseResponse<User>> loginBySmsCode(@Query("phone") String phone, @Query("smsCode") String smsCode, @Query("pushToken")  String pushToken);

    @GET("/org/v1/login/sms-send")
    Observable<BaseResponse> sendSmsCode(@Query("phone") String phone);

    @GET("/org/v1/login/refresh-token")
    Observable<BaseResponse<User>> refreshToken();


    @GET("/org/v1/logout/logout")
    Observable<BaseResponse> logout();

    /**
     * Methods declared with a raw BaseResponse, like logout above, leave the payload type open, so
     * callers get only the response wrapper without a typed data field.
     */
    @GET("/org/v1/login-info/info-app")
    Observable<BaseResponse<InfoApp>> getAppInfo();

    @GET("/oa/v1/user-face/one")
    Observable<BaseResponse<String>> getUserFace(@Query("userId") Long userId);

    /**
     * The fixed pageSize is part of the path string; Retrofit appends userName and organizationId
     * after it, and organizationId, being a primitive long, is always present.
     */
    @GET("/org/v1/user/search-by-org?pageSize=99999")
    Observable<BaseResponse<SearchUser>> searchUserByOrg(@Query("userName") String userName, @Query("organizationId") long organizationId);

    @GET("/oa/v1/attendanceRule/userRule")
    Observable<BaseResponse<AttendanceRule>> getAttendanceRule();

    /**
     * Declared as a POST although it carries no parameters and no body.
     */
    @POST("/evaluate/v1/tserviceevaluation/appStatistics")
    Observable<BaseResponse<EvaluateStatistics>> getEvaluateStatistics();


    /**
     * page and pageSize are primitives, so both are always sent, unlike the boxed parameters of
     * getMessagePage.
     */
    @GET("/evaluate/v1/tserviceevaluation/appList")
    Observable<BaseResponse<BasePageResponse<Evaluation>>> getEvaluationList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/evaluate/v1/serviceorder/orderCensus")
    Observable<BaseResponse<OrderStatistics>> getOrderStatistics();

    @POST("/oa/v1/attendanceRecord/signInOrOut")
    Observable<BaseResponse<SignInOut>> signInOrOut(@Body SignInOrOutRep rep);

    @GET("/oa/v1/user-face/tickets")
    Observable<BaseResponse<SignAndNonce>> getFaceTickets();


    @Multipart
    @POST("/oa/v1/user-face/set")
    Observable<BaseResponse<FaceInfo>> setUserFace(@Part MultipartBody.Part file);

    @Multipart
    @POST("/org/v1/user/head-modify")
    Observable<BaseResponse<String>> setHeadPortrait(@Part MultipartBody.Part file);

    @PUT("/org/v1/user/pwd-modify")
    Observable<BaseResponse> modifyPassword(@Body PassWordInfo passwordInfo);

    /**
     * Unlike the other endpoints this path has no leading slash, so Retrofit resolves it against
     * the base URL's own path instead of replacing that path.
     */
    @GET("org/v1/juphoon/getToken")
    Observable<BaseResponse<AccessToken>> getJuphoonToken(@Query("userId") long userId);

    @GET("/org/v1/organization/child-user-list/{id}")
    Observable<BaseResponse<OrganizationChildUser>> getChildUserList(@Path("id") String id);

    /**
     * endVideo, sendVideo and getVideoStatus all address a device by hardwareCode; sendVideo also
     * passes a roomId.
     */
    @GET("/aiclock/v1/user/location/endVideo")
    Observable<BaseResponse> endVideo(@Query("hardwareCode") String hardwareCode, @Query("message") String message);

    @GET("/aiclock/v1/user/location/{id}")
    Observable<BaseResponse<AiClockUserInfo>> getAiClockUserInfo(@Path("id") String id);

    @GET("/aiclock/v1/user/location/user/{id}")
    Observable<BaseResponse<AiUserInfo>> getAiUserInfo(@Path("id") String id);

    @GET("/aiclock/v1/user/alert/{id}")
    Observable<BaseResponse<AlertInfo>> getAlertInfo(@Path("id") String id);

    @GET("/org/v1/im/record")
    Observable<BaseResponse> getImRecord(@Query("roomId") String roomId, @Query("groupId") String groupId);


    @POST("/aiclock/v1/user/location/sendMessageByUserId")
    Observable<BaseResponse> sendMessageByUserId(@Body SendMsgReqDto body);

    @GET("/supervise/v1/case/{id}")
    Observable<BaseResponse<SuperviseInfo>> getSuperviseInfo(@Path("id") String caseId);

    @POST("/supervise/v1/case/submit")
    Observable<BaseResponse<Boolean>> submitCase(@Body SubmitCaseReqDto body);

    @POST("/supervise/v1/instruction/add")
    Observable<BaseResponse<Boolean>> addInstruction(@Body InstructionReqDto body);

    /**
     * Elements decode as generic Gson values because the type is Object; SupervisePresenter uses
     * only the list's size.
     */
    @GET("/supervise/v1/instruction/search")
    Observable<BaseResponse<List<Object>>> searchInstructions(@Query("caseId") String caseId, @Query("instructionType") String instructionType);

    @GET("/aiclock/v1/user/location/sendVideo")
    Observable<BaseResponse> sendVideo(@Query("hardwareCode") String hardwareCode, @Query("roomId") String roomId);


    @GET("/aiclock/v1/user/location/getVideoStatus")
    Observable<BaseResponse<List<VideoStatusBean>>> getVideoStatus(@Query("hardwareCode") String hardwareCode);

    @POST("/supervise/v1/case/apply")
    Observable<BaseResponse<ApplyCaseResult>> applyCase(@Body ApplyCaseReqDto body);

    /**
     * Sent as a PUT with no body; the message id is the last path segment.
     */
    @PUT("/org/v1/send-message/read/{id}")
    Observable<BaseResponse> markMessageRead(@Path("id") String messageId);
    /**
     * All three parameters are boxed, so passing null leaves that query parameter out of the
     * request.
     */
    @GET("/org/v1/send-message/page")
    Observable<BaseResponse<BasePageResponse<MessageEntity>>> getMessagePage(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("serviceType") String serviceType);

    @POST("/evaluate/v1/userPosition/save")
    Observable<BaseResponse> saveUserPosition(@Body UserPositionReqDto body);

}
