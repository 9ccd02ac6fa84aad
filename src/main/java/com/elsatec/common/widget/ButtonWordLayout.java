package com.elsatec.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An image button whose art is a placeholder (its first child) and the word shown on it (its
 * second child, which takes no tap). The word sits on the button, whatever margins the code gives
 * it, and shows, hides and goes with it, whatever visibility the code gives it.
 */
public class ButtonWordLayout extends FrameLayout {

	public ButtonWordLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Synced before measuring, so a GONE button makes the word GONE too and it takes no space.
		showWordWithButton();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		View button = getChildAt(0);
		View word = getChildAt(1);
		// Centres the word on the button's laid-out bounds, overriding the FrameLayout position;
		// e.g. button 0 to 200 and word 80 wide gives x = 60.
		int x = (button.getLeft() + button.getRight() - word.getMeasuredWidth()) / 2;
		int y = (button.getTop() + button.getBottom() - word.getMeasuredHeight()) / 2;
		word.layout(x, y, x + word.getMeasuredWidth(), y + word.getMeasuredHeight());
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		showWordWithButton();
		super.dispatchDraw(canvas);
	}

	private void showWordWithButton() {
		// Needs at least two children.
		getChildAt(1).setVisibility(getChildAt(0).getVisibility());
	}
}
