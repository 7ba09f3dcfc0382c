/*
 * Holds a user's details and passes them between Android components as a Parcelable. writeToParcel
 * flattens the fields, and the Parcel constructor, reached through CREATOR, rebuilds them. A
 * Parcel is read by position with no keys, so the writer and reader must list the fields in the
 * same sequence. The nested Programation is written by its own writeToParcel and rebuilt through
 * its own CREATOR.
 */
package com.obdator.logisticapp.modelos;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailDataUserResponse  implements Parcelable {
    private String name;
    private String email;
    private String cell;
    private String address;
    private Programation programation;
    private String num_orders_count;
    private String cutoff_end;
    private String cutoff_start;

    public DetailDataUserResponse() {
    }

    /**
     * Backs both isActive/setActive and isIs_activate/setIs_activate, so the two pairs read and
     * write one value.
     */
    private boolean is_activate;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isActive() {
        return this.is_activate;
    }

    public void setActive(boolean is_activate) {
        this.is_activate = is_activate;
    }

    public String getCell() {
        return this.cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Programation getProgramation() {
        return programation;
    }

    public void setProgramation(Programation programation) {
        this.programation = programation;
    }

    public boolean isIs_activate() {
        return is_activate;
    }

    public void setIs_activate(boolean is_activate) {
        this.is_activate = is_activate;
    }

    public String getNum_orders_count() {
        return num_orders_count;
    }

    public void setNum_orders_count(String num_orders_count) {
        this.num_orders_count = num_orders_count;
    }

    public String getCutoff_start() {
        return cutoff_start;
    }

    public void setCutoff_start(String cutoff_start) {
        this.cutoff_start = cutoff_start;
    }

    public String getCutoff_end() {
        return cutoff_end;
    }

    public void setCutoff_end(String cutoff_end) {
        this.cutoff_end = cutoff_end;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        // Stored as one byte, 1 for true and 0 for false. It sits third, after email and not in
        // declaration order, so the reader must take it at that same position.
        dest.writeByte((byte) (this.is_activate ? 1 : 0));
        dest.writeString(this.cell);
        dest.writeString(this.address);
        // A null programation is written as a null marker and comes back null from readParcelable.
        dest.writeParcelable(this.programation, flags);
        dest.writeString(this.num_orders_count);
        dest.writeString(this.cutoff_end);
        dest.writeString(this.cutoff_start);
    }

    protected DetailDataUserResponse(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        // Any non-zero byte reads back as true.
        this.is_activate = in.readByte() != 0;
        this.cell = in.readString();
        this.address = in.readString();
        // Programation's class loader lets readParcelable locate that class's CREATOR.
        this.programation = in.readParcelable(Programation.class.getClassLoader());
        this.num_orders_count = in.readString();
        this.cutoff_end = in.readString();
        this.cutoff_start = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when unparceling; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<DetailDataUserResponse> CREATOR = new Parcelable.Creator<DetailDataUserResponse>() {
        @Override
        public DetailDataUserResponse createFromParcel(Parcel source) {
            return new DetailDataUserResponse(source);
        }

        @Override
        public DetailDataUserResponse[] newArray(int size) {
            return new DetailDataUserResponse[size];
        }
    };
}
