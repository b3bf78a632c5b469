/*
 * Exposes two public static bitmap slots that any class can read or overwrite.
 */
package com.telmebex.grid.multi.camera;

import android.graphics.Bitmap;

public class Utils {

	/**
	 * Both start null until some caller assigns them.
	 */
	public static Bitmap bmp,tempbitmap;

}
