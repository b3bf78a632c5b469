/*
 * Last screen of layout a: fills cell 2 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_A2 extends GridCamActivity {
	public Cam_A2() {
		super(R.layout.activity_layout_a, 2, null);
	}
}
