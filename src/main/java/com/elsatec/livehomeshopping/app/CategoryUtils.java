/*
 * Returns true only for category codes H01, H11 and H12; categoryId must be non-null.
 */
package com.elsatec.livehomeshopping.app;

public class CategoryUtils {
	public static boolean is2DanCategory(String categoryId){
		return categoryId.equals("H01") 
				|| categoryId.equals("H11")
				|| categoryId.equals("H12");
	}
}
