/*
 * Sets a 15:10 aspect ratio on the video layout for NS, NS_PLUS, IMMALL and SHOPPINGNT; any other
 * site leaves the layout's ratio unchanged.
 */
package com.elsatec.livehomeshopping.app;

import com.elsatec.livehomeshopping.define.SiteIdDefines;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;

public class VideoPlayerHelper {
	/**
	 * siteid must be non-null, since equals is called on it.
	 */
	public static void resizeVideoView(FixedAspectRatioRelativeLayout video, String siteid){
		/* NS, NS+       15:10 */
 	    if(siteid.equals(SiteIdDefines.NS) || siteid.equals(SiteIdDefines.NS_PLUS)){
 	        /// NS, NS+   15:10
 	        video.setAspectRatioWidth(15);
 	        video.setAspectRatioHeight(10);
 	    }
 	    /* IMMALL, SHOPPINGNT 15:10 */
 	   else if(siteid.equals(SiteIdDefines.IMMALL) || siteid.equals(SiteIdDefines.SHOPPINGNT)){
 	        video.setAspectRatioWidth(15);
 	        video.setAspectRatioHeight(10);
 	    }
	}
}
