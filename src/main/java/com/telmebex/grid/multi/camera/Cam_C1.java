/*
 * First screen of layout c: fills cell 1, then opens Cam_C2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_C1 extends GridCamActivity {
	public Cam_C1() {
		super(R.layout.activity_layout_c, 1, Cam_C2.class);
	}
}
