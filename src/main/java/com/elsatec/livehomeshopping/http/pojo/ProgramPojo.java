/*
 * Plain holder for one program entry, with every field public and held as a String.
 */
package com.elsatec.livehomeshopping.http.pojo;

public class ProgramPojo {
	public String site_id;
	public String title;
	public String date;
	public String url;
	public String image1;
	public String image2;
	public String id;
	public String show_host;
}
