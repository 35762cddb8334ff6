package com.teldabex.itsmapp.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A photo on the device waiting for upload. id is the entity it belongs to (the job, CM, delivery
 * or site id the caller passes), uri its file path, and type the module ("PM", "Cm", "Fuel",
 * "Fuel_Bulk", "Audit"). extraDetais carries the job number, or the caption of an audit photo.
 */
public class PmImage implements Parcelable, Serializable {
    private Integer id;
    private String name, extension, uri, type, siteId, extraDetais;
    /**
     * The flag the capturing screen passes with the path: most screens pass true for a before
     * photo, the gallery passes true for an after photo.
     */
    private Boolean before;

    public PmImage() {
    }

    public PmImage(Integer id, String uri, Boolean before) {
        this.id = id;
        this.uri = uri;
        this.before = before;
    }

    public PmImage(String siteId, String uri, Boolean before) {
        this.siteId = siteId;
        this.uri = uri;
        this.before = before;
    }

    protected PmImage(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.extension = in.readString();
        this.uri = in.readString();
        this.type = in.readString();
        this.siteId = in.readString();
        this.extraDetais = in.readString();
        this.before = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.extension);
        dest.writeString(this.uri);
        dest.writeString(this.type);
        dest.writeString(this.siteId);
        dest.writeString(this.extraDetais);
        dest.writeValue(this.before);
    }

    public static final Creator<PmImage> CREATOR = new Creator<PmImage>() {
        @Override
        public PmImage createFromParcel(Parcel source) {
            return new PmImage(source);
        }

        @Override
        public PmImage[] newArray(int size) {
            return new PmImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getURI() {
        return uri;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getExtraDetais() {
        return extraDetais;
    }

    public void setExtraDetais(String extraDetais) {
        this.extraDetais = extraDetais;
    }
}
