package com.elsatec.livehomeshopping.http.dto;

import java.io.Serializable;

/**
 * Serializable so it can be passed between screens; site_id2 is a separate identifier from
 * site_id.
 */
public class SiteInfoDto implements Serializable {

	public String event_icon_url;
	public String site_id;
	public String site_id2;
	public String site_name;
	public String site_type;
	public String homeshopping_android_url;
	public String site_url;
	public String logo;
	/**
	 * 무료전화 ( ars )
	 */
	public String ars;

	public String careline;// 고객센터

	public String service_url;
	/**
	 * 공지사항 게시판 URL
	 */
	public String service_board_url;
	/**
	 * 쇼핑적립금 쇼핑사 애니메이션 텍스트 문구
	 */
	public String promotion_save_txt;
	/**
	 * 쇼핑적립금 쇼핑사 애니메이션 이미지 URL
	 */
	public String promotion_save_url;
	/**
	 * 무료전화번호
	 */
	public String tel_service;

	/**
	 * A Y/N-style flag kept as a String.
	 */
	public String external_search_yn;

}
