/*
 * Last screen of layout g: fills cell 3 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_G3 extends GridCamActivity {
	public Cam_G3() {
		super(R.layout.activity_layout_g, 3, null);
	}
}
