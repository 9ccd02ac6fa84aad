/*
 * Wraps Glide image loading for views and bitmaps, and every Glide request here goes through the
 * RequestManager obtained from MyApplication.getInstance(). The short loadImage overloads funnel
 * into the eight-argument version. That version picks a primary and a backup url and skips work
 * when the view already carries the same url in a tag keyed by the view's id. On failure it
 * reposts itself with the backup url. Other methods load with a transformation and callback, load
 * a rounded recent-item image, decode bitmaps asynchronously or by blocking, and pause or resume
 * requests.
 */
package com.elsatec.livehomeshopping.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.app.LogoUtils;
import com.beldalor.livehomeshopping.R;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class ImageLoaderUtils {

	/**
	 * Width used by the fallback retry when the caller requested no size at all.
	 */
	private static final int THUMBNAIL_SIZE = 280;
    /**
     * Requested width for both thumbnail overloads, which leave the height at 0 so the override
     * becomes (400, 0).
     */
    private static final int THUMBNAIL_MAX_SIZE = 400;
    private static String TAG = "ImageLoaderUtils";
    /**
     * Passed to every LogUtils.t call in this class.
     */
    private static boolean DEBUG = true;

    public static void loadImage(String imageUrl, ImageView imageView) {
        loadImage(imageUrl, imageView, true);
    }

    public static void loadImageOnThumbnail(String imageUrl, String fallbackImageUrl, ImageView imageView) {
        loadImage(imageUrl, fallbackImageUrl, imageView, true, true, false, THUMBNAIL_MAX_SIZE, 0);
    }

    /**
     * Makes exactly the same call as loadImageOnThumbnail.
     */
    public static void loadImageOnThumbnail2(String imageUrl, String fallbackImageUrl, ImageView imageView) {
        loadImage(imageUrl, fallbackImageUrl, imageView, true, true, false, THUMBNAIL_MAX_SIZE, 0);
    }

	/**
	 * Always makes the view visible on completion; with a size of 0 by 0 the request is overridden
	 * to the original image size.
	 */
	public static void loadImage(String imageUrl, ImageView imageView, boolean isAutoSized) {
        loadImage(imageUrl, null, imageView, true, isAutoSized, false, 0, 0);
	}
    /**
     * Not auto-sized, so on success the view's layout width is derived from its layout height and
     * the image's aspect ratio.
     */
    public static void loadImage(String imageUrl, ImageView imageView, int size) {
        loadImage(imageUrl, null, imageView, true, false, false, size, 0);
    }
    /**
     * The only short overload that turns on isWidthFitHeightCrop, so the scale type is chosen from
     * the loaded image's shape.
     */
    public static void loadImage(String imageUrl, String fallbackImageUrl, ImageView imageView, int size) {
        loadImage(imageUrl, fallbackImageUrl, imageView, true, true, true, size, 0);
    }

    public static void loadImage(String imageUrl, ImageView imageView, boolean isVisibleWhenComplete, boolean isAutoSized) {
        loadImage(imageUrl, null, imageView, isVisibleWhenComplete, isAutoSized, false, 0, 0);
    }

	public static void loadImage(String imageUrl, String fallbackImageUrl, final ImageView imageView, final boolean isVisibleWhenComplete, final boolean isAutoSized, final boolean isWidthFitHeightCrop, int requestWidth, int requestHeight) {
        // When both urls are empty the view is left untouched, keeping its current image, tag and
        // visibility.
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(fallbackImageUrl)) return;

        final String finalUrl;
        final String backupUrl;
        // With no primary url the fallback is loaded directly and backupUrl stays null. The retry
        // in onLoadFailed likewise passes null as its fallback, so at most one retry happens per
        // call.
        if (TextUtils.isEmpty(imageUrl)) {
            finalUrl = fallbackImageUrl;
            backupUrl = null;
        } else {
            finalUrl = imageUrl;
            backupUrl = fallbackImageUrl;
        }
        // Skip loading when the view already shows this url
        int viewTagId = imageView.getId();
        String tagUrl = (String) imageView.getTag(viewTagId);
        if (tagUrl != null && tagUrl.equals(finalUrl)) {
            if (isVisibleWhenComplete) imageView.setVisibility(View.VISIBLE);
            return;
        }
        // The tag is set before the request finishes, so a second call with the same url while the
        // first is still loading also returns early.
        imageView.setTag(viewTagId, finalUrl);
        LogUtils.t(TAG, "load Image : " + finalUrl, DEBUG);

        // Final copies of the requested size for the listener; inside onResourceReady the locals
        // width and height shadow them with the image's size.
        final int width = requestWidth, height = requestHeight;
        RequestBuilder<Drawable> requestBuilder = Glide.with(MyApplication.getInstance()).load(finalUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtils.t(TAG, "image loaded [FAILED] : " + finalUrl, DEBUG);
                        if (! TextUtils.isEmpty(backupUrl)) {
                            // Queues the fallback load on the view's message queue rather than
                            // starting a new request inside this failure callback.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Keeps the requested width, or uses THUMBNAIL_SIZE when no
                                    // size was requested. For example, 0 by 0 becomes 280 by 0, so
                                    // the retry overrides only the width.
                                    int size = (width != 0 || height != 0) ? width : THUMBNAIL_SIZE;
                                    loadImage(backupUrl, null, imageView, isVisibleWhenComplete, isAutoSized, isWidthFitHeightCrop, size, height);
                                }
                            });
                        } else if (finalUrl.equals(imageView.getTag(viewTagId))) {
                            // Clears the tag so a later call with the same url is not skipped, but
                            // only if no newer url has been tagged on the view in the meantime.
                            imageView.setTag(viewTagId, null);
                        }
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (dataSource == DataSource.REMOTE) {
                            LogUtils.t(TAG, String.format("image loaded [SUCCESS] : (%d, %d) %s", resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), finalUrl), DEBUG);
                        } else {
                            LogUtils.t(TAG, "image loaded [CACHED] : " + finalUrl, DEBUG);
                        }
                        if (isVisibleWhenComplete) imageView.setVisibility(View.VISIBLE);
                        int height = resource.getIntrinsicHeight();
                        int width = resource.getIntrinsicWidth();
                        if (! isAutoSized) {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // Layout width comes from the current layout height times the image's
                            // aspect ratio, multiplying before dividing in integers; for example
                            // height 300 with an 800 by 400 image gives 300 * 800 / 400 = 600.
                            params.width = params.height * width / height;
                            imageView.setLayoutParams(params);
                        }
                        if (isWidthFitHeightCrop) {
                            // Square or taller images are fitted whole, while wider-than-tall
                            // images are cropped to fill the view.
                            if (width <= height) imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            else imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        // Returning false lets Glide put the drawable into the view itself.
                        return false;
                    }
                });
        // A size of 0 means unspecified. Both zero loads at original size, both non-zero are used
        // as given, and a single non-zero value is passed with 0 in the other slot.
        if (width == 0 && height == 0) {
            requestBuilder.override(Target.SIZE_ORIGINAL);
        } else if (width != 0 && height != 0) {
            requestBuilder.override(width, height);
        } else if (width !=0 ) {
            requestBuilder.override(width, 0);
        } else if (height != 0) {
            requestBuilder.override(0, height);
        }
        requestBuilder.into(imageView);
	}

	/**
	 * Loads without the url-tag check or any fallback. On success it shows the view and calls
	 * callBack.onSuccess, while a failure only logs and does not call callBack.
	 */
	public static void loadImage(String imageUrl, final ImageView imageView, Transformation transformation, final CallBack callBack) {
        RequestBuilder<Drawable> request = Glide.with(MyApplication.getInstance()).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtils.t(TAG, "loadImage [ERROR] : " + imageUrl, DEBUG);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (dataSource == DataSource.REMOTE) {
                            LogUtils.t(TAG, "loadImage : " + imageUrl, DEBUG);
                        } else {
                            LogUtils.t(TAG, "loadImage [CACHED] : " + imageUrl, DEBUG);
                        }
                        imageView.setVisibility(View.VISIBLE);
                        callBack.onSuccess();
                        return false;
                    }
                });
        // A null transformation means the request is sent without one.
        if (transformation != null) request.transform(transformation);
        request.into(imageView);
	}

	/**
	 * Center-crops first and then rounds corners by 2 dp, showing the placeholder drawable until
	 * the load completes.
	 */
	public static void loadRecnetImage(String imageUrl, final ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(Utils.dpToPx(2)));
        Glide.with(MyApplication.getInstance()).load(imageUrl).placeholder(R.drawable.sel_bottommenu_recent).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtils.t(TAG, "loadImage [ERROR] : " + imageUrl, DEBUG);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (dataSource == DataSource.REMOTE) {
                            LogUtils.t(TAG, "loadImage : " + imageUrl, DEBUG);
                        } else {
                            LogUtils.t(TAG, "loadImage [CACHED] : " + imageUrl, DEBUG);
                        }
                        imageView.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(imageView);
	}

	/**
	 * Decodes the url into a bitmap requested at 500 by 500 and hands it to the callback on
	 * success; no callback is made on failure.
	 */
	public static void loadImageToBitmap(String imageUrl, final BitmapCallBack bitmapCallBack) {
        Glide.with(MyApplication.getInstance()).asBitmap().load(imageUrl).override(500, 500)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmapCallBack.onSuccess(resource);
                    }
                });
	}

    public static interface BitmapCallBack {
        public void onSuccess(Bitmap bitmap);
    }

    public static void loadImageFromLocal(String path, ImageView imgEmoticon) {
        Glide.with(MyApplication.getInstance()).load(new File(path)).transition(DrawableTransitionOptions.withCrossFade()).into(imgEmoticon);
    }

    /**
     * Blocks the calling thread until the bitmap is decoded, and returns null when the wait is
     * interrupted or the load fails.
     */
    public static Bitmap loadImageSync(String imageUrl) {
		FutureTarget<Bitmap> future;
        Bitmap bitmap = null;
        future = Glide.with(MyApplication.getInstance()).asBitmap().load(imageUrl).submit();
        try {
            bitmap = future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
	}

    public static void preloadImage(Context context, String imageUrl) {
        Log.d(TAG, "preloadImage : " + imageUrl);
    }

    public static interface CallBack {
        void onSuccess();
    }

    /**
     * Pauses the requests tracked by the application-context RequestManager that every load here
     * uses, so it should be paired with resumeRequests.
     */
    public static void pauseRequests() {
        Glide.with(MyApplication.getInstance()).pauseRequests();
	}

	public static void resumeRequests() {
        Glide.with(MyApplication.getInstance()).resumeRequests();
	}

    /**
     * Six store ids are replaced by their mapped ids before the resource lookup. Any other id,
     * null included, goes to LogoUtils.getSiteLogoId unchanged.
     */
    public static void loadLogoImage(Context context, ImageView imageView, String storeId) {
        HashMap<String, String> siteMap = new HashMap<String, String>();
        siteMap.put("535716", "535774");
        siteMap.put("535756", "535775");
        siteMap.put("535786", "535776");
        siteMap.put("535789", "535777");
        siteMap.put("535433", "535773");
        siteMap.put("535787", "535778");
        storeId = siteMap.get(storeId)!=null ? siteMap.get(storeId) : storeId;
        imageView.setImageResource(LogoUtils.getSiteLogoId(storeId));
    }

    /**
     * Applies the same remapping table as loadLogoImage, then looks up the big logo resource
     * instead.
     */
    public static void loadBigLogoImage(Context context, ImageView imageView, String storeId) {
        HashMap<String, String> siteMap = new HashMap<String, String>();
        siteMap.put("535716", "535774");
        siteMap.put("535756", "535775");
        siteMap.put("535786", "535776");
        siteMap.put("535789", "535777");
        siteMap.put("535433", "535773");
        siteMap.put("535787", "535778");
        storeId = siteMap.get(storeId)!=null ? siteMap.get(storeId) : storeId;
        imageView.setImageResource(LogoUtils.getSiteBigLogoId(storeId));
    }
}
