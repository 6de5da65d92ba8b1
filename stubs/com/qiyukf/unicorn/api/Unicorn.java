// Stand-in for the Qiyu customer-service SDK (a service, not rebuilt): logs the screen it would open.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn
{
	static String appKey;

	static public void init(Context context, String key)
	{
		appKey = key;
	}
	static public void openService(Context context)
	{
		Log.i("Unicorn", "customer service for app key " + appKey);
	}
}
