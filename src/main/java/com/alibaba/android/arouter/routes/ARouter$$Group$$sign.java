/*
 * Registers the sign module's twelve activity routes under the sign group, loaded through the
 * modulesign root table the first time any /sign path is used. Paths and class names often differ,
 * so callers must navigate by the path string, not the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.sign.ui.authphone.AuthPhoneActivity;
import com.qs.sign.ui.forgetpassword.ForgetPasswordActivity;
import com.qs.sign.ui.login.LoginActivity;
import com.qs.sign.ui.login.MyLoginActivity;
import com.qs.sign.ui.loginstyle2.LoginStyle2Activity;
import com.qs.sign.ui.msgcode.MsgCodeActivity;
import com.qs.sign.ui.newpassword.NewPasswordActivity;
import com.qs.sign.ui.protocal.ProtocalActivity;
import com.qs.sign.ui.pwdloginstyle2.PwdLoginStyle2Activity;
import com.qs.sign.ui.register.RegisterActivity;
import com.qs.sign.ui.setpwdstyle2.SetPwdStyle2Activity;
import com.qs.sign.ui.wirteinfo.WirteInfoActivity;

import java.util.Map;

public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sign/AuthPhone", RouteMeta.build(RouteType.ACTIVITY, AuthPhoneActivity.class, "/sign/AuthPhone", "sign", null, -1, -2147483648));
    atlas.put("/sign/ForgetPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/sign/ForgetPassword", "sign", null, -1, -2147483648));
    // /sign/Login opens MyLoginActivity, while LoginActivity is routed only under
    // /sign/LoginDeprecated. Pointing Login back at LoginActivity would change the screen that
    // every caller of /sign/Login gets.
    atlas.put("/sign/Login", RouteMeta.build(RouteType.ACTIVITY, MyLoginActivity.class, "/sign/Login", "sign", null, -1, -2147483648));
    atlas.put("/sign/LoginDeprecated", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/sign/LoginDeprecated", "sign", null, -1, -2147483648));
    atlas.put("/sign/LoginStyle2", RouteMeta.build(RouteType.ACTIVITY, LoginStyle2Activity.class, "/sign/LoginStyle2", "sign", null, -1, -2147483648));
    // The path reads MsmCode while the class is MsgCodeActivity; the path string is what callers
    // use.
    atlas.put("/sign/MsmCode", RouteMeta.build(RouteType.ACTIVITY, MsgCodeActivity.class, "/sign/MsmCode", "sign", null, -1, -2147483648));
    // The Style2 paths spell out Password (PasswordLoginStyle2, SetPasswordStyle2), while their
    // classes use Pwd (PwdLoginStyle2Activity, SetPwdStyle2Activity).
    atlas.put("/sign/PasswordLoginStyle2", RouteMeta.build(RouteType.ACTIVITY, PwdLoginStyle2Activity.class, "/sign/PasswordLoginStyle2", "sign", null, -1, -2147483648));
    atlas.put("/sign/Protocal", RouteMeta.build(RouteType.ACTIVITY, ProtocalActivity.class, "/sign/Protocal", "sign", null, -1, -2147483648));
    atlas.put("/sign/Register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/sign/Register", "sign", null, -1, -2147483648));
    // /sign/SetNewPassword maps to NewPasswordActivity; the path carries a Set prefix that the
    // class name lacks.
    atlas.put("/sign/SetNewPassword", RouteMeta.build(RouteType.ACTIVITY, NewPasswordActivity.class, "/sign/SetNewPassword", "sign", null, -1, -2147483648));
    atlas.put("/sign/SetPasswordStyle2", RouteMeta.build(RouteType.ACTIVITY, SetPwdStyle2Activity.class, "/sign/SetPasswordStyle2", "sign", null, -1, -2147483648));
    atlas.put("/sign/WirteInfo", RouteMeta.build(RouteType.ACTIVITY, WirteInfoActivity.class, "/sign/WirteInfo", "sign", null, -1, -2147483648));
  }
}
