/*
 * Last screen of layout f: fills cell 3 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_F3 extends GridCamActivity {
	public Cam_F3() {
		super(R.layout.activity_layout_f, 3, null);
	}
}
