/*
 * Second screen of layout c: fills cell 2, then opens Cam_C3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_C2 extends GridCamActivity {
	public Cam_C2() {
		super(R.layout.activity_layout_c, 2, Cam_C3.class);
	}
}
