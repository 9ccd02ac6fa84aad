/*
 * Plain mutable holder for one product record whose fields use snake_case names. Every field is a
 * public String except relation_cnt, which is an int, so prices, counts, flags and times arrive as
 * text and must be parsed by whoever reads them.
 */
package com.elsatec.livehomeshopping.http.pojo;

public class ProductPojo {
    public String site_id;
    public String category_code;
    public String product_id;
    public String product_original_id;
    public String title;
    public String image1;
    public String image2;
    public String price;
    public String discount_price;
    public String card;
    public String video_url;
    public String url;
    /**
     * Flags ending in _yn are held as text, not booleans, so readers compare string values.
     */
    public String luckyalarm_yn;
    public String luckyalarm_ad_yn;
    public String review_score;
    public String review_count;
    public String reviews_url;
    /**
     * This is the only numeric field; other counts such as review_count and alarm_cnt stay as
     * strings.
     */
    public int relation_cnt;
    public String priority;
    public String badge;
    public String program_name;
    public String program_id;
    public String program_date;
    public String program_image2;
    public String is_show;
    /**
     * These times are strings here, while ProductModel.Product keeps startAt and endAt as long, so
     * copying across needs a conversion.
     */
    public String start_at;
    public String end_at;
    public String program_subscription_cnt;
    public String detail_banner;
    public String detail_banner_image;
    public String detail_banner_title;
    public String detail_banner_url;
    public String description_url;
    public String coupon;
    public String is_live;
    public String is_live_sale_yn;
    public String promotion_card;
    public String state;
    public String reviews_cnt_url;
    public String site_name;
    public String soldout_yn;
    public String homeshopping_android_url;
    public String alarm_cnt;
}
