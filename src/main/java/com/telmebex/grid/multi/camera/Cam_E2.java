/*
 * Second screen of layout e: fills cell 2, then opens Cam_E3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_E2 extends GridCamActivity {
	public Cam_E2() {
		super(R.layout.activity_layout_e, 2, Cam_E3.class);
	}
}
