package com.brabelor.library.utils;

public class WebviewUtils {
    //对服务器传过来的HTML字符串加载样式后输出HTML
    public static String replaceHtml(String html){
        StringBuffer buffer = new StringBuffer();
        // Only the &#34; entity is turned back into a quote; the rest of the input is inserted
        // unchanged, and a null input throws.
        buffer.append("<html><body><p style=\"word-break:break-all;\">").append(html.replace("&#34;","\"")).append("</P></body></html>");
        return buffer.toString();
    }
}
