/*
 * Logs each named command with its payload, then runs it on the UI thread, where four names start
 * Qiyu or Baidu SDK actions and other names do nothing; OnResult is implemented natively.
 */
package com.caldavo.data;

import com.casino.lex.BaiduCall;

import jalrivio.MainStatic;

public class CCInterface extends MainStatic
{
	public CCInterface()
	{
	}
	static public void Call(final String name,final String data)
	{
		Log(name+":"+data); 
		RunInUI(new Runnable()
		{
			@Override
			public void run()
			{
				if(name.equals("qiyu-init"))
					QiyuSDK.Init(data);
				else if(name.equals("qiyu-open"))
					QiyuSDK.Open();
				else if(name.equals("bd-login"))
					BaiduCall.Login();
				else if(name.equals("bd-pay"))
					BaiduCall.Pay(data);				
			}
		});
	}
	static native public void OnResult(String key,String data);
}
