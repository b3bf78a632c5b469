/*
 * First screen of layout k: fills cell 1, then opens Cam_K2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_K1 extends GridCamActivity {
	public Cam_K1() {
		super(R.layout.activity_layout_k, 1, Cam_K2.class);
	}
}
