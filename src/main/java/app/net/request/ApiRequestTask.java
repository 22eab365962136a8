/*
 * Sends one HTTP request through HttpRequester and turns its JSON reply into calls on a
 * RequestCallback. The request type is passed back with every call, so one callback can serve
 * several requests.
 */
package app.net.request;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

import app.http.HttpRequester;
import app.http.StreamUtil;
import app.net.codes.ApiCodes;
import app.net.codes.RequestCallback;
import com.module.old.requestengine.request.LegacyReplies;

/**
 * api返回的数据为JSON格式的文本
 *
 */
public class ApiRequestTask extends BaseRequestTask {
	
	/**
	 * @param context
	 * @param callback 请求结果回调
	 * @param url 请求地址
	 * @param type 请求类型
	 */
	public ApiRequestTask(Context context, RequestCallback callback, String url,
			int type  ) {
		super();
		this.requestType = type ;
		this.callback = callback;
		this.url = url ;
		this.requester = new HttpRequester(this.url, this,context);
	}

	@Override
	public void parseResponse(InputStream content) throws IOException {
		try{
			String jsonStream = StreamUtil.readStream(content);
			JSONObject jsonObject = new JSONObject(jsonStream);
			// getBoolean throws when "state" is missing or not a boolean, and the catch below then
			// reports the generic failure.
			boolean state = jsonObject.getBoolean("state");
			if( state ){
				// Code1200 and Code1201 reach onSuccess here; the other types are parsed by
				// LegacyReplies into the arguments their screens read.
				switch (requestType){

				 case ApiCodes.Code1200:

					 callback.onSuccess(jsonStream, null, null, null, requestType, 0, 0, 0);
					 break ;
				 case ApiCodes.Code1201:
					 callback.onSuccess(null, null, null, null, requestType, 0, 0, 0);
					 break ;

				 default:
					 LegacyReplies.deliver(requestType, jsonObject, requestArg, requestTag, callback);
					break ;
				}
			}else{
               // "result" defaults to 0 and "msg" to an empty string when absent.
               int error = jsonObject.optInt("result",0) ;
				callback.onFailure(jsonObject.optString("msg", ""),null,error, requestType, 0, 0);
			}
		}catch (Exception e){
			// Also catches exceptions thrown inside the callback's own onSuccess and turns them
			// into a failure with code 0.
			callback.onFailure(  "请求失败，请稍后再试...","请求失败，请稍后再试...",0, requestType, 0, 0);
		}
		
		

	}

	@Override
	public void onError(String error) throws IOException{
		super.onError(error);
		
		// The error text fills both message arguments, and the code is always 0.
		callback.onFailure(  error ,error ,0, requestType, 0, 0 );
	}

}
