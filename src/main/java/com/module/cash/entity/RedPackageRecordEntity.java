/*
 * Holds a record-list reply made of an error code, an error message and a list of RlBean rows.
 * WithdrawableRecordAdapter binds each RlBean to a row and reads rid, wd, wm, ta and ws from it.
 * Only toString adds behaviour beyond plain accessors, for logging.
 */
package com.module.cash.entity;

import java.util.Arrays;
import java.util.List;

/**
 * description ： 红包及提现记录返回
 */
public class RedPackageRecordEntity extends BaseEntity {

    public int errorCode;
    public String errorMessage;
    /**
     * Null until it is set. getRl returns the stored list itself, not a copy.
     */
    public List<RlBean> rl;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<RlBean> getRl() {
        return rl;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRl(List<RlBean> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        // The printed label is RedPackageRecordResp, not the class name. A null rl prints as null,
        // and because RlBean does not override toString, each element prints in the default
        // ClassName@hash form.
        return "RedPackageRecordResp{" +
                "errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", rl=" + (rl == null ? null : Arrays.toString(rl.toArray())) +
                '}';
    }

    public static class RlBean {

        /**
         * adt is a String here, while both RprBean types hold it as a long, so values cannot be
         * copied across without conversion.
         */
        public String adt;
        public int rs;
        public int rid;
        public int st;
        /**
         * Kept as a double, and the adapter appends it to text without formatting.
         */
        public double ta;
        public double rga;
        public String wm;
        public String wd;
        public String wad;
        // 提现状态：1 审核中，2 已到账，3 提现失败
        public int ws;

        public String getWm() {
            return wm;
        }

        public void setWm(String wm) {
            this.wm = wm;
        }

        public String getWd() {
            return wd;
        }

        public void setWd(String wd) {
            this.wd = wd;
        }

        public String getWad() {
            return wad;
        }

        public void setWad(String wad) {
            this.wad = wad;
        }

        public String getAdt() {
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

        /**
         * Values outside 1 to 3 reach the adapter's default branch, which sets no state text.
         */
        public int getWs() {
            return ws;
        }

        public void setWs(int ws) {
            this.ws = ws;
        }

        public void setAdt(String adt) {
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
    }
}
