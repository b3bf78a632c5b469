/*
 * Third screen of layout k: fills cell 3, then opens Cam_K4.
 */
package com.telmebex.grid.multi.camera;

public class Cam_K3 extends GridCamActivity {
	public Cam_K3() {
		super(R.layout.activity_layout_k, 3, Cam_K4.class);
	}
}
