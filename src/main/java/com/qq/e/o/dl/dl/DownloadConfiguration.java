package com.qq.e.o.dl.dl;

/**
 * How many downloads run at once (threadNum), at most maxThreadNum.
 */
public class DownloadConfiguration {
    private int maxThreadNum = 10;
    private int threadNum = 3;

    public int getMaxThreadNum() {
        return maxThreadNum;
    }

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    public int getThreadNum() {
        return threadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }
}
