/*
 * Last screen of layout i: fills cell 4 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_I4 extends GridCamActivity {
	public Cam_I4() {
		super(R.layout.activity_layout_i, 4, null);
	}
}
