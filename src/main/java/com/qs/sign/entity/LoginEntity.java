/*
 * Plain login-session record that the Android Parcelable mechanism can pass between components.
 * writeToParcel and the Parcel constructor must read and write the same three strings in the same
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.qs.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginEntity implements Parcelable {
    private String userid = "";
    private String sid = "";
    private String userkey = "";

    /**
     * The int argument is never read, and userkey keeps its empty-string default until setUserkey
     * is called.
     */
    public LoginEntity(int unused, String userid, String sid) {
        this.userid = userid;
        this.sid = sid;
    }

    /**
     * Reads userid, sid and userkey in exactly the order writeToParcel writes them. Reordering
     * either side would silently swap values on the receiving end.
     */
    protected LoginEntity(Parcel in) {
        userid = in.readString();
        sid = in.readString();
        userkey = in.readString();
    }

    public static final Creator<LoginEntity> CREATOR = new Creator<LoginEntity>() {
        @Override
        public LoginEntity createFromParcel(Parcel in) {
            return new LoginEntity(in);
        }

        @Override
        public LoginEntity[] newArray(int size) {
            return new LoginEntity[size];
        }
    };

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(sid);
        dest.writeString(userkey);
    }
}
