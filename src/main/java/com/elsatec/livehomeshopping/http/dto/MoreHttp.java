/*
 * Reply whose data object holds one BannerPojo array, next to the inherited result fields.
 */
package com.elsatec.livehomeshopping.http.dto;

import com.elsatec.livehomeshopping.http.pojo.BannerPojo;

public class MoreHttp extends AbstractHttp {

	public class Request extends AbstractHttp.Request {}

	public class Response extends AbstractHttp.Response {

		public ResponseData data;
	}

	public class ResponseData {

		public BannerPojo[] coupang_banners;
	}
}
