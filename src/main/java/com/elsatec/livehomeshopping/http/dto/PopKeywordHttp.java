/*
 * Ranked keyword list reply with no result field; Keyword is Serializable, so entries can go into
 * an Intent or Bundle.
 */
package com.elsatec.livehomeshopping.http.dto;

import java.io.Serializable;

public class PopKeywordHttp {

	public static class Defines {}

	public static class Request {}

	public static class Response {

		public Keyword[] list;
	}

	public static class Keyword implements Serializable {

		public int       rank;
		public String    keyword;
		public String    change;
		public String count;
	}
}
