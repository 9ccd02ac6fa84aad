/*
 * Builds share messages for a product or broadcast from a map of string params and hands them to
 * KakaoTalk, KakaoStory, email, Facebook or Band. Story, email and Band share the multi-line body
 * from makeContents (title / discount price / site name, optional start time, purchase URL and
 * install URL). Facebook shares only the URL, and KakaoTalk sends a feed template with buttons.
 * When the target app is missing, Story and Band show a dialog that opens the store page, and
 * Facebook falls back to the web sharer. kakaoStory and band cast the context to Activity for that
 * dialog, so callers must pass an Activity.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.widget.StoryLink;
import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.beldalor.livehomeshopping.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ShareUtils {
	
	/**
	 * Does nothing at all when KakaoLink is not available; there is no fallback dialog here.
	 */
	public static void kakaoTalk(Context context, String title, String desc, Map<String, String> params, String androidLink) {

	    if (LinkClient.getInstance().isKakaoLinkAvailable(context)) {

	 	// This empty Link is the content's own link, so tapping the card body carries neither URL
	 	// nor params.
	 	Link link = new Link();

	 	List<com.kakao.sdk.template.model.Button> buttons = new ArrayList<com.kakao.sdk.template.model.Button>();
	    // The first button always carries params as its execution params, with empty strings for
	    // both URL arguments.
	    buttons.add(new com.kakao.sdk.template.model.Button("앱으로 보기", new Link(	                "",
            "",
 			params
	    )));

	    // The web button is added only for a non-empty androidLink, which is used for both URL
	    // arguments.
	    if(!TextUtils.isEmpty(androidLink)) {
	    	buttons.add(new com.kakao.sdk.template.model.Button("웹으로 보기", new Link(
		            androidLink,
		            androidLink
		    )));
	    }

	    // The image URL argument is an empty string, so the feed card is sent without a picture.
	    Content content = new Content(
			    title,
			    desc,
			    link,
			    ""
	    );

	    FeedTemplate template =
			    new FeedTemplate(
					    content,
					    null,
					    null,
					    buttons
			    );

		    // The callback starts the returned intent only when there is no error; failures are
		    // dropped silently, and it returns null to satisfy the Unit return type.
		    LinkClient.getInstance().defaultTemplate(context, template, null, new Function2<LinkResult, Throwable, Unit>() {
			    @Override
			    public Unit invoke(LinkResult linkResult, Throwable throwable) {
				    if (throwable == null) {
					    context.startActivity(linkResult.getIntent());
				    }
				    return null;
			    }
		    });
	    }
	}

	/**
	 * 스토리 공유.
	 * @param context
	 * @param params
	 */

	public static void kakaoStory(final Context context, final Map<String, String> params) {
		// Only OUT_IMAGE2 is shared, wrapped as a one-element array.
		String[] contentImages = {params.get(Defines.OUT_IMAGE2)};

		// Hashtable rejects null values, so OUT_TITLE must be present or this put throws; the
		// other values are concatenated strings or an array and cannot be null.
		Map execparams = new Hashtable(1);
		execparams.put("title",  params.get(Defines.OUT_TITLE));
		execparams.put("desc",  params.get(Defines.OUT_TITLE)+" / "+params.get(Defines.OUT_DISCOUNT_PRICE)+" / "+ params.get(Defines.OUT_SITE_NAME));
		execparams.put("imageurl",  contentImages);
		execparams.put("type",  "article");

		final StoryLink storyLink = StoryLink.getLink(context);
		if (storyLink.isAvailableIntent()) {
            String strContents = makeContents(params );

			try {
				// Looking up the version name can throw; any exception here is only printed, and
				// nothing is shared.
				storyLink.openKakaoLink(context,
						strContents,
						context.getPackageName(),
						context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
						context.getString(R.string.app_name),
						"UTF-8",
						execparams
				);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {

			// Context must be an Activity, or this cast throws ClassCastException.
			Utils.showAlertDialog((Activity) context, "", context.getString(R.string.msg_no_kakaostory),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface p1, int p2) {
							// The store intent is started directly, so a device with no market
							// handler throws here.
							Uri uri = Uri.parse("market://details?id=com.kakao.story");
							Intent it = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(it);
						}
					});
		}
	}


	/**
	 * email 공유
	 * @param context
	 * @param params
	 */
	public static void email(Context context, Map<String, String> params) {
		// Subject is the title, and the body is the same text makeContents gives Story and Band.
		String title = params.get(Defines.OUT_TITLE);
        String strContents = makeContents(params );
		Utils.sendToEmail(context, title, strContents);
	}
	
	/**
	 * facebook 공유
	 * @param context
	 * @param params
	 */
	public static void facebook(Context context, Map<String, String> params) {
		String msg = params.get(Defines.OUT_URL);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
		try {
			context.getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
			sendIntent =new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
	
			sendIntent.setPackage("com.facebook.katana");
			context.startActivity(sendIntent);
		} catch (Exception e) { //페이스북이 설치된 않은 경우 예외(=설치되어 있지 않은 경우) 발생한다.
			// The URL is percent-encoded so it fits as the u query parameter of the web sharer.
			String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + URLEncoder.encode(msg);
			
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(sharerUrl));
			context.startActivity(intent);
		}
	}
	
	/**
	 * band 공유
	 * @param context
	 * @param params
	 */
	public static void band(Context context, Map<String, String> params) {
		// The whole body is percent-encoded because it is embedded as the text query parameter of
		// the bandapp URI.
		String msg = URLEncoder.encode(makeContents(params ));
		
		// The launch intent is used only to detect whether Band is installed; it is replaced
		// below.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.nhn.android.band");
		if(intent == null) {
			Utils.showAlertDialog((Activity) context, "", context.getString(R.string.msg_no_band),
		            new DialogInterface.OnClickListener() {

		              @Override
		              public void onClick(DialogInterface p1, int p2) {
		                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nhn.android.band"));
		                Utils.startActivitySafely(context, it, "play 스토어가 없습니다.");
		              }
		            });
		} else {
			intent = new Intent();
			Uri bandShareUri = Uri.parse("bandapp://create/post?text=" + msg + "&route=www.sample-mall.example");
			
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(bandShareUri);
			context.startActivity(intent);
		}
	}
	
	/**
	 * share 공통 메시지
	 * @param params
	 * @return
	 */
	public static String makeShareMsg(Map<String, String> params) {
		// Example: site "Mall", title "Bag", url "u" give "[Mall 공유하기] Bag u"; missing keys print
		// as "null".
		return String.format("[%s 공유하기] %s %s"
				, params.get(Defines.OUT_SITE_NAME)
				, params.get(Defines.OUT_TITLE)
				, params.get(Defines.OUT_URL)
				);
	}

	/**
	 * Matches ACTION_SEND handlers with no MIME type; returns true if any handler's package name
	 * contains keyword as a substring.
	 */
	private static boolean isAvailableIntent(Context context, String keyword) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(sendIntent, 0);
		if (list == null || list.size() <= 0)
			return false;
		else {
			for (ResolveInfo info : list) {
				if (info.activityInfo.packageName.contains(keyword)) {
					return true;
				}
			}
			return false;
		}
	}

	  private static String makeContents(Map<String, String> params) {
		    // Missing keys appear as the text "null" in the body.
		    String strContents = params.get(Defines.OUT_TITLE) + " / " + params.get(Defines.OUT_DISCOUNT_PRICE) + " / " + params.get(Defines.OUT_SITE_NAME) + "\n";
		    String openDateTime = null;
		    // OUT_START_AT is read as seconds and multiplied by 1000 for the millisecond
		    // formatters; a non-numeric value throws NumberFormatException.
		    if (params.get(Defines.OUT_START_AT) != null) {
		      String month = Utils.getTimeStampWithFormat(1000 * Long.parseLong(params.get(Defines.OUT_START_AT)), "M월 d일 ");
		      String ampm = Utils.getTimeStampAmPm(1000 * Long.parseLong(params.get(Defines.OUT_START_AT)));
		      String dateTime = Utils.getTimeStampWithFormat(1000 * Long.parseLong(params.get(Defines.OUT_START_AT)), "h시 m분");
		      // For example, "Bag / 9,900원 / Mall\n" becomes "Bag / 9,900원 / Mall\n" + month +
		      // am/pm + time + " 생방송\n\n", and the purchase and install lines follow.
		      openDateTime = month+ampm+dateTime + " 생방송\n\n";
		      openDateTime = strContents + openDateTime;
		    } else {
		      openDateTime = strContents;
		    }
		    String contents =  openDateTime + "바로구매 : " + params.get(Defines.OUT_URL) + "\n\n"+"라이브홈쇼핑 : " + Defines.APP_INSTALL_URL;
		    return contents;

	  }

}
