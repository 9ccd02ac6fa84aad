package com.elsatec.livehomeshopping.widget;

/**
 * Told when TagsEditText gains a tag, or when the user removes one with its clear button.
 */
public interface TagsListener {

	/**
	 * Receives the new tag's text; a removal reports its index instead.
	 */
	void onTagCreated(String tag);

	/**
	 * @param position index the removed tag had
	 */
	void onTagRemoved(int position);
}
