package com.elsatec.common.widget;

/**
 * Short name for {@link ViewFinder}: P.v(root, id), P.setText(root, id, text) and so on, also
 * usable as static imports.
 */
public final class P extends ViewFinder {

	/**
	 * Not instantiable; only its inherited static members are used.
	 */
	private P() {
	}
}
