/*
 * Carries one image for upload as strings: its content, ID and format, plus a local file path and
 * an image URL. Implementing Parcelable lets an instance be passed between Android components.
 * writeToParcel and the Parcel constructor move all five fields in the same fixed order.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadImageEntity implements Parcelable {

    /**
     * "PhotoContent":"*"
     * "PhotoID":"*"
     * "PhotoFormat":"*"
     */
    private String photoContent;
    private String photoID;
    private String photoFormat;
    private String filePath;
    private String imgUrl;


    /**
     * Sets only the three upload fields. filePath and imgUrl stay null until their setters are
     * called, and a null is written to the Parcel as null.
     */
    public UploadImageEntity(String photoContent, String photoID, String photoFormat) {
        this.photoContent = photoContent;
        this.photoID = photoID;
        this.photoFormat = photoFormat;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel writes them, so a field added or
     * moved in one method must change the same way in the other.
     */
    protected UploadImageEntity(Parcel in) {
        photoContent = in.readString();
        photoID = in.readString();
        photoFormat = in.readString();
        filePath = in.readString();
        imgUrl = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<UploadImageEntity> CREATOR = new Creator<UploadImageEntity>() {
        @Override
        public UploadImageEntity createFromParcel(Parcel in) {
            return new UploadImageEntity(in);
        }

        @Override
        public UploadImageEntity[] newArray(int size) {
            return new UploadImageEntity[size];
        }
    };

    public String getPhotoContent() {
        return photoContent;
    }

    public void setPhotoContent(String photoContent) {
        this.photoContent = photoContent;
    }

    public String getPhotoID() {
        return photoID;
    }

    public void setPhotoID(String photoID) {
        this.photoID = photoID;
    }

    public String getPhotoFormat() {
        return photoFormat;
    }

    public void setPhotoFormat(String photoFormat) {
        this.photoFormat = photoFormat;
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoContent);
        dest.writeString(photoID);
        dest.writeString(photoFormat);
        dest.writeString(filePath);
        dest.writeString(imgUrl);
    }
}
