/*
 * Last screen of layout e: fills cell 3 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_E3 extends GridCamActivity {
	public Cam_E3() {
		super(R.layout.activity_layout_e, 3, null);
	}
}
