package com.zt.wifiassistant.clean;

/**
 * Wraps an article fragment into a page for WebView.loadData: utf-8, a mobile viewport and images
 * no wider than the screen.
 */
public class HtmlFormatter {

    public static String formatRichText(String html) {
        if (html == null) {
            return "";
        }
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto;}</style>"
                + "</head><body>"
                + html
                + "</body></html>";
    }
}
