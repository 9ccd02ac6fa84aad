/*
 * Plain holder for one banner entry: a title, a link URL and an image.
 */
package com.elsatec.livehomeshopping.http.pojo;

public class BannerPojo {
	public String title;
	public String url;
	public String image;
}
