/*
 * Collects the addresses of web pages the app opens and the local path of the face image. All are
 * public static fields that are not final, so they can be reassigned at runtime. FACE_IMG_PATH is
 * computed once, when the class loads, from the application's files directory.
 */
package com.garrizo.cityplatform.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Entries containing %s are String.format templates filled in order: the attendance rule takes one
 * value, and the attendance record takes user id, begin date and end date. SUPERVISOR_MESSAGE ends
 * in a slash so that a path segment can be appended, and ORDER_URL is a bare host with a port.
 */
public class UrlPathConstant {
    // 人脸图片本地存储路径
    public static String FACE_IMG_PATH = Utils.getApp().getFilesDir() + File.separator + "ic_face.png";
    //内测
    //考勤-规则
    public static String ATTENDANCE_RULE_URL = "https://test-mobile.platform.example:10443/#/oa-attendance-rule/%s";
    //考勤
    public static String ATTENDANCE_RECORD_URL = "https://test-mobile.platform.example:10443/#/oa-user-record-date?userId=%s&beginDate=%s&endDate=%s";
    //统计
    public static String ATTENDANCE_STATIC = "https://test-mobile.platform.example:10443/#/oa-org-data-list";
    //隐私政策
    public static String PRIVACY_POLICY = "https://test-mobile.platform.example:10443/#/privacy-agreement";
    //服务协议
    public static String USER_AGREEMENT = "https://test-mobile.platform.example:10443/#/user-agreement";
    // 资源文件
    public static String HTML_RESOURCE = "https://test-mobile.platform.example:10443/#/resources";
    // 我的赞助
    public static String MY_SPONSOR = "https://test-mobile.platform.example:10443/#/sp-own-category-sponsor-list";
    // 我的赞助历史
    public static String MY_SPONSOR_HISTORY="https://test-mobile.platform.example:10443/#/sp-own-category-sponsor-history-list";
    // 我的监督
    public static String MY_SUPERVISOR = "https://test-mobile.platform.example:10443/#/sp-own-supervise-list";
    // 案件管理
    public static String CASE_MANAGEMENT = "https://test-mobile.platform.example:10443/#/sp-case-management-list";
    //人员巡检
    public static String PERSONNEL_INSPECTION = "https://test-mobile.platform.example:10443/#/sp-examine-of-people-list";
    //消息通知
    public static String SUPERVISOR_MESSAGE = "https://test-mobile.platform.example:10443/#/sp-message-detail/";
    //消息列表
    public static String SEND_MSG_LIST = "https://test-mobile.platform.example:10443/#/sp-send-message-list";
    //视频列表
    public static String CALL_VIDEO_LIST = "https://test-mobile.platform.example:10443/#/sp-video-call-list";
    //订单http
    public static String ORDER_URL = "http://test.platform.example:84";

}
