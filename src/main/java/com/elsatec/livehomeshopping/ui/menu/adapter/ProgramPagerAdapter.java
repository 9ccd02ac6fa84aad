/*
 * Splits the program list into pages of COUNT_PER_PAGE for a ViewPager. Each page is a grid whose
 * ArrayAdapter shows a subList of the shared list. getCount rounds the page count up.
 * instantiateItem inflates a page, slices its range and adds the page root to the container, and
 * destroyItem removes that root. The root view itself is the page key that isViewFromObject
 * compares.
 */
package com.elsatec.livehomeshopping.ui.menu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.pojo.ProgramPojo;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.beldalor.livehomeshopping.databinding.CellProgramItemBinding;
import com.beldalor.livehomeshopping.databinding.PagerProgramsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages the recommended programs of the more menu into grids (layout pager_programs), COUNT_PER_PAGE
 * to a page. A cell shows the program's round image and title; a tap opens the program's products
 * (ProgramProductsFragment), as program taps do elsewhere.
 */
public class ProgramPagerAdapter extends PagerAdapter {

	public static final int COUNT_PER_PAGE = 8;

	private final Context mContext;
	private final LayoutInflater mInflater;
	/**
	 * Held as given, not copied; each page's grid views a subList of it.
	 */
	private final ArrayList<ProgramPojo> mPrograms;

	/**
	 * @param context an Activity, which the program screens open from
	 */
	public ProgramPagerAdapter(Context context, ArrayList<ProgramPojo> programs) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mPrograms = programs;
	}

	@Override
	public int getCount() {
		// Rounds up: 17 programs give (17 + 7) / 8 = 3 pages, 16 give 2, and none give 0.
		return (mPrograms.size() + COUNT_PER_PAGE - 1) / COUNT_PER_PAGE;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		PagerProgramsBinding page = PagerProgramsBinding.inflate(mInflater, container, false);
		int from = position * COUNT_PER_PAGE;
		// The last page may be short: page 2 of 17 programs covers indices 16 to 17, one cell.
		int to = Math.min(from + COUNT_PER_PAGE, mPrograms.size());
		page.gridviewLogo.setAdapter(new ProgramAdapter(mPrograms.subList(from, to)));
		container.addView(page.getRoot());
		// The root is returned as the page key that isViewFromObject and destroyItem rely on.
		return page.getRoot();
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	private class ProgramAdapter extends ArrayAdapter<ProgramPojo> {

		ProgramAdapter(List<ProgramPojo> programs) {
			// getView below builds every cell itself, so the ArrayAdapter's own layout id is not
			// used here.
			super(mContext, -1, programs);
		}

		@NonNull
		@Override
		public View getView(int position, View convertView, @NonNull ViewGroup parent) {
			// A recycled cell is rebound instead of inflated again.
			CellProgramItemBinding cell = convertView == null
					? CellProgramItemBinding.inflate(mInflater, parent, false)
					: CellProgramItemBinding.bind(convertView);
			final ProgramPojo program = getItem(position);

			Glide.with(mContext)
					.load(program.image2)
					.apply(RequestOptions.circleCropTransform())
					.into(cell.imgProgramChooser);
			cell.txtProgramChooserTitle.setText(program.title);
			// Hidden on every bind, recycled cells included.
			cell.layoutProgramChooserMask.setVisibility(View.GONE);
			cell.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Map<String, String> params = new HashMap<>();
					params.put(Defines.OUT_ID, program.id);
					// The cast needs the constructor's context to be an Activity.
					ActivityUtils.startDefaultActivity((Activity) mContext, ProgramProductsFragment.class, program.title, params);
				}
			});
			return cell.getRoot();
		}
	}
}
