/*
 * Describes one task and implements Parcelable so it can move between Android components.
 * writeToParcel writes tid, tt, tcn, tu, tr, td and ts in that order, and the protected Parcel
 * constructor, called by CREATOR, reads them in the same order. A change to one sequence has to be
 * matched in the other, or every later field is read from the wrong slot. The public no-argument
 * constructor is for building a Task through setters.
 */
package com.hx.currency.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Task implements Parcelable {

    //任务ID
    private int tid;
    //任务标题
    private String tt;
    //目标数值
    private int tcn;
    //任务地址
    private String tu;
    //任务奖励
    private int tr;
    //任务说明
    private String td;
    //任务状态
    private int ts;

    public Task() {
    }

    /**
     * The reading order has to mirror writeToParcel exactly, because Parcel values carry no field
     * names.
     */
    protected Task(Parcel in) {
        tid = in.readInt();
        tt = in.readString();
        tcn = in.readInt();
        tu = in.readString();
        tr = in.readInt();
        td = in.readString();
        ts = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel Task objects; newArray supplies typed
     * arrays.
     */
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    public int getTcn() {
        return tcn;
    }

    public String getTd() {
        return td;
    }

    public int getTid() {
        return tid;
    }

    public int getTr() {
        return tr;
    }

    public int getTs() {
        return ts;
    }

    public String getTt() {
        return tt;
    }

    public String getTu() {
        return tu;
    }

    public void setTcn(int tcn) {
        this.tcn = tcn;
    }

    public void setTd(String td) {
        this.td = td;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public void setTu(String tu) {
        this.tu = tu;
    }

    @Override
    public String toString() {
        return "Task{" +
                "tid=" + tid +
                ", tt='" + tt + '\'' +
                ", tcn=" + tcn +
                ", tu='" + tu + '\'' +
                ", tr=" + tr +
                ", td='" + td + '\'' +
                ", ts=" + ts +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tid);
        // Null strings, such as an unset tu, are written and read back as null.
        dest.writeString(tt);
        dest.writeInt(tcn);
        dest.writeString(tu);
        dest.writeInt(tr);
        dest.writeString(td);
        dest.writeInt(ts);
    }
}
