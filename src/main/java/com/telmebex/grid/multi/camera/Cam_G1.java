/*
 * First screen of layout g: fills cell 1, then opens Cam_G2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_G1 extends GridCamActivity {
	public Cam_G1() {
		super(R.layout.activity_layout_g, 1, Cam_G2.class);
	}
}
