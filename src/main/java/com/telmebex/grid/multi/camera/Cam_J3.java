/*
 * Third screen of layout j: fills cell 3, then opens Cam_J4.
 */
package com.telmebex.grid.multi.camera;

public class Cam_J3 extends GridCamActivity {
	public Cam_J3() {
		super(R.layout.activity_layout_j, 3, Cam_J4.class);
	}
}
