/*
 * Names the request parameters for a buy event user registration; Response adds nothing, so only
 * the inherited result fields are read.
 */
package com.elsatec.livehomeshopping.http.dto;

/**
 * 구매이벤트 사용자 등록을 위한 DTO Class
 */
public class BuyEventUserRegisterHttp extends AbstractHttp {

	public class Request extends AbstractHttp.Request {

		/**
		 * Each constant is a parameter key name, not a value; callers supply the values.
		 */
		public final static String METHOD                     = "method";
		public final static String CELLPHONE                  = "cellphone";
		public final static String PLAYER_ID                  = "player_id";
		public final static String ORDER_ID                   = "order_id";
		public final static String BUY_EVENT_ID               = "buy_event_id";
		public final static String SITE_NAME                  = "site_name";
	}

	public class Response extends AbstractHttp.Response {}
}
