/*
 * Groups a type code and its name with a list of Goods; the list is stored and returned by
 * reference, without copying.
 */
package com.hx.currency.data.model;

import java.util.List;

/**
 * 商品类型
 */
public class GoodsType {
    //商品类型
    private int type;
    //类型名称
    private String tn;
    //此类型商品列表
    private List<Goods> gl;

    /**
     * Null until setGl is called, so callers have to check it before iterating.
     */
    public List<Goods> getGl() {
        return gl;
    }

    public String getTn() {
        return tn;
    }

    public int getType() {
        return type;
    }

    public void setGl(List<Goods> gl) {
        this.gl = gl;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GoodsType{" +
                "type=" + type +
                ", tn='" + tn + '\'' +
                ", gl=" + gl +
                '}';
    }
}
