/*
 * Carries an int error code, an error message and a single nested RprBean. Every field is public
 * and is mirrored by a plain getter and setter, so callers can read or fill it either way. No
 * method validates or converts a value.
 */
package com.module.cash.entity;

/**
 * description ： 开红包接口返回
 */
public class OpenRedPackageEntity extends BaseEntity {

    public int errorCode;
    /**
     * Stays null until it is set, so getRpr returns null for a reply that carried no such object.
     */
    public RprBean rpr;
    public String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public RprBean getRpr() {
        return rpr;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setRpr(RprBean rpr) {
        this.rpr = rpr;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Static nested, so it can be created without an outer instance. It is a separate type from
     * the RprBean in RedPackageRoundsEntity, which adds ws, so one cannot be assigned to the
     * other.
     */
    public static class RprBean {

        public long adt;
        public int rs;
        public int rid;
        public int st;
        public double ta;
        public double rga;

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
    }



}
