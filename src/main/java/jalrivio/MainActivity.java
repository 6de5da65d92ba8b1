/*
 * Game activity that fills MainStatic's shared state on creation, then handles back presses, the
 * screen wake lock and image-pick results. The back key first asks game logic on the GL thread,
 * and shows a quit dialog on the UI thread only if that logic declines. A screen wake lock is held
 * only between onResume and onPause. Results for request codes 17001 and 17002 become a Bitmap, or
 * null, that is passed to LexImage.
 */
package jalrivio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity{

    /**
     * Shared by both dialog buttons: the positive button ends the process, and the negative one
     * lets the click close the dialog.
     */
    DialogInterface.OnClickListener listener = new  DialogInterface.OnClickListener(){
        public void onClick(DialogInterface dialog, int which) {
        switch (which) {
           case AlertDialog.BUTTON_NEGATIVE:
              break;
           case AlertDialog.BUTTON_POSITIVE:              
              System.exit(0);
              break;
           default:
              break;
           }
        }
    };
	 @Override
     protected void onCreate(Bundle savedInstanceState){
         super.onCreate(savedInstanceState);
         // Stored before any other MainStatic call, since the dialog code later reads
         // MainStatic.activity.
         MainStatic.activity = this;
         MainStatic.Log("Activity Begin"); 
         FileUtils.docPath = this.getFilesDir().getPath();
         String pack_name = MainStatic.GetMeta("inner.name.game");
         // Falls back to the real package name when the meta value is missing or empty.
         if(pack_name ==null || pack_name.equals("")) pack_name = this.getPackageName();           
         MainStatic.init(pack_name);        
         MainStatic.Log("inner-package:"+pack_name);         
     }
	 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 MainStatic.Log("ON Key Down"+keyCode+event.getKeyCode());
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			// onBack runs on the GL thread, so the dialog must hop back to the UI thread to be
			// built.
			MainStatic.RunInGL(new Runnable(){
				@Override
				public void run() {
					if (!MainStatic.onBack()) {//lua没有处理系统返回键
						MainStatic.RunInUI(new Runnable() {
							@Override
							public void run(){
								new AlertDialog.Builder(MainStatic.activity)
										.setTitle("提示")
										.setMessage("您按下了返回键，是要离开游戏吗？")
										.setPositiveButton("离开游戏", listener)
										.setNegativeButton("回到游戏", listener)
										.create()
										.show();
							}
						});
					}
                }
        });
        // Consumes the back key at once so the system does not close the activity, while the
        // dialog appears later.
        return true;
    } else {
        return false;
    }
}
	 /**
	  * Null whenever no lock is held, so acquiring again in repeated onResume calls does not stack
	  * locks.
	  */
	 PowerManager.WakeLock wl =null;
	 private void acquireWakeLock()
	 {
	 		if(wl == null)
			{
				PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
			    wl =pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |PowerManager.ON_AFTER_RELEASE,getClass().getCanonicalName()); 
			    if(wl != null) wl.acquire();
			}
	 }
	 private void releaseWakeLock()
	  {
			if(wl != null&&wl.isHeld()) wl.release(); 
			// Cleared even when the lock was not held, so the next onResume creates a fresh one.
			wl = null;
	 }
	@Override
	protected void onResume()
	 {
		  super.onResume();
		  acquireWakeLock();
	 }
	@Override
	protected void onPause()
	{
		   super.onPause();
		   releaseWakeLock();
	}
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	 {
	  MainStatic.Log("onActivityResult "+requestCode+" "+resultCode);
	  switch (requestCode) 
	  {
	   case 17001:
	   case 17002:
		{
			Bitmap photo = null;
			MainStatic.Log("result image select" );
			try 
			{
				// If data is null, this throws, the exception is logged, and a null photo is
				// passed on.
				Uri uri = data.getData();
				if (uri != null)
				{
					MainStatic.Log("onActivityResult image from uri" );
					BitmapFactory.Options options = new BitmapFactory.Options();
					String path = FileUtils.GetUriPath(uri);
					MainStatic.Log(path);
					photo = BitmapFactory.decodeFile(path, options);					
				}
				// Tries the "data" extra when the URI is absent or its file could not be decoded.
				if (photo == null)
				{
					MainStatic.Log("onActivityResult image from bundle" );
					Bundle bundle = data.getExtras();
					if (bundle != null)
					{
						photo = (Bitmap) bundle.get("data");
					}
				}
			}
			catch (Exception e)
			{
				MainStatic.Log(e.toString());
			}
			
			// Runs even for cancelled or failed picks, so LexImage must accept null.
			LexImage.ImageResult(photo);
		}
		break;
	  default:
		break;
	  }
	  super.onActivityResult(requestCode, resultCode, data);
	 }
}
