/*
 * Reply whose data holds a banner, arrays of products at the same time and at a different time,
 * and the single next and previous product.
 */
package com.elsatec.livehomeshopping.http.dto;

import com.elsatec.livehomeshopping.http.pojo.BannerPojo;
import com.elsatec.livehomeshopping.http.pojo.ProductPojo;

public class ProductInfoHttp extends AbstractHttp {

	public class Request extends AbstractHttp.Request {}

	public class Response extends AbstractHttp.Response {

		public ResponseData data;
	}

	public class ResponseData {

		public BannerPojo banner;
		public ProductPojo[] same_time_products;
		public ProductPojo[] different_time_products;
		public ProductPojo next_time_product;
		public ProductPojo prev_time_product;
	}
}
