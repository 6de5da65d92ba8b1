/*
 * Starts GamePlatform login and payment on MainStatic.activity, and each listener passes the
 * answer string to CCInterface.OnResult under the key "bd-login" or "bd-pay".
 */
package com.casino.lex;

import com.caldavo.data.CCInterface;
import com.duoku.platform.single.GamePlatform;

import jalrivio.MainStatic;

public class BaiduCall
{
	static public void Login()
	{
		GamePlatform.login(MainStatic.activity, answer -> CCInterface.OnResult("bd-login", answer));
	}
	static public void Pay(String data)
	{
		GamePlatform.pay(MainStatic.activity, data, answer -> CCInterface.OnResult("bd-pay", answer));
	}
}
