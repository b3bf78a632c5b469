/*
 * Third step of a multi-shot capture screen. It shows the first pictures from the "PicList0" and
 * "PicList1" extras beside a live camera preview, and lets the user toggle auto flash, switch
 * between back and front cameras and take a picture. A capture is decoded at reduced size, rotated
 * to portrait and handed to SaveImageTask, which writes a JPEG under the app-name temp folder off
 * the UI thread. If the write succeeds, the task passes the new path and both incoming lists to
 * Cam_L4; if it fails, it restarts the preview. onResume opens the camera and starts the preview,
 * and onPause stops and releases it, so every handler must check camera3 for null.
 */
package com.telmebex.grid.multi.camera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class Cam_L3 extends Activity implements View.OnClickListener{

	/**
	 * The file written by the last save; doInBackground sets it and onPostExecute passes it to the
	 * media scanner.
	 */
	File outFile;
	int numCams;
	String packageName;
	int w, h;
	static int camId;
	
	/**
	 * Paths of saved captures. It is non-empty once a save succeeded, which onPostExecute reads as
	 * success and onResume uses to keep the capture button disabled.
	 */
	ArrayList<String> strlist = new ArrayList<String>();
	/**
	 * Both lists are replaced in onCreate by the intent extras and forwarded unchanged to Cam_L4.
	 */
	ArrayList<String> picpath = new ArrayList<String>();
	ArrayList<String> picpath1 = new ArrayList<String>();

	int reqWidth, reqHeight;

	static boolean isfrontcamera;
	boolean isCameraFlash;

	/**
	 * True only while this screen has set the flash to "auto"; switching to the front camera
	 * clears it.
	 */
	boolean autoFlashMode = false;

	Button btnSwitchCamera;
	Button buttonClick;

	Button btnAutoFlash;

	Display displaydevice;

	DisplayMetrics met;

	static Display display;

	Activity act;
	Context ctx;

	ImageView iv_trans_one, iv_trans_two, iv_trans_three;

	Camera camera3 ;

	Preview preview3;

	Camera.Parameters params;

	Bitmap bmp, Bit1, Bit2, Bit3;
	
	static boolean flag = true;
	
	private boolean cameraFront = false;

	

	/**
	 * inSampleSize 2 halves each side of the decoded JPEG, e.g. 3264x2448 becomes 1632x1224, a
	 * quarter of the pixels.
	 */
	BitmapFactory.Options opts;
	File[] listFiles;
	File dirfold = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "MyMultiCam" + "/");
	/**
	 * Index of the camera currently open, compared with camFront (1) and camBack (0), the facing
	 * constants used here directly as camera indices.
	 */
	int camID = 0;
	int camFront = Camera.CameraInfo.CAMERA_FACING_FRONT, camBack = Camera.CameraInfo.CAMERA_FACING_BACK;
	
	Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
	
	/**
	 * Neither this nor rawCallback does any work; they are passed only to takePicture, and
	 * jpegCallback handles the result.
	 */
	Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback()
	{

		@Override
		public void onShutter()
		{
		}
	};
	Camera.PictureCallback rawCallback = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packageName = getResources().getString(R.string.app_name);

		ctx = this;
		act = this;

		opts = new BitmapFactory.Options();
	opts.inSampleSize = 2;
		// Remove notification bar
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_layout_l);

		met = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(met);

		h = met.heightPixels;
		w = met.widthPixels;

		iv_trans_one = (ImageView) findViewById(R.id.iv_trans_one);
		iv_trans_two = (ImageView) findViewById(R.id.iv_trans_two);
		iv_trans_three = (ImageView) findViewById(R.id.iv_trans_three);

		Intent intent = getIntent();

		picpath = intent.getStringArrayListExtra("PicList0");
		picpath1 = intent.getStringArrayListExtra("PicList1");

		// The intent must carry both lists with at least one path each; only element 0 is shown,
		// and a missing or empty list makes get(0) fail.
		Bit1 = BitmapFactory.decodeFile(picpath.get(0).trim());
		iv_trans_one.setImageBitmap(Bit1);

		Bit2 = BitmapFactory.decodeFile(picpath1.get(0).trim());
		iv_trans_two.setImageBitmap(Bit2);

		// The device-wide flash feature gates the flash button here and again when switching
		// cameras.
		isCameraFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

		preview3 = new Preview(this, (SurfaceView) findViewById(R.id.surfaceView3));
		// Fills rl_surface3; the camera is attached later through setCamera and refreshCamera.
		preview3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		((RelativeLayout) findViewById(R.id.rl_surface3)).addView(preview3);
		preview3.setKeepScreenOn(true);

		buttonClick = (Button) findViewById(R.id.btnCapture);
		buttonClick.setOnClickListener(this);

		btnSwitchCamera = (Button)findViewById(R.id.btnCamToggle);
		btnSwitchCamera.setOnClickListener(this);

		btnAutoFlash = (Button) findViewById(R.id.btnAutoFlash);
		btnAutoFlash.setOnClickListener(this);

		if (!isCameraFlash) {

			btnAutoFlash.setEnabled(false);
			
		}
	
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btnAutoFlash:

			if (camera3 == null) break;
			params =  camera3.getParameters();
			String mode =  params.getFlashMode();

			// When off, "auto" is set only if the camera does not already report it; if it does,
			// nothing changes and autoFlashMode stays false, so the next tap tries again.
			if (autoFlashMode == false) {

				if (!mode.equalsIgnoreCase("auto")) {

					params.setFlashMode("auto");
					 camera3.setParameters(params);
					
					// Parameters are set first, then the preview is refreshed with the
					// reconfigured camera.
					preview3.refreshCamera( camera3);
					
					Toast.makeText(ctx, "Auto Flash Mode On", Toast.LENGTH_SHORT).show();
					autoFlashMode = true;
					btnAutoFlash.setBackgroundResource(R.drawable.flashlight_on);
				}
			} else {

				if (autoFlashMode == true ) {

				
						params.setFlashMode("off");
						 camera3.setParameters(params);
						preview3.refreshCamera( camera3);
						Toast.makeText(ctx, "Auto Flash Mode OFF", Toast.LENGTH_SHORT).show();
						btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
						autoFlashMode = false;
					
				}
			}

			break;
		case R.id.btnCamToggle:

		if(camID == camFront)
		{
			camID = camBack;
				
				// The legacy API opens a camera exclusively, so the old one is released before
				// Camera.open; opening first would throw a RuntimeException.
				if ( camera3 != null)
				{
					// release camera
					 camera3.release();
					 camera3 = null;

					// open next the camera
					 camera3 = Camera.open(camID);
					preview3.refreshCamera( camera3);
					// Back camera: the flash button follows the device's flash support.
					btnAutoFlash.setEnabled(isCameraFlash);
					
					// The display angle depends on the new camera's sensor orientation and facing,
					// so it is recomputed after every switch.
					setCameraDisplayOrientation(act, camID,  camera3);
				}
		}
		else if (camID == camBack && Camera.getNumberOfCameras() > camFront)
		{
			// Only a device with a second camera has a front camera to switch to.
			camID = camFront;
			if ( camera3 != null)
			{
				// release camera
				 camera3.release();
				 camera3 = null;

				// open next the camera
				 camera3 = Camera.open(camID);
				 
				 // Front camera: auto flash is turned off and the flash button disabled until the
				 // back camera is chosen again.
				 params =  camera3.getParameters();
					if (autoFlashMode == true) {
						
						params.setFlashMode("off");
						 camera3.setParameters(params);
						Toast.makeText(ctx, "Auto Flash Mode OFF", Toast.LENGTH_SHORT).show();
						autoFlashMode = false;
					}
					btnAutoFlash.setEnabled(false);
					btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
				preview3.refreshCamera( camera3);
				setCameraDisplayOrientation(act, camID,  camera3);
			}
		}
			break;
		case R.id.btnCapture:
			
		
			// camera3 is null whenever onResume failed to open a camera, and then there is
			// nothing to capture with. One capture at a time: takePicture fails while one runs.
			if (camera3 != null) {
				buttonClick.setEnabled(false);
				camera3.takePicture(shutterCallback, rawCallback, jpegCallback);
			}
			break;

		default:
			break;
		}

	}
	
	Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {
			
						// rotate Image
					
				bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
				Matrix mtrx = new Matrix();
			// The front frame is turned 270 degrees and the back frame 90, giving a portrait
			// image: a 1632x1224 decode becomes 1224x1632.
			if(camID == camFront)
			{
				mtrx.postRotate(270);
			
			}
			else
				mtrx.postRotate(90);
			
				int wi = bmp.getWidth();
				int he = bmp.getHeight();
				
				// filter=true smooths the rotation; the result is a new bitmap.
				Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, wi, he, mtrx, true);
				System.gc();
				new SaveImageTask().execute(rotatedBitmap);
				// The preview is left stopped after a capture, because the save task moves on to
				// Cam_L4; only a failed save restarts it.
				camera3.stopPreview();
				Log.d("main", "onPictureTaken - jpeg");
				Toast.makeText(ctx,"Picture saving..", Toast.LENGTH_LONG).show();
		}
	}; 
	/**
	 * onPreExecute shows a non-cancelable dialog on the UI thread, doInBackground writes the
	 * bitmap, and onPostExecute either re-enables capture or moves on to Cam_L4.
	 */
	private class SaveImageTask extends AsyncTask<Bitmap, Void, Void>
	{
		ProgressDialog pd;
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(Cam_L3.this);
			LayoutInflater inflater = Cam_L3.this.getLayoutInflater();
	        View v = inflater.inflate(R.layout.applist_progress_dialog, null);
			pd.show();
			pd.setContentView(v);
			pd.setCancelable(false);
		}
		
		@Override
		protected Void doInBackground(Bitmap... data)
		{
			FileOutputStream outStream = null;
			try
			{

				// Write to SD Card
				File sdCard = Environment.getExternalStorageDirectory();
				// External storage, then the app name, then temp; mkdirs creates missing parents,
				// and its result is not checked.
				File dir = new File(sdCard.getAbsolutePath() + "/" + packageName + "/temp");
				dir.mkdirs();

				// generating Image Rand number
				Random generator = new Random();
				// n is in 0..999, so names run from Img_0.jpg to Img_999.jpg.
				int n = generator.nextInt(1000);
				// Image Name
				String fileName = "Img_" + n + ".jpg";
			
				
				outFile = new File(dir, fileName);
				outStream = new FileOutputStream(outFile);
				// Quality 100 is the highest JPEG setting.
				data[0].compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				outStream.flush();
				outStream.close();

				Log.d("main", "onPictureTaken - wrote bytes: " 
				+ data.length + " to " + outFile.getAbsolutePath());

				// Reached only after the write and close succeeded; an exception skips it and
				// leaves strlist empty, which onPostExecute treats as failure.
				strlist.add(outFile.getAbsolutePath());

				
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			return null;
		}
		 @Override
        protected void onPostExecute(Void result) {
		if (strlist.isEmpty()) {
			// The picture could not be written: say so and let it be taken again.
			pd.dismiss();
			Toast.makeText(ctx, "Picture not saved", Toast.LENGTH_LONG).show();
			if (camera3 != null) resetCam2();
			buttonClick.setEnabled(true);
			return;
		}
		// Only reached after a successful save, so outFile points at the new picture.
		refreshGallery(outFile);
			
			Intent itty = new Intent(getBaseContext(), Cam_L4.class);
			
			// Cam_L4 receives the new capture under "PicList2" and both earlier lists under their
			// original keys.
			itty.putStringArrayListExtra("PicList2", strlist);
			itty.putStringArrayListExtra("PicList1", picpath1);
			itty.putStringArrayListExtra("PicList0", picpath);
			// Clearing the task means Back from Cam_L4 does not return to this screen.
			itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(itty);
			pd.dismiss();
		 }
		 }

	protected void onResume() {
		super.onResume();
		// A capture that a pause cut short may be taken again; a saved one has moved on.
		buttonClick.setEnabled(strlist.isEmpty());
		
		numCams = Camera.getNumberOfCameras();
		if(numCams > 0){
			try{
		        // Only the camera with the highest index is inspected. camBack (0) is opened either
		        // way; a back camera there means the device has no front camera after it.
		        numCams--;
		        Camera.getCameraInfo(numCams, cameraInfo);
		        if(cameraInfo.facing==Camera.CameraInfo.CAMERA_FACING_BACK)
				{
		        	camID=camBack;
				}
		        else{
					camID=camBack;
					if(isCameraFlash==false)
					{
						btnAutoFlash.setEnabled(false);
					}
					else
					{
						btnAutoFlash.setEnabled(true);
					}
				}
		        preview3.invalidate();
				 // Camera.open throws a RuntimeException when the camera is in use or unavailable;
				 // the catch below shows a toast and leaves camera3 null, which the click handlers
				 // check.
				 camera3 = Camera.open(camID);
				 setCameraDisplayOrientation(act, camID,  camera3);
				 // Starts the preview, then hands the camera to the Preview view.
				 resetCam();
				 
			}catch(RuntimeException e){
				Toast.makeText(ctx, getString(R.string.camera_not_found1), Toast.LENGTH_LONG).show(); 
			}
		}
		
		
	}

	protected void onPause() {
		// The order is stop preview, detach from Preview, release, then null, so later handlers
		// see no camera.
		if (camera3 != null) {
			 camera3.stopPreview();
			preview3.setCamera(null);
			 camera3.release();
			 camera3 = null;
		}
		super.onPause();
	}
	
	@SuppressWarnings("deprecation")
	private void releasecamera3() {
		// stop and release camera
		if ( camera3 != null) {
			 camera3.release();
			 camera3 = null;
		}
	}

	/**
	 * Sets the preview angle from the sensor orientation and screen rotation. Front: sensor 270
	 * and rotation 0 give (270+0)%360=270, mirrored to (360-270)%360=90. Back: sensor 90 and
	 * ROTATION_90 give (90-90+360)%360=0.
	 */
	@SuppressWarnings("deprecation")
	public static void setCameraDisplayOrientation(Activity activity,
			int cameraId, Camera camera) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		default:
			break;
		}

		int result;
		if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
		{
			result = (info.orientation + degrees) % 360;
			// Front images are mirrored, so the summed angle is negated modulo 360.
			result = (360 - result) % 360;
		}
		else{
		     // Adding 360 keeps the difference non-negative before the modulo.
		     result = (info.orientation - degrees + 360) % 360;   
		    }
		camera.setDisplayOrientation(result);
	}
	private void resetCam() {
		 camera3.startPreview();
		preview3.setCamera( camera3);
	}

	/**
	 * Same steps as resetCam; it is used after a failed save to restart the stopped preview.
	 */
	private void resetCam2() {
		 camera3.startPreview();
		preview3.setCamera( camera3);
	}

	/**
	 * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the file URI so the media scanner indexes
	 * that path.
	 */
	private void refreshGallery(File file) {

		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);

	}

	/**
	 * Finishes this screen and starts MainActivity in a cleared task, so Back leaves the whole
	 * capture sequence.
	 */
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();

		Intent itty = new Intent(getBaseContext(), MainActivity.class);
		itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(itty);
		finish();
	}

	/**
	 * Deletes each file in dirfold whose name starts with "Img_", then asks the media scanner to
	 * rescan each path and the folder.
	 */
	private void deleteLocalFile() {
		if (dirfold != null) {

			listFiles = dirfold.listFiles(new MyFileNameFilter("Img_"));
			for (File fd : listFiles) {

				if (fd.exists()) {
					fd.delete();

				}
				MediaScannerConnection.scanFile(this,new String[] { fd.getAbsolutePath() },
						new String[] { "image/jpg" }, null);

				refreshGallery(dirfold);
			}

		}
	}

	/**
	 * Accepts names that begin with the prefix; the match is case-sensitive and ignores the
	 * directory.
	 */
	public static class MyFileNameFilter implements FilenameFilter {
		private String prefix;

		public MyFileNameFilter(String prefix) {
			this.prefix = prefix;
		}@Override  
		public boolean accept(File dir, String name) {
			return name.startsWith(prefix);
		}
	}
}
