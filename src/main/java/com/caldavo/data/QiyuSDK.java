/*
 * Hands an app key to the Unicorn SDK and opens its customer service, both bound to
 * MainStatic.activity.
 */
package com.caldavo.data;

import com.qiyukf.unicorn.api.Unicorn;

import jalrivio.MainStatic;

public class QiyuSDK
{
	static public void Init(String appKey)
	{
		Unicorn.init(MainStatic.activity, appKey);
	}
	static public void Open()
	{
		Unicorn.openService(MainStatic.activity);
	}
}
