/*
 * Describes one goods item and implements Parcelable so it can be passed between Android
 * components through a Parcel. writeToParcel writes the eight fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in the same order. The
 * two sequences must stay in step, because a Parcel carries no field names and any mismatch shifts
 * every later value. The no-argument constructor leaves fields at null or 0 for code that fills
 * them through setters.
 */
package com.hx.currency.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品
 */
public class Goods implements Parcelable {
    //商品id
    private int gid;
    //商品名称
    private String gn;
    //商品类型
    private int gt;
    //兑换所需积分
    private int eg;
    //商品图片
    private String giu;
    //商品描述
    private String gd;
    //商品备注
    private String gr;
    //热门

    private int hot;

    public Goods() {
    }

    /**
     * Reads gid, gn, gt, eg, giu, gd, gr and hot exactly as writeToParcel wrote them; a new field
     * has to go at the same position in both methods.
     */
    protected Goods(Parcel in) {
        gid = in.readInt();
        gn = in.readString();
        gt = in.readInt();
        eg = in.readInt();
        giu = in.readString();
        gd = in.readString();
        gr = in.readString();
        hot = in.readInt();
    }

    /**
     * Android requires this to rebuild Goods from a Parcel; newArray lets the framework allocate
     * typed arrays, such as a Goods[] extra.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    public int getEg() {
        return eg;
    }

    public String getGd() {
        return gd;
    }

    public int getGid() {
        return gid;
    }

    public String getGiu() {
        return giu;
    }

    public String getGn() {
        return gn;
    }

    public String getGr() {
        return gr;
    }

    public int getGt() {
        return gt;
    }

    public int getHot() {
        return hot;
    }

    public void setEg(int eg) {
        this.eg = eg;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setGiu(String giu) {
        this.giu = giu;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGr(String gr) {
        this.gr = gr;
    }

    public void setGt(int gt) {
        this.gt = gt;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    @Override
    public String toString() {
        return "Goods{" +
                "gid=" + gid +
                ", gn='" + gn + '\'' +
                ", gt=" + gt +
                ", eg=" + eg +
                ", giu='" + giu + '\'' +
                ", gd='" + gd + '\'' +
                ", gr='" + gr + '\'' +
                ", hot=" + hot +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gid);
        // writeString accepts null and readString returns null, so unset string fields survive the
        // round trip.
        dest.writeString(gn);
        dest.writeInt(gt);
        dest.writeInt(eg);
        dest.writeString(giu);
        dest.writeString(gd);
        dest.writeString(gr);
        dest.writeInt(hot);
    }
}
