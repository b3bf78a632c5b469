/*
 * First screen of layout e: fills cell 1, then opens Cam_E2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_E1 extends GridCamActivity {
	public Cam_E1() {
		super(R.layout.activity_layout_e, 1, Cam_E2.class);
	}
}
