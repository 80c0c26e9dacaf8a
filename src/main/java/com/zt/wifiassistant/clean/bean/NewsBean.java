package com.zt.wifiassistant.clean.bean;

import java.util.List;

/**
 * The news list API's answer: result.list holds the articles (title, source, time, url).
 */
public class NewsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        /** The articles of this page; the list can be changed in place. */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String time;
            private String src;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getSrc() {
                return src;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
