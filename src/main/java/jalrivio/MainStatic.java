/*
 * Static helpers for the one Cocos2dxActivity stored in activity, which must be set before any
 * helper runs because each of them dereferences it.
 */
package jalrivio;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainStatic
{
	static public Cocos2dxActivity activity;

	static public void Log(String msg)
	{
		Log.d("jalrivio", msg);
	}
	static public void RunInUI(Runnable task)
	{
		activity.runOnUiThread(task);
	}
	/**
	 * The runnable runs on the engine's GL thread through Cocos2dxActivity.runOnGLThread, not on
	 * the Android UI thread that RunInUI uses.
	 */
	static public void RunInGL(Runnable task)
	{
		activity.runOnGLThread(task);
	}
	static public String GetMeta(String name)
	{
		try
		{
			Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// Returns null if the application has no meta-data bundle or the key is absent, and
			// the catch also maps a failed package lookup to null.
			return meta == null ? null : meta.getString(name);
		}
		catch (Exception e)
		{
			return null;
		}
	}
	// The game's script, through the engine.
	static native public void init(String packName);
	static native public boolean onBack();
}
