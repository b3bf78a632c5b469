/*
 * Last screen of layout k: fills cell 4 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_K4 extends GridCamActivity {
	public Cam_K4() {
		super(R.layout.activity_layout_k, 4, null);
	}
}
