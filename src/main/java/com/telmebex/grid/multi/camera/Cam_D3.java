/*
 * Last screen of layout d: fills cell 3 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_D3 extends GridCamActivity {
	public Cam_D3() {
		super(R.layout.activity_layout_d, 3, null);
	}
}
