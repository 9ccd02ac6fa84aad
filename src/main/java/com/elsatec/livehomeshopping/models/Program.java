/*
 * Mutable program record that adds a rank, a chosen flag and an integer subscription count to the
 * ProgramPojo fields.
 */
package com.elsatec.livehomeshopping.models;

public class Program {
    public String id;
    public String title;
    public String date;
    public String site_id;
    public String url;
    public String image1;
    public String image2;
    public String show_host;
    public int rank;
	public boolean choosed;
    public int subscription_cnt;
}
