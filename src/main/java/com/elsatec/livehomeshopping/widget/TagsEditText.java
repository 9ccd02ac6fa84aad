package com.elsatec.livehomeshopping.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.beldalor.livehomeshopping.databinding.ItemTagBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box made of tag chips (layout item_tag: the tag's text and a clear button) followed by a
 * text field. The search text is the tags and the typed text joined by spaces.
 */
public class TagsEditText extends LinearLayout {

	private final List<String> mTags = new ArrayList<>();
	private final EditText mEditText;
	private TagsListener mTagsListener;

	public TagsEditText(Context context) {
		this(context, null);
	}

	public TagsEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		mEditText = new EditText(context);
		mEditText.setBackground(null);
		mEditText.setSingleLine(true);
		mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		addView(mEditText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnTagChangeListener(TagsListener listener) {
		mTagsListener = listener;
	}

	/**
	 * The text field after the tags.
	 */
	public EditText getTextEdit() {
		return mEditText;
	}

	public void setHint(String hint) {
		mEditText.setHint(hint);
	}

	/**
	 * Puts text in the text field; tags are left as they are.
	 */
	public void setText(String text) {
		mEditText.setText(text);
	}

	/**
	 * The tags and the typed text, joined by single spaces.
	 */
	public String getText() {
		List<String> words = new ArrayList<>(mTags);
		// Tags are trimmed in createTag and the typed text is trimmed here. For example, tags 사과
		// and 부사 with " 가격 " give "사과 부사 가격".
		String typed = mEditText.getText().toString().trim();
		if (!typed.isEmpty()) {
			words.add(typed);
		}
		return TextUtils.join(" ", words);
	}

	public int getTagsCount() {
		return mTags.size();
	}

	/**
	 * The last tag, or "" without tags.
	 */
	public String getLastTagName() {
		return mTags.isEmpty() ? "" : mTags.get(mTags.size() - 1);
	}

	/**
	 * The tags a refinement was added to: every tag but the last, joined by spaces; a single tag
	 * is its own parent; "" without tags.
	 */
	public String getParentTagsName() {
		if (mTags.size() <= 1) {
			return getLastTagName();
		}
		// For example, tags 과일, 사과, 부사 give "과일 사과".
		return TextUtils.join(" ", mTags.subList(0, mTags.size() - 1));
	}

	/**
	 * Adds a tag after the others; blank text adds nothing.
	 */
	public void createTag(String tag) {
		final String name = tag == null ? "" : tag.trim();
		if (name.isEmpty()) {
			return;
		}
		// The tag is inflated unattached so that it can be placed before the text field.
		final ItemTagBinding binding = ItemTagBinding.inflate(LayoutInflater.from(getContext()), this, false);
		binding.txtTag.setText(name);
		binding.imgClear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index is looked up at click time because earlier tags may have been removed
				// since this one was made.
				int position = indexOfChild(binding.getRoot());
				removeTagAt(position);
				if (mTagsListener != null) {
					// Passes the position the tag had before removal.
					mTagsListener.onTagRemoved(position);
				}
			}
		});
		// Tags fill child indexes 0 to n-1 and the text field stays last. A tag's view index is
		// therefore its index in mTags, which removeTagAt relies on.
		addView(binding.getRoot(), mTags.size());
		mTags.add(name);
		if (mTagsListener != null) {
			mTagsListener.onTagCreated(name);
		}
	}

	/**
	 * Turns the typed text, if any, into a tag and empties the text field.
	 */
	public void done() {
		String typed = mEditText.getText().toString();
		// The field is emptied before the tag is made, so onTagCreated sees it empty.
		mEditText.setText("");
		createTag(typed);
	}

	/**
	 * Removes the last tag without telling the listener.
	 */
	public void deleteLastTag() {
		if (!mTags.isEmpty()) {
			removeTagAt(mTags.size() - 1);
		}
	}

	/**
	 * Removes every tag and the typed text without telling the listener.
	 */
	public void deleteAll() {
		while (!mTags.isEmpty()) {
			removeTagAt(mTags.size() - 1);
		}
		mEditText.setText("");
	}

	/**
	 * Puts the focus on the text field and brings up the keyboard for it.
	 */
	public void showKeyword() {
		mEditText.requestFocus();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	private void removeTagAt(int position) {
		// The list and the views are removed together to keep their indexes aligned.
		mTags.remove(position);
		removeViewAt(position);
	}
}
