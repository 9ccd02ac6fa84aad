/*
 * Supplies a base RecyclerView adapter over a list of items, built from either an Activity or a
 * Fragment. For each position, onBindViewHolder looks up the item and hands it to the holder's
 * final bind method. bind stores the position and item, then calls the initView and bindView
 * hooks, in that order. Subclasses create the holders and fill those hooks. A serializable model
 * base carries a view type for adapters that mix layouts.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.List;

/**
 * RecyclerView 공통 Adapter.
 */
public abstract class AbstractRecyclerAdapter<T> extends RecyclerView.Adapter {

	/**
	 * May be null; getItemCount then reports zero items.
	 */
	protected List<T> mObjects;
	protected LayoutInflater mInflater;
	protected Context mContext;
	protected Activity mActivity;
	protected Fragment mFragment;

	public AbstractRecyclerAdapter(Activity context, List<T> objects) {
		mActivity = context;
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mObjects = objects;
	}

	/**
	 * The activity, context and inflater are read from the fragment when the adapter is built, so
	 * the fragment is expected to be attached at that point.
	 */
	public AbstractRecyclerAdapter(Fragment fragment, List<T> objects) {
		mFragment = fragment;
		mActivity = fragment.getActivity();
		mContext = fragment.getContext();
		mInflater = LayoutInflater.from(fragment.getContext());
		mObjects = objects;
	}

	/**
	 * Every holder the subclass creates must extend AbstractRecyclerViewHolder, or this cast
	 * throws ClassCastException.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		//noinspection unchecked
		((AbstractRecyclerViewHolder<T>) holder).bind(position, getItem(position));
	}

	public T getItem(int position) {
		return mObjects.get(position);
	}

	@Override
	public int getItemCount() {
		return mObjects != null ? mObjects.size() : 0;
	}

	/**
	 * Mutates the caller's list directly. The range-change notice makes the later rows rebind,
	 * which refreshes the mPosition stored in each holder: removing index 2 of 5 shifts the old
	 * items 3 and 4 down to 2 and 3.
	 */
	public void removeItem(int position) {
		mObjects.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, getItemCount());
	}

	/**
	 * Scans linearly and returns the first matching position, or -1 when no item matches or the
	 * list is empty.
	 */
	public int getIndexOfViewType(int viewType) {
		for (int i = 0; i < getItemCount(); i++) {
			if (getItemViewType(i) == viewType) {
				return i;
			}
		}

		return -1;
	}

	public static abstract class AbstractRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

		protected T mItem;
		protected int mPosition;

		public AbstractRecyclerViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}

		/**
		 * Final, so subclasses customise binding only through the two hooks; initView runs before
		 * bindView on every rebind.
		 */
		public final void bind(int position, T item) {
			mPosition = position;
			mItem = item;

			initView();
			bindView(position, item);
		}

		protected T getItem() {
			return mItem;
		}

		/**
		 * view를 초기화합니다.
		 */
		protected void initView() {

		}

		/**
		 * 데이터를 binding합니다.
		 *
		 * @param position Data position
		 * @param item     Data object
		 */
		protected void bindView(int position, T item) {

		}
	}

	/**
	 * Footer item view holder
	 */
	public static class FooterItemViewHolder extends AbstractRecyclerViewHolder {

		public FooterItemViewHolder(final Activity context, View view) {
			super(view);
		}
	}

	/**
	 * Space item view holder
	 */
	public static class SpaceItemViewHolder extends AbstractRecyclerViewHolder {

		public SpaceItemViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * RecyclerModel carrying a view type
	 */
	public static abstract class AbstractRecyclerModel implements Serializable {

		/**
		 * Stays 0 until setViewType is called.
		 */
		protected int mViewType;

		public void setViewType(int viewType) {
			mViewType = viewType;
		}

		public int getViewType() {
			return mViewType;
		}
	}
}
