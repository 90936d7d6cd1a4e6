/*
 * Defines route path strings for activity screens, grouped into one nested class per feature area.
 * Each group keeps a private prefix such as "/sign" and builds most public paths as prefix plus a
 * screen segment. Changing a prefix therefore moves every path built from it. The class holds only
 * constants and no logic.
 */
package com.qs.base.router;

/**
 * The nested classes are static and carry only compile-time string constants. Java copies these
 * into calling classes at build time, so changing a value requires recompiling its callers.
 */
public class RouterActivityPath {

    /**
     * Main-module screens. Every path here starts with "/main"; for example, PAGER_COMMON_WEBVIEW
     * is "/main/CommonWebview".
     */
    public static class Main {
        private static final String MAIN = "/main";
        //MainAct
        public static final String PAGER_MAIN = MAIN + "/MainAct";
        //TaskDetail 我的任务-任务详情
        public static final String PAGER_TASK_DETAIL = MAIN + "/TaskDetail";
        //BOTTOM_TAB 底栏
        public static final String PAGER_BTN = MAIN + "/BOTTOM_TAB";
        //SlidingMain 测试主界面
        public static final String PAGER_SLIDING_MAIN = MAIN + "/SlidingMain";
        //通用 链接的webview
        public static final String PAGER_COMMON_WEBVIEW = MAIN + "/CommonWebview";
    }


    //base
    public static class Base {
        /**
         * Base-module screens, prefixed "/base"; PAGER_PHOTO_MAIN resolves to "/base/PhotoMain".
         */
        private static final String BASE = "/base";
        //图片主界面
        public static final String PAGER_PHOTO_MAIN = BASE + "/PhotoMain";
        //滑动的tab头部的例子
        public static final String PAGER_SLIDE_TAB = BASE + "/SlideTab";

    }

    //MAP
    public static class Map {
        /**
         * Map-module screens. Inside RouterActivityPath this class's simple name Map shadows
         * java.util.Map, and the single path resolves to "/map/LookLocation".
         */
        private static final String MAP = "/map";
        //查看定位
        public static final String PAGER_LOOK_LOCATION = MAP + "/LookLocation";
    }

    /**
     * Home paths resolve to "/home/CommDetails" and "/home/Car". They stay distinct from
     * RouterFragmentPath.Home.PAGER_COMMDETAILS ("/fragmentHome/CommDetails") and List.LIST_CAR
     * ("/list/Car") only through their prefixes.
     */
    public static class Home {
        private static final String HOME = "/home";
        //commDetail
        public static final String PAGER_COMMDETAILS = HOME + "/CommDetails";
        //commCar
        public static final String PAGER_CAR = HOME + "/Car";
    }

    //列表
    public static class List {
        /**
         * Named List, this class shadows java.util.List for code inside RouterActivityPath that
         * refers to List by its simple name; LIST_CAR resolves to "/list/Car".
         */
        private static final String LIST = "/list";
        //车辆列表
        public static final String LIST_CAR = LIST + "/Car";
    }

    //sign
    public static class Sign {
        /**
         * Sign-in and registration screens. The deprecated and style 2 login variants are separate
         * paths; for example, PAGER_LOGIN_STYLE_2 is "/sign/LoginStyle2" beside "/sign/Login".
         */
        private static final String SIGN = "/sign";
        //协议
        public static final String PAGER_PROTOCAL = SIGN + "/Protocal";
        //登录
        public static final String PAGER_LOGIN = SIGN + "/Login";
        //登录
        public static final String PAGER_LOGIN_DEPRECATED = SIGN + "/LoginDeprecated";
        //登录 样式2
        public static final String PAGER_LOGIN_STYLE_2 = SIGN + "/LoginStyle2";
        //注册
        public static final String PAGER_REGISTER = SIGN + "/Register";
        //请输入验证码
        public static final String PAGER_MSM_CODE = SIGN + "/MsmCode";
        //注册-设置个人信息
        public static final String PAGER_WIRTE_INFO = SIGN + "/WirteInfo";
        //忘记密码
        public static final String PAGER_FORGET_PASSWORD = SIGN + "/ForgetPassword";
        //密码登录
        public static final String PAGER_PASSWORD_LOGIN = SIGN + "/PasswordLogin";
        //密码登录
        public static final String PAGER_PASSWORD_LOGIN_STYLE_2 = SIGN + "/PasswordLoginStyle2";
        //设置新密码
        public static final String PAGER_SET_NEWPASSWORD = SIGN + "/SetNewPassword";

        /**
         * Set-password screen in the second style, "/sign/SetPasswordStyle2", kept apart from
         * PAGER_SET_NEWPASSWORD ("/sign/SetNewPassword").
         */
        public static final String PAGER_SET_PASSWORD_STYLE_2 = SIGN + "/SetPasswordStyle2";
        //验证手机号
        public static final String PAGER_AUTH_PHONE = SIGN + "/AuthPhone";
    }

    //消息
    public static class Message {

        /**
         * The segment "message" appears twice, so the center path is "/message/message/center",
         * with three segments.
         */
        private static final String MESSAGE = "/message";
        //消息中心
        public static final String PAGER_MESSAGE_CENTER = MESSAGE + "/message/center";
        //消息详情
        public static final String PAGER_MESSAGE_DETAILS = MESSAGE + "/message/details";
    }

