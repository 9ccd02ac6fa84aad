/*
 * Subscription reply in which result is an object holding keyword and program arrays, not the
 * String result of AbstractHttp; Keyword and Program are Serializable.
 */
package com.elsatec.livehomeshopping.http.dto;

import java.io.Serializable;

public class UserSubscriptionHttp {

	public static class Defines {}

	public static class Request {

		/**
		 * Parameter key name; the caller supplies the player id value.
		 */
		public static final String PLAYER_ID = "player_id";
	}

	public static class Response {

		public Result result;

		public static class Result {

			public Keyword[] keyword_list;
			public Program[] program_list;
		}
	}

	public static class Keyword implements Serializable {

		public String id;
		public String keyword;
	}

	public static class Program implements Serializable {

		public String id;
		public String program_id;
		public String title;
		public String insert_at;
		public String update_at;
	}
}
