/*
 * Describes one recharge package: id, title, the price actually charged cm, the original price om,
 * bonus days, a hot flag and descriptive text. Values are stored and returned as given, with no
 * check that cm is at most om or that days is positive.
 */
package com.hx.currency.data.model;

/**
 * 充值套餐
 */
public class Recharge {

    //id
    private int rid;
    //标题
    private String tt;
    //真实价格（所需要支付的价格）
    private double cm;
    //原始价格
    private double om;
    //赠送天数
    private int days;
    //热门
    private int hot;
    //文字描述
    private String hl;

    /**
     * A double, so decimal prices are held approximately; 0.1 plus 0.2 gives 0.30000000000000004,
     * which means sums of prices need rounding before display.
     */
    public double getCm() {
        return cm;
    }

    public int getDays() {
        return days;
    }

    public String getHl() {
        return hl;
    }

    public int getHot() {
        return hot;
    }

    public double getOm() {
        return om;
    }

    public int getRid() {
        return rid;
    }

    public String getTt() {
        return tt;
    }

    public void setCm(double cm) {
        this.cm = cm;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setOm(double om) {
        this.om = om;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    @Override
    public String toString() {
        return "Recharge{" +
                "rid=" + rid +
                ", tt='" + tt + '\'' +
                ", cm=" + cm +
                ", om=" + om +
                ", days=" + days +
                ", hot=" + hot +
                ", hl='" + hl + '\'' +
                '}';
    }

}
