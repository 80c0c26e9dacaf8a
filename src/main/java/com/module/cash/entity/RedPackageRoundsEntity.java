/*
 * Holds a rounds reply made of an error code, an error message, an int ptr, one RprBean and a list
 * of RpdlBean entries. RprBean repeats the fields of OpenRedPackageEntity's RprBean and adds ws,
 * but the two are distinct classes. RpdlBean keeps only rs, st and ta. Every member is a public
 * field with plain accessors.
 */
package com.module.cash.entity;

import java.util.List;

/**
 * description ： 红包轮次信息返回
 **/
public class RedPackageRoundsEntity extends BaseEntity {

    public int errorCode;
    /**
     * Plain int that stays 0 when the reply did not set it.
     */
    public int ptr;
    public RprBean rpr;
    public String errorMessage;
    /**
     * Null until it is set. Nothing here replaces a missing list with an empty one, so callers
     * must check before iterating.
     */
    public List<RpdlBean> rpdl;

    public int getErrorCode() {
        return errorCode;
    }

    public int getPtr() {
        return ptr;
    }

    public RprBean getRpr() {
        return rpr;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<RpdlBean> getRpdl() {
        return rpdl;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setPtr(int ptr) {
        this.ptr = ptr;
    }

    public void setRpr(RprBean rpr) {
        this.rpr = rpr;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRpdl(List<RpdlBean> rpdl) {
        this.rpdl = rpdl;
    }

    public static class RprBean {

        /**
         * Held as a long, as in OpenRedPackageEntity, unlike the String adt of
         * RedPackageRecordEntity.RlBean.
         */
        public long adt;
        public int rs;
        public int rid;
        public int st;
        public double ta;
        public double rga;
        /**
         * The only field that sets this RprBean apart from OpenRedPackageEntity's. It defaults to
         * 0.
         */
        public int ws;

        public long getAdt() {
            return adt;
        }

        public int getRs() {
            return rs;
        }

        public int getRid() {
            return rid;
        }

        public int getSt() {
            return st;
        }

        public double getTa() {
            return ta;
        }

        public double getRga() {
            return rga;
        }

        public int getWs() {
            return ws;
        }

        public void setAdt(long adt) {
            this.adt = adt;
        }

        public void setRs(int rs) {
            this.rs = rs;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public void setSt(int st) {
            this.st = st;
        }

        public void setTa(double ta) {
            this.ta = ta;
        }

        public void setRga(double rga) {
            this.rga = rga;
        }

        public void setWs(int ws) {
            this.ws = ws;
        }
    }

    /**
     * A reduced row type with three of RprBean's fields and no rid, so entries can only be told
     * apart by list position or by these values.
     */
    public static class RpdlBean {

        public int rs;
        public int st;
        public double ta;

        public int getRs() {
            return rs;
        }

        public int getSt() {
            return st;
        }

        public double getTa() {
            return ta;
        }

        public void setRs(int rs) {
            this.rs = rs;
        }

        public void setSt(int st) {
            this.st = st;
        }

        public void setTa(double ta) {
            this.ta = ta;
        }


    }
}
