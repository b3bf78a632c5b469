/*
 * Shows the first picture from the PicList0 extra as an overlay above a live camera preview, lets
 * the user toggle auto flash and switch between back and front cameras, and takes one photo. The
 * camera is opened in onResume and released in onPause, so camera2 is non-null only between a
 * successful open and the next pause, and each button handler checks for that. A capture runs
 * jpegCallback, which shrinks and rotates the JPEG and hands it to SaveImageTask. That task writes
 * the file off the UI thread and, on success, starts Cam_L3 with both the incoming and the new
 * path lists. strlist is shared by the task and the UI thread and also marks whether a capture is
 * done.
 */
package com.telmebex.grid.multi.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class Cam_L2 extends Activity implements View.OnClickListener
{
    private boolean cameraFront = false;
	File outFile;
	Context ctx;
    Activity act;
	Button buttonClick,btnSwitchCamera,btnAutoFlash;
	Preview preview2;
	DisplayMetrics met;
	static Display display;
	Display displaydevice;
	static boolean isfrontcamera;
	static boolean flag=true;
	
	int w,h,reqWidth,reqHeight;
	int numCams;
    /**
     * Absolute paths of pictures saved here, filled only by SaveImageTask; it stays empty until a
     * save succeeds, and onResume and onPostExecute test that to decide whether capturing may
     * continue.
     */
    ArrayList<String> strlist = new ArrayList<String>();
    /**
     * Replaced in onCreate by the PicList0 list from the starting intent and passed on unchanged
     * to Cam_L3.
     */
    ArrayList<String> picpath = new ArrayList<String>();
	Camera camera2;
	/**
	 * Starts at 0, the back-facing constant; it records which camera camera2 is, and jpegCallback
	 * reads it to choose the rotation.
	 */
	int camID=0;
	int camFront=Camera.CameraInfo.CAMERA_FACING_FRONT;
	int camBack=Camera.CameraInfo.CAMERA_FACING_BACK;
	Bitmap bmp,Bit1,Bit2;
	Camera.Parameters params;
	boolean isCameraFlash=false;
	/**
	 * Tracks whether this screen has put the flash in auto; it is forced back to false whenever
	 * the front camera is chosen.
	 */
	boolean autoFlashMode=false;
    ImageView iv_trans_one,iv_trans_two;
    String packageName;
	BitmapFactory.Options opts;

	Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

	 @Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
            packageName= getResources().getString(R.string.app_name);
			ctx=this;
            act=this;
			opts = new BitmapFactory.Options();
			// Used only in jpegCallback: each decode returns half the width and half the height,
			// so a 4000x3000 JPEG becomes a 2000x1500 bitmap, a quarter of the pixels.
			opts.inSampleSize = 2;


	       
	    	 getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    	    // FLAG_FULLSCREEN  to hide status bar
	    	 setContentView(R.layout.activity_layout_l);
			met = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(met);
			h=met.heightPixels;
			w=met.widthPixels;

		   iv_trans_one = (ImageView)findViewById(R.id.iv_trans_one);
           iv_trans_two = (ImageView)findViewById(R.id.iv_trans_two);

		   // The starting intent must carry PicList0 with at least one path; a missing or empty
		   // list throws on the next line.
		   picpath=getIntent().getStringArrayListExtra("PicList0");
		   Log.i("main","0"+picpath.get(0).trim());

		    Bit1= BitmapFactory.decodeFile(picpath.get(0).trim());
             iv_trans_one.setImageBitmap(Bit1);

	        // Check for the camera flash;
			isCameraFlash=getApplicationContext().getPackageManager().
			        hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
			
	    	/*       Camera surface View        */
	          preview2 = new Preview(this,(SurfaceView)findViewById(R.id.surfaceView2));
	          preview2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
	        RelativeLayout rlPreview=(RelativeLayout) findViewById(R.id.rl_surface2);
	        rlPreview.addView(preview2);
	        preview2.setKeepScreenOn(true);

	        // click button
	        buttonClick = (Button) findViewById(R.id.btnCapture);
	        buttonClick.setOnClickListener(this);
	      
	        //switch camera
	        btnSwitchCamera=(Button)findViewById(R.id.btnCamToggle);
	        btnSwitchCamera.setOnClickListener(this);
	        
	        //AutoFlashMode
	        
	        btnAutoFlash=(Button)findViewById(R.id.btnAutoFlash);
	        btnAutoFlash.setOnClickListener(this);

			// Without a flash unit the button stays disabled; the camera toggle later re-enables
			// it only from this same flag.
			if(!isCameraFlash) 
			{
				btnAutoFlash.setEnabled(false);
			}
	        
	    }

	@Override
	public void onClick(View v) 
	{
		
		switch(v.getId())
		{
		
		case R.id.btnAutoFlash:
			
			// toggle auto flash mode
			if(camera2==null) break;
			params=camera2.getParameters();
			String mode=params.getFlashMode();
			// When autoFlashMode is false but the camera already reports auto, nothing changes, so
			// the next press again tries to turn auto on.
			if (autoFlashMode==false) 
			{
				if (!mode.equalsIgnoreCase("auto")) 
				{
					params.setFlashMode("auto");
					camera2.setParameters(params);
					preview2.refreshCamera(camera2);
					Toast.makeText(ctx,"Auto Flash Mode On",Toast.LENGTH_SHORT).show();
					autoFlashMode=true;
					btnAutoFlash.setBackgroundResource(R.drawable.flashlight_on);
					

				}
			} 
			else if(autoFlashMode==true) 
			{
				params.setFlashMode("off");
				camera2.setParameters(params);
				preview2.refreshCamera(camera2);
				Toast.makeText(ctx,"Auto Flash Mode OFF",Toast.LENGTH_SHORT).show();
				
				btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
				autoFlashMode=false;
				
			}
			break;
			
		case R.id.btnCamToggle:
			
			// switch camera option
				
			if (camID==camFront) 
				{
					camID=camBack;
					
					
					if (camera2 != null) 
					{
						camera2.release();
						camera2 = null;
						camera2=Camera.open(camID);	
					
						preview2.refreshCamera(camera2);
						btnAutoFlash.setEnabled(isCameraFlash);
		
						setCameraDisplayOrientation(act,camID,camera2);
					
					}
					break;
				} 
				else if(camID==camBack && Camera.getNumberOfCameras()>camFront) 
				{
					// Only a device with a second camera has a front camera to switch to.
					
					camID=camFront;
					if (camera2 != null) 
					{
						camera2.release();
						camera2 = null;
						camera2=Camera.open(camID);	
						params=camera2.getParameters();
						
						// Switching auto off here keeps autoFlashMode in step with the button,
						// which is disabled for the front camera just below.
						if (autoFlashMode==true) 
						{
							params.setFlashMode("off");
							camera2.setParameters(params);
							Toast.makeText(ctx,"Auto Flash Mode OFF",Toast.LENGTH_SHORT).show();
							autoFlashMode=false;
							
							
						}
						
						btnAutoFlash.setEnabled(false);
						btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
						
						preview2.refreshCamera(camera2);
						setCameraDisplayOrientation(act,camID,camera2);
			
					}
				}
			break;
			
		case R.id.btnCapture:
			
			// capture picture, one at a time: takePicture fails while a capture runs
			if(camera2!=null)
			{
				// The button is re-enabled only when a save fails in onPostExecute, or when
				// onResume finds strlist still empty.
				buttonClick.setEnabled(false);
				camera2.takePicture(shutterCallback,rawCallback, jpegCallback);
			}
			
			break;
			
			default:
		
		}
		
		
	}


    // Camera lifecycle
 	@Override
 	protected void onResume() 
 	{
 	 super.onResume();
 	 // A capture that a pause cut short may be taken again; a saved one has moved on.
 	 buttonClick.setEnabled(strlist.isEmpty());
	
       // With zero cameras nothing is opened, camera2 stays null and every button handler does
       // nothing.
       numCams=Camera.getNumberOfCameras();
       
        try
        {
				if(numCams>0)
				{
				    // Only the highest camera index is inspected. camBack (0) is opened either way;
				    // a back camera there means the device has no front camera after it.
				    numCams=numCams-1;
					Camera.getCameraInfo(numCams, cameraInfo);			 	
				  	//check rear camera open	
					if (cameraInfo.facing==Camera.CameraInfo.CAMERA_FACING_BACK) 
					{
					  camID=camBack;	
					}
					else
					{
					 camID=camBack;
					 if(!isCameraFlash)
					 {
						 btnAutoFlash.setEnabled(false);
					 }
					 else
					 {
						 btnAutoFlash.setEnabled(true);
						 
					 }
						
					}

				  
					preview2.invalidate();
					// Camera.open throws a RuntimeException when the camera is busy or missing;
					// the catch below then leaves camera2 null, as onPause left it.
					camera2=Camera.open(camID);

				 	// The display orientation is set before resetCam starts the preview.
				 	setCameraDisplayOrientation(act,camID,camera2);
				 	resetCam();
				}
			}

        catch(RuntimeException ex)
		  {
				Toast.makeText(ctx, getString(R.string.camera_not_found1), Toast.LENGTH_LONG).show();
		  }
		 	
	}


 	@Override
 	protected void onPause() 
 	{
 		if(camera2 != null) 
 		 {
         // The preview is stopped and detached from preview2 before release, and release lets
         // other apps open the camera while this one is paused; onResume opens it again.
         camera2.stopPreview();
         preview2.setCamera(null);
         camera2.release();
         camera2 = null;
        }

 		super.onPause();
     }


 	private void releaseCamera2()
 	{
        // release camera
 		if (camera2 != null)
         {
         camera2.release();
         camera2 = null;
         }
     
     }

     /**
      * Turns the sensor mounting angle and the current display rotation into the angle the preview
      * must be turned, so it appears upright on screen.
      */
     public static void  setCameraDisplayOrientation(Activity act,int camID2,Camera camera2)
     {
         Camera.CameraInfo info = new Camera.CameraInfo();
         Camera.getCameraInfo(camID2,info);
         int rotation=act.getWindowManager().getDefaultDisplay().getRotation();
         int degrees=0;
        

         switch (rotation) 
         {
             case Surface.ROTATION_0: degrees=0;break;
             case Surface.ROTATION_90: degrees=90;break;
             case Surface.ROTATION_180: degrees=180;break;
             case Surface.ROTATION_270: degrees=270;break;
         }

         int result;
         if (info.facing==Camera.CameraInfo.CAMERA_FACING_FRONT)
         {
             // Front cameras are mirrored, so the sum is negated: with orientation 270 and
             // rotation 90, (270+90)%360 is 0 and (360-0)%360 is 0.
             result=(info.orientation+degrees)%360;
             result=(360-result)%360;
         }
         
         
         else
         {
             // Back camera with orientation 90: rotation 0 gives (90-0+360)%360 = 90, and rotation
             // 90 gives 0; adding 360 keeps the value from going negative.
             result=(info.orientation-degrees+360)%360;
         }
         camera2.setDisplayOrientation(result);
     }


    /**
     * Empty; all work on the captured image happens in jpegCallback.
     */
    Camera.PictureCallback rawCallback = new Camera.PictureCallback()
    {
        public void onPictureTaken(byte[] data, Camera camera)
        {
         }
    };

     Camera.PictureCallback jpegCallback = new Camera.PictureCallback()
    {
        public void onPictureTaken(byte[] data, Camera camera)
        {
           
            // Decoded at half size through opts to limit memory use.
            bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opts);

            Matrix mtrx=new Matrix();
            // A fixed rotation, independent of display rotation: 270 for the front camera and 90
            // otherwise, so a 2000x1500 bitmap becomes 1500x2000.
            if(camID == camFront){
                mtrx.postRotate(270);

            }
            else{
            mtrx.postRotate(90);
            }
            int wi=bmp.getWidth();
            int he=bmp.getHeight();
             Bitmap rotatedBitmap=Bitmap.createBitmap(bmp,0,0,wi,he,mtrx,true);
             System.gc();
            new SaveImageTask().execute(rotatedBitmap);

            // The preview stays frozen after the shot; it restarts only through resetCam2 after a
            // failed save, or when onResume reopens the camera.
            camera2.stopPreview();

            Log.d("main", "onPictureTaken - jpeg");

            Toast.makeText(ctx,"Picture saving..",Toast.LENGTH_LONG).show();

        }
    };


         /**
          * Called from onResume once the camera is open and oriented; the preview is started
          * before being handed to preview2.
          */
         private void resetCam()
         {
        	 // Again start Preview
        	 camera2.startPreview();
        	 preview2.setCamera(camera2);
         }


         /**
          * Same steps as resetCam; used after a failed save to let the user shoot again.
          */
         private void resetCam2()
         {
             // Again start Preview
             camera2.startPreview();
             preview2.setCamera(camera2);
         }
    /**
     * Writes the rotated bitmap to external storage on a background thread, then moves on to
     * Cam_L3 on the UI thread.
     */
    private class SaveImageTask extends AsyncTask<Bitmap, Void, Void>
    {

        @Override
        protected void onPreExecute() 
        {
        	
        }

 @Override
        protected Void doInBackground(Bitmap... data) 
        {

            // Write to SD Card
            try 
            {
               
              	File sdCard = Environment.getExternalStorageDirectory();
            	// The folder is the app name's folder under external storage, with a temp
            	// subfolder; mkdirs creates any missing parents and does nothing if they exist.
            	File dir = new File (sdCard.getAbsolutePath() + "/"+packageName+"/temp");
             	dir.mkdirs();
            	Random generator = new Random();
            	  // n is in 0..999, giving names such as Img_427.jpg; a file already holding that
            	  // name is overwritten.
            	  int n = generator.nextInt(1000);
            	  String fname = "Img_"+ n +".jpg";
            	  outFile = new File(dir, fname);
                FileOutputStream outStream = new FileOutputStream(outFile);
 
                // Quality 100 is the highest JPEG setting; the stream is flushed and closed before
                // the path is recorded.
                data[0].compress(Bitmap.CompressFormat.JPEG, 100, outStream);
               
                outStream.flush();
                outStream.close();
                Log.d("main", "onPictureTaken - wrote bytes: " + data.length + " to "+ outFile.getAbsolutePath());
              
			    // Reached only when every step above succeeded; an exception skips this add and
			    // leaves strlist empty, which onPostExecute reads as a failed save.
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
        protected void onPostExecute(Void result)
        {
            // AsyncTask runs this on the UI thread after doInBackground returns, so the strlist
            // and outFile written there are visible here.
            if (strlist.isEmpty())
            {
                // The picture could not be written: say so and let it be taken again.
                Toast.makeText(ctx,"Picture not saved",Toast.LENGTH_LONG).show();
                if (camera2 != null) resetCam2();
                buttonClick.setEnabled(true);
                return;
            }
            // outFile is the file just written, so only that picture is scanned.
            refreshGallery(outFile);
        	
        	// Cam_L3 receives the new paths as PicList1 and the incoming ones unchanged as
        	// PicList0.
        	Intent itty = new Intent(getBaseContext(), Cam_L3.class);
   	     	itty.putStringArrayListExtra("PicList1",strlist);
            itty.putStringArrayListExtra("PicList0",picpath);
   	    	itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
   	    	startActivity(itty);
        }
    }
    
	    private void refreshGallery(File file) 
	    {
	        // Asks the media scanner to index the file so gallery apps list it.
	        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	        mediaScanIntent.setData(Uri.fromFile(file));
	        sendBroadcast(mediaScanIntent);
	    }
	    
	    @Override
		public void onBackPressed()
	    {
		    // super.onBackPressed finishes this activity; MainActivity is then started with clear
		    // flags instead of returning to the previous screen.
		    super.onBackPressed();
		    Intent itty = new Intent(getBaseContext(), MainActivity.class);
	        itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(itty);
	        finish();
	    }


	/**
	 * Empty; it and rawCallback only fill the first two slots of takePicture.
	 */
	Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

		@Override
		public void onShutter() {
			

		}
	};


}
