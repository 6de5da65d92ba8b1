// Stand-in for the Baidu game SDK (sign-in and billing, not rebuilt): every login is refused, every payment unpaid.
package com.duoku.platform.single;

import android.app.Activity;

import java.util.function.Consumer;

public class GamePlatform
{
	static public void login(Activity activity, Consumer<String> listener)
	{
		listener.accept("not logged in");
	}
	static public void pay(Activity activity, String order, Consumer<String> listener)
	{
		listener.accept("unpaid order " + order);
	}
}
