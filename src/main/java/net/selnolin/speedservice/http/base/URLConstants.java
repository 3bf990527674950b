/*
 * Holds base addresses for API requests and images; BASE_URL is read when the Retrofit builders
 * are created.
 */
package net.selnolin.speedservice.http.base;

public class URLConstants {
    public static String BASE_URL = "https://www.service.example";  //接口请求地址
    public static String BASE_URL_http = "http://www.service.example";  //接口请求地址
   public static final String USER_BASE_IMG_BIG="https://media.service.example/";//图片的通用url
}
