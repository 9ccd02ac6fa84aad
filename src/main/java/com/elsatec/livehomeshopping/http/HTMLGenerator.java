/*
 * Assembles a complete HTML page as one string. The page is a fixed head with inline CSS, then a
 * thumbnail block showing a title, two prices and item links, then the caller's HTML and the
 * closing tags. All map values and htmlData are inserted exactly as given, with no escaping.
 */
package com.elsatec.livehomeshopping.http;

import java.util.ArrayList;
import java.util.Map;

public class HTMLGenerator {

    /**
     * The order is fixed: template head and opening body, thumbnail block, htmlData, then the
     * closing body and html tags. thumbnailData must be non-null.
     */
    public static String generate(Map<String, String> thumbnailData, String htmlData, ArrayList<Map<String, String>> itemList) {
        StringBuilder builder = new StringBuilder(getTemplateHTML());
        builder.append(parseThumbnailJSON(thumbnailData, itemList)).append(htmlData);
        builder.append("\n</body>\n</html>\n");
        return builder.toString();
    }

    /**
     * A missing key yields null from Map.get, and string concatenation writes it as the text
     * "null"; for example, an absent title produces <dt>null</dt>.
     */
    public static String parseThumbnailJSON(Map<String, String> thumbnailData, ArrayList<Map<String, String>> itemList) {
        String title = thumbnailData.get(Defines.OUT_TITLE);
        String discountPrice = thumbnailData.get(Defines.OUT_DISCOUNT_PRICE);
        String price = thumbnailData.get(Defines.OUT_PRICE);
        StringBuilder builder = new StringBuilder();
        builder.append("\n<div class=\"thumbnailWrapper\">\n" +
                "\t<dl>\n" +
                "\t\t<dt>" + title + "</dt>\n" +
                "\t\t<dd>" +
                "<em>" + discountPrice + "</em>" +
                "<span>" + price + "</span>" +
                "</dd>\n" +
                "\t</dl>\n" +
                "\t<ul>\n");
        // A null or empty itemList leaves an empty ul element. Each item becomes one li with its
        // URL as the link, IMAGE1 as the image and its discount price as the caption. The alt text
        // uses the index, so the first item gets alt="thumbnail0".
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                builder.append("\t\t<li><a href=\"");
                builder.append(itemList.get(i).get(Defines.OUT_URL));
                builder.append("\"><img src=\"");
                builder.append(itemList.get(i).get(Defines.OUT_IMAGE1));
                builder.append("\" alt=\"thumbnail").append(i).append("\"/><span>");
                builder.append(itemList.get(i).get(Defines.OUT_DISCOUNT_PRICE));
                builder.append("</span></a></li>\n");
            }
        }
        builder.append("\t</ul>\n" +
                "</div>\n");
        return builder.toString();
    }

    /**
     * Returns the page up to the opening body tag. In the CSS the discount price (em) is shown
     * large in red and the regular price (span) is struck through. Each li is 23% wide with a
     * right margin, and only the fourth li has that margin removed.
     */
    public static String getTemplateHTML() {
        return "<!DOCTYPE html><html lang=\"ko\"><head>" +
                "\t\t<meta charset=\"utf-8\">" +
                "\t\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no, maximum-scale=1.0, minimum-scale=1.0\">" +
                "\t\t<title>Live홈쇼핑</title>" +
                "\t\t<style type=\"text/css\">" +
                "\t\t* { font-size: 12px; }" +
                "\t\t* html { margin:0; padding:0; }" +
                "\t\tbody, html { margin:0; padding:0; }" +
                "\t\tdiv.thumbnailWrapper dl { margin:0; padding:10px 10px; background-color:#212121; }" +
                "\t\tdiv.thumbnailWrapper dl dt { color:#e1e1e1; font-size:17px; font-weight:bold; text-overflow:ellipsis; white-space:nowrap; word-wrap:normal; overflow:hidden; }" +
                "\t\tdiv.thumbnailWrapper dl dd { padding:0; margin:0; }" +
                "\t\tdiv.thumbnailWrapper dl dd span { margin-left:10px; color:#a2a2a2; font-size:17px; text-decoration:line-through; vertical-align:middle; }" +
                "\t\tdiv.thumbnailWrapper dl dd em { color:#f27466; font-size:23px; text-decoration:none; font-style:normal; vertical-align:middle; }" +
                "\t\tdiv.thumbnailWrapper ul, div.thumbnailWrapper ul li { margin:0; padding:0; list-style:none; float:left; }" +
                "\t\tdiv.thumbnailWrapper ul { width:100%; padding:15px; box-sizing:border-box; -webkit-box-sizing:border-box; }" +
                "\t\tdiv.thumbnailWrapper ul li { width:23%; margin-right:9px; }" +
                "\t\tdiv.thumbnailWrapper ul li:nth-child(4) { margin-right:0; }" +
                "\t\tdiv.thumbnailWrapper ul li a { width:100%; display:block; text-decoration:none; color:#212121; }" +
                "\t\tdiv.thumbnailWrapper ul li a img { width:100%;  }" +
                "\t\tdiv.thumbnailWrapper ul li a span { font-size:15px; display:block; text-align:right; }" +
                "\t\t</style>" +
                "</head>" +
                "<body>";
    }

}
