/*
 * Second screen of layout k: fills cell 2, then opens Cam_K3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_K2 extends GridCamActivity {
	public Cam_K2() {
		super(R.layout.activity_layout_k, 2, Cam_K3.class);
	}
}
