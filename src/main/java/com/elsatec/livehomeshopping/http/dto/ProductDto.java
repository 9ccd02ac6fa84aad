/*
 * Holds a product list reply: result and offset, host and URL templates, a site_list map keyed by
 * site id, and the Product list. Product.convert fills each product's site and URL fields from the
 * enclosing reply, so it needs the whole dto and not just the product.
 */
package com.elsatec.livehomeshopping.http.dto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsatec.livehomeshopping.http.pojo.ProductPojo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDto {

	public HashMap<String, Site> siteMap = new HashMap<String, Site>();

	public String result;
	public String offset;

	public HostUrl host_url_list;
	public ProductUrl product_url_list;

	public Map<String, Site> site_list;

	public List<Product> list;

	public class Site {

		public String site_id;
		public String site_name;
		public String promotion_card;
		public String homeshopping_android_url;
	}

	public class Product extends ProductPojo {

		public boolean isDateHader = false;
		public int dayIndex;
		public String start_at_str;
		public String end_at_str;

		/**
		 * site_list must contain this product's site_id; otherwise get returns null and the field
		 * access throws NullPointerException. Each template is filled with site_id,
		 * product_original_id and product_id in that order, so a template "%s/%s/%s" with 7, 123
		 * and 9 gives "7/123/9".
		 */
		public void convert(ProductDto dto) {

			site_name = dto.site_list.get(site_id).site_name;
			homeshopping_android_url = dto.site_list.get(site_id).homeshopping_android_url;
			description_url = String.format(dto.product_url_list.description_url, site_id, product_original_id, product_id);
			reviews_url = String.format(dto.product_url_list.reviews_url, site_id, product_original_id, product_id);
		}

		/**
		 * Round-trips through Gson into a flat String map. Null fields are left out because Gson
		 * skips nulls by default, numbers and booleans come back as strings, and a field holding
		 * an object or array makes fromJson throw.
		 */
		public Map<String, String> getMap() {

			String json = new Gson().toJson(this);
			Type type = new TypeToken<HashMap<String, String>>() {}.getType();

			return new Gson().fromJson(json, type);
		}

		/**
		 * A null state gives -1, "2" gives 2, and a non-numeric state throws
		 * NumberFormatException.
		 */
		public int getState() {

			if (state != null) {
				return Integer.parseInt(state);
			}

			return -1;
		}
	}

	public class HostUrl {

		public String api_host_url;
		public String image_host_url;
	}

	public class ProductUrl {

		public String description_url;
		public String reviews_url;
		public String reviews_cnt_url;
	}
}
