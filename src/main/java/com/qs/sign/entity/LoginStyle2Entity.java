/*
 * Login result with sid, userkey and two flag strings, made Parcelable so it can travel in an
 * Intent or Bundle. Instances come only from CREATOR and the Parcel constructor, whose read order
 * must match writeToParcel.
 */
package com.qs.sign.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginStyle2Entity implements Parcelable {

    /**
     * None of the fields has a default, so each stays null until a setter or the Parcel
     * constructor fills it.
     */
    private String sid;
    private String userkey;
    /**
     * isWrite and hasPw are kept as raw strings rather than booleans, so whatever text is stored
     * is passed on unchanged.
     */
    private String isWrite;
    private String hasPw;

    /**
     * Field order is sid, userkey, isWrite, hasPw, mirroring writeToParcel. Adding a field means
     * appending it on both sides.
     */
    protected LoginStyle2Entity(Parcel in) {
        sid = in.readString();
        userkey = in.readString();
        isWrite = in.readString();
        hasPw = in.readString();
    }

    public static final Creator<LoginStyle2Entity> CREATOR = new Creator<LoginStyle2Entity>() {
        @Override
        public LoginStyle2Entity createFromParcel(Parcel in) {
            return new LoginStyle2Entity(in);
        }

        @Override
        public LoginStyle2Entity[] newArray(int size) {
            return new LoginStyle2Entity[size];
        }
    };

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

    public String getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(String isWrite) {
        this.isWrite = isWrite;
    }

    public String getHasPw() {
        return hasPw;
    }

    public void setHasPw(String hasPw) {
        this.hasPw = hasPw;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeString(userkey);
        dest.writeString(isWrite);
        dest.writeString(hasPw);
    }
}