    //用户
    public static class User {

        /**
         * The order, comment, service and address paths below spell out "/user" as literals
         * instead of using this constant, so changing USER does not move them.
         */
        private static final String USER = "/user";
        //用户详情
        public static final String PAGER_USERDETAIL = USER + "/UserDetail";
        //编辑用户信息
        public static final String PAGER_EDIT_USERINFO = USER + "/EditUserInfo";
        //我的二维码
        public static final String PAGER_MY_QRCODE = USER + "/MyQRCode";
        //意见反馈
        public static final String PAGER_FEEDBACK = USER + "/Feedback";
        /**
         * Language screen, resolving to "/user/Language".
         */
        public static final String PAGER_LANGUAGE = USER + "/Language";
        //设置银行卡
        public static final String PAGER_BANKCARD = USER + "/BankCard";
        //我的账户
        public static final String PAGER_MY_ACCOUNT = USER + "/MyAccount";
        //我的任务
        public static final String PAGER_MY_TASK = USER + "/MyTask";
        //查看详情
        public static final String PAGER_LOOK_DETAIL = USER + "/LookDetail";
        //提现银行卡
        public static final String PAGER_WITHDRAWAL_BANKCARD = USER + "/WithdrawalBankCard";
        //添加银行卡
        public static final String PAGER_ADD_BANKCARD = USER + "/AddBankCard";
        //更换手机号 第1步
        public static final String PAGER_CHANGE_PHONE_STEP_1 = USER + "/ChangePhoneStep1";
        //更换手机号 第2步
        public static final String PAGER_CHANGE_PHONE_STEP_2 = USER + "/ChangePhoneStep2";
        //更换手机号 第3步
        public static final String PAGER_CHANGE_PHONE_STEP_3 = USER + "/ChangePhoneStep3";
        //更换手机号 第4步
        public static final String PAGER_CHANGE_PHONE_STEP_4 = USER + "/ChangePhoneStep4";
        //更换手机号 第5步
        public static final String PAGER_CHANGE_PHONE_STEP_5 = USER + "/ChangePhoneStep5";
        //添加银行卡详情
        public static final String PAGER_ADD_BANKCARD_DETAIL = USER + "/AddBankCardDetail";
        //申请提现
        public static final String PAGER_APPLY_WITHDRAWAL = USER + "/ApplyWithdrawal";
        //提交申请成功
        public static final String PAGER_SUBMIT_APPLY_SUCCESS = USER + "/SubmitApplySuccess";
        //我的订单
        public static final String MY_ORDER = "/user/MyOrder";
        //订单详情
        public static final String ORDER_DETAIL = "/user/OrderDetail";
        //订单物流
        public static final String SHIPPING_PROCESS = "/user/Shipping_Process";
        //订单评价
        public static final String ORDER_COMMENT = "/user/OrderComment";
        //已评价
        public static final String MY_COMMENT = "/user/MyComment";
        //微信客服
        public static final String WECHAT_SERVICES = "/user/WeChatServices";
        //提交成功提示页面
        public static final String SUCCESS_TIP = "/user/Success_Tip";
        //售后
        public static final String AFTER_SALES = "/user/AfterSales";
        //管理地址
        public static final String MANAGER_ADDRESS = "/user/ManagerAddress";
        //添加地址
        public static final String ADD_ADDRESS = "/user/AddAddress";
    }

    //设置
    public static class Setting {

        /**
         * Settings screens, all built on "/setting"; PAGER_PASSWORD ends in a lowercase segment,
         * "/setting/password".
         */
        private static final String SETTING = "/setting";
        //设置界面
        public static final String PAGER_SETTING = SETTING + "/Setting";
        /**
         * Photo picker path under settings: "/setting/PhotoSelect".
         */
        public static final String PAGER_PHOTO_SELECT = SETTING + "/PhotoSelect";
        //用户协议
        public static final String PAGER_SETTING_USER_AGREEMENT = SETTING + "/SettingUserAgreement";
        //关于我们
        public static final String PAGER_SETTING_ABOUT_US = SETTING + "/SettingAboutUS";
        //换肤
        public static final String PAGER_SKIN = SETTING + "/Skin";
        //Demo
        public static final String PAGER_DEMO = SETTING + "/Demo";
        //密码
        public static final String PAGER_PASSWORD = SETTING + "/password";
    }

    //支付
    public static class Payment {

        /**
         * Payment screens. Both Alipay paths add a further segment, giving "/payment/Alipay/H5"
         * and "/payment/Alipay/App". PAGER_DEMO here, "/payment/Demo", differs from
         * Setting.PAGER_DEMO, "/setting/Demo", only by prefix.
         */
        private static final String PAYMENT = "/payment";
        //支付宝
        public static final String PAGER_ALIPAY_H5 = PAYMENT + "/Alipay/H5";
        //支付宝
        public static final String PAGER_ALIPAY_APP = PAYMENT + "/Alipay/App";
        //Demo
        public static final String PAGER_DEMO = PAYMENT + "/Demo";
        //还款
        public static final String PAGER_REPAY = PAYMENT + "/Repay";
    }
}
