/*
 * Caches child views of a container so repeated lookups by id skip findViewById. hold keeps a
 * SparseArray of views as the container's tag, while find always searches.
 */
package com.shop;

import android.util.SparseArray;
import android.view.View;

/**
 * findViewById优化
 */
public class ViewFindUtils {
	
	/**
	 * View的子View获取，可节省findviewById耗时操作
	 */
	public static <T extends View> T hold(View contentView, int rid) {
		// The container's tag must be unused or already this holder, because any other tag object
		// fails this cast.
		SparseArray<View> viewHolder = (SparseArray<View>) contentView.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<>();
			contentView.setTag(viewHolder);
		}

		View childView = viewHolder.get(rid);
		if (childView == null) {
			childView = contentView.findViewById(rid);
			viewHolder.put(rid, childView);
		}

		return (T) childView;
	}
	
	//直接调用findViewById，不做缓存
	public static <T extends View> T find(View contentView, int rid) {
		return contentView.findViewById(rid);
	}
}
