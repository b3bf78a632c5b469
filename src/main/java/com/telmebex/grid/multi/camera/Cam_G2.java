/*
 * Second screen of layout g: fills cell 2, then opens Cam_G3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_G2 extends GridCamActivity {
	public Cam_G2() {
		super(R.layout.activity_layout_g, 2, Cam_G3.class);
	}
}
