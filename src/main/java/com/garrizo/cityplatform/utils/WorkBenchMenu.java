/*
 * Defines the identifier strings for workbench menu entries, one public static final constant per
 * entry. The comments group them into questionnaires, sponsorship, supervision, resource files,
 * sanitation, work orders, vehicles and OA.
 */
package com.garrizo.cityplatform.utils;

/**
 * The values are compile-time constants, so Java inlines them into the code that reads them, and
 * changing one requires recompiling its users. Several names match fields in UrlPathConstant, such
 * as MY_SPONSOR and CASE_MANAGEMENT, but here they hold hyphenated keys, not addresses.
 */
public class WorkBenchMenu {
    //发起问卷
    public static final String STARTQUE="start-questionnaire";
    //我的赞助
    public static final String MY_SPONSOR = "supervise-my-sponsor";
    //我的赞助历史
    public static final String MY_SPONSOR_HISTORY = "sponsor-history";
    //我的监督
    public static final String MY_SUPERVISOR = "supervise-my-supervisor";
    //   资源文件管理
    public static final String DATACOLLECTION = "data-collection";
    //   资源文件
    public static final String DATADRAWINGLIST = "data-drawing-list";
    //   已填问卷
    public static final String HISTORICALQUE= "historical-questionnaire";
    //   已完成工单
    public static final String HISTORICALWORK= "historical-work-order";
    //   历史任务
    public static final String HISOTRICALTASK= "historical-task";
    //   工作台
    public static final String WORKBENCH= "workbench";
    //   督导管理
    public static final String SUPERVISE= "supervise-manage";
    //   人员巡检
    public static final String PERSONNEL_INSPECTION= "personnel-inspection";
    //   案件管理
    public static final String CASE_MANAGEMENT= "case-management";
    //   环卫检测
    public static final String RUBBISH= "garbage-ai-recognition";
    //   视频监控
    public static final String RUBBISH_VIDEO = "video-surveillance";
    //   预警系统
    public static final String RUBBISH_EVENT = "event-alarm";
    //   设备管理
    public static final String RUBBISH_MIL = "device-manage";
    // 工单概览
    public static final String WORKORDER = "work-order";
    // 车辆安全
    public static final String CAR = "vehicle-safety-manage";
    // 车辆实时监控
    public static final String CAR_MONI = "vehicle-monitoring";
    // 车辆预警系统
    public static final String CAR_WARNING = "vehicle-warning-system";
    // 车辆里程计
    public static final String CAR_MIL = "mileage-clerk";
    // 评定单
    public static final String EVALUATION = "evaluation-order";
    // OA
    public static final String OA = "oa-manage";
    // 视频会议
    public static final String OA_VIDEO = "oa-video-call";
    // 考勤
    public static final String OA_ATTENDANCE = "oa-attendance";
    // 统计
    public static final String OA_STATISTICS = "oa-statistics";
}
