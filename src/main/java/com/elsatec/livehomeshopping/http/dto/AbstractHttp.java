/*
 * Base shape of a reply (result, msg, error_msg) that the response DTOs extend.
 */
package com.elsatec.livehomeshopping.http.dto;

public class AbstractHttp {

	public static class Method {
		public static String REGISTER    = "register";
	}

	public class Request {}

	public class Response {

		public String result;
		public String msg;
		public String error_msg;
	}
}
