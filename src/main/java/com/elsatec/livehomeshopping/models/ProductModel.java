/*
 * Mutable row model that pairs a viewType with several nested holders: product, date, more, label,
 * header, luckyweek and keyword. Each holder is created eagerly, so it is non-null on a new
 * instance. data starts null, and SameMore is declared but no field here holds one.
 */
package com.elsatec.livehomeshopping.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductModel {
	public int viewType;

	public Product product = new Product();
	public static class Product {
		public String siteId;
		public String categoryCode;
		public boolean isFirst;

		public String priority;

		public String productId;
		public String productOriginalId;
		public String image1;
		public String image2;
		public String videoUrl;

		public String title;
		public String price;
		public String discountRate;
		public String discount_price;
		public String card;
		public String coupon;
		public String rocketYn;
		public String soldOutYn;

		public String reviewScore;
		public String reviewCount;

		/**
		 * Times are long values here, unlike the string start_at and end_at in ProductPojo.
		 */
		public long startAt;
		public long endAt;

		public String programName;
		public String homeshoppingAndroidUrl;

		public String luckyalarmYn;
		public String alarmCount;
		public boolean alarmed;

		public String siteName;
		public String promotionCards;
		public String isLiveSaleYn; // 라이브 특가 판매 여부

		/**
		 * state is an int here, while ProductPojo.state is a String.
		 */
		public int state;
	}

	public Date date = new Date();
	/**
	 * Inside ProductModel this nested Date shadows models.Date, so the outer class must be named
	 * in full.
	 */
	public static class Date {
		public long dateTime;
		public String description;
		public String stickyDescription;
		public String time;
	}

	public More more = new More();
	public static class More {
		public String label;
		public boolean toggle;
		public String hiddenProductsKey;
		public int hiddenProductCnt;
	}

	public Label label = new Label();
	public static class Label {
		public String title;
		public String image;
		/**
		 * Defaults to -1 rather than 0, so an image resource that was never assigned can be told
		 * apart.
		 */
		public int imageResId = -1;
		public int rightImageResId = -1;
	}

	public Header header = new Header();
	public static class Header {
		public String bannerImage;
		public String bannerUri;
	}

	public Luckyweek luckyweek = new Luckyweek();
	public static class Luckyweek {
		public ArrayList<Map<String, String>> luckyweekProductList;
	}

	public Map<String, String> data;
	public Keyword keyword = new Keyword();
	public static class Keyword {
		public String title;
		public List<String> list = new ArrayList<String>();
	}

	public static class SameMore {
		public String siteId;
		public String label;
		public ArrayList<String> productOriginalIdList = new ArrayList<String>();
	}
}
