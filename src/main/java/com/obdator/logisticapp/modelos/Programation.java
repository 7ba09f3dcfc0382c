/*
 * Holds string fields for a day, a date, start and end times, a uuid, a start execution and a
 * period, plus a nullable running flag and a nested PointSale. It crosses Android component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor pair up through CREATOR,
 * and they must walk the same fields in the same order, because values are read back by position.
 */
package com.obdator.logisticapp.modelos;

import android.os.Parcel;
import android.os.Parcelable;

public class Programation  implements Parcelable {
    private String day;
    private String date;
    private String start_time;
    private String end_time;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and unboxing a null value throws
     * NullPointerException.
     */
    private Boolean running;
    private PointSale point_sale;
    private String programation_uuid;
    private String start_execution;
    private String period;

    public Programation() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Boolean getRunning() {
        return running;
    }

    public void setRunning(Boolean running) {
        this.running = running;
    }

    public PointSale getPoint_sale() {
        return point_sale;
    }

    public void setPoint_sale(PointSale point_sale) {
        this.point_sale = point_sale;
    }

    public String getProgramation_uuid() {
        return programation_uuid;
    }

    public void setProgramation_uuid(String programation_uuid) {
        this.programation_uuid = programation_uuid;
    }

    public String getStart_execution() {
        return start_execution;
    }

    public void setStart_execution(String start_execution) {
        this.start_execution = start_execution;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also carries null, so readString gives back null for any string field that
        // was null.
        dest.writeString(this.day);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        // Written as a value, so a running that is null comes back null.
        dest.writeValue(this.running);
        dest.writeString(this.programation_uuid);
        dest.writeString(this.start_execution);
        dest.writeString(this.period);
    }

    // Reads in the same order as writeToParcel
    protected Programation(Parcel in) {
        this.day = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        // readValue returns Object, so the result is cast to Boolean. It must be read fourth,
        // matching where writeValue put it.
        this.running = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.programation_uuid = in.readString();
        this.start_execution = in.readString();
        this.period = in.readString();
    }

    /**
     * Android looks this field up by name; newArray returns an array of nulls sized by the caller.
     */
    public static final Parcelable.Creator<Programation> CREATOR = new Parcelable.Creator<Programation>() {
        @Override
        public Programation createFromParcel(Parcel source) {
            return new Programation(source);
        }

        @Override
        public Programation[] newArray(int size) {
            return new Programation[size];
        }
    };
}
