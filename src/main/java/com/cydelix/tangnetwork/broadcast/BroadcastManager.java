/*
 * Delivers a named one-argument method call by reflection to an optional pre-sink and then to
 * every registered sink, always on the main looper's thread. A call made on the main thread runs
 * the sinks before broadcast returns. From other threads, or with a delay, the work is posted to a
 * lazily created main-looper Handler. In that case the pre-sink and the sink set are read when the
 * runnable runs, not when broadcast is called.
 */
package com.cydelix.tangnetwork.broadcast;

import android.os.Handler;
import android.os.Looper;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BroadcastManager<T> implements IBroadcastManager<T>{
	
	public static final String tag = "BroadcastManager";
	
	/**
	 * Keys and values are the same object, so the map works as a concurrent set: adding a sink
	 * twice keeps one entry, and iterating while sinks are added or removed does not throw.
	 */
	private ConcurrentHashMap<T, T> sinkMap = new ConcurrentHashMap<T, T>();
	
	/**
	 * Only one is held, and addPreSink replaces any earlier one; it is separate from sinkMap, so
	 * an object in both is called twice.
	 */
	private T preSink;//需要优先被通知
	
	private Handler mHandler = null;
	/**
	 * Built on first use and bound to the main looper, so everything posted through it runs on the
	 * UI thread.
	 */
	public Handler getHandler(){
		if( null==mHandler ){
			mHandler = new Handler(Looper.getMainLooper());
		}
		return mHandler;		
	}
	
	@Override
	public void addSink(T sink) {
		if( null!=sink ){
			sinkMap.put(sink, sink);
		}else{
			CLogCatAdapter.w(tag, "sink==null");
		}
	}
	
	/**
	 * 添加一个优先被通知的sink
	 * @param sink
	 */
	public void addPreSink(T sink){
		preSink = sink;
	}
	public void removePreSink(){
		preSink = null;
	}

	@Override
	public void removeSink(T sink) {
		if( null!=sink && sinkMap.containsKey(sink) ){
			sinkMap.remove(sink);
		}else{
			CLogCatAdapter.w(tag, "sink==null or not in map");
		}
		
	}

	@Override
	public void broadcast(final String methodName, final Object param) {		
		broadcast(methodName,param,null);	
	}
	
	public void broadcast(final String methodName, final Object param, final Class<?> callbackClass){
		
		// On the main thread, every sink runs in the caller's stack before this method returns.
		if( isInMainThread() ){
			
			if( null!=preSink ){
				callback( preSink, methodName, param,callbackClass );
			}		
			
			Map.Entry<T,T> temp;
			for( Iterator<Map.Entry<T, T>> iter = sinkMap.entrySet().iterator(); iter.hasNext(); ){
				temp = iter.next();
				callback( temp.getKey(), methodName, param ,callbackClass);
			}
			
		}else{
						
			// From other threads the call returns at once, and the sinks are called later on the
			// main thread.
			final Handler handler = getHandler();
			Runnable myRunnable = new Runnable(){
				@Override
				public void run() {
					
					if( null!=preSink ){
						callback( preSink, methodName, param,callbackClass );
					}
					
					for( Iterator<Map.Entry<T, T>> iter = sinkMap.entrySet().iterator(); iter.hasNext(); ){
						T temp = iter.next().getKey();
						callback( temp, methodName, param ,callbackClass);
					}		
					
				}				
			};
			handler.post(myRunnable);	
			
		}
		
	}

	
	public void broadcast(final long delayMillis,final String methodName, final Object param){
		broadcast(delayMillis, methodName, param, null);
	}
	
	/**
	 * Always posts, even from the main thread, so a delayMillis of 0 still defers delivery to a
	 * later turn of the main loop.
	 */
	public void broadcast(final long delayMillis,final String methodName,final Object param,final Class<?> callbackClass){
		
		final Handler handler = getHandler();
		Runnable myRunnable = new Runnable(){
			@Override
			public void run() {
				
				if( null!=preSink ){
					callback( preSink, methodName, param,callbackClass );
				}
				
				for( Iterator<Map.Entry<T, T>> iter = sinkMap.entrySet().iterator(); iter.hasNext(); ){
					T temp = iter.next().getKey();
					callback( temp, methodName, param ,callbackClass);
				}				
			}				
		};
		
		handler.postDelayed(myRunnable, delayMillis);
	}
	
	public boolean isInMainThread(){   
		return Looper.myLooper() == Looper.getMainLooper();  
	}
	
	private void callback( T sink,final String methodName,final Object param ){
		callback( sink,methodName,param,null );
	}
	
	/**
	 * Looks up a public method named methodName whose single parameter type is exactly
	 * callbackClass, or param's runtime class when callbackClass is null. For example, an
	 * ArrayList param with no callbackClass needs name(ArrayList) and will not match name(List);
	 * passing List.class matches it. Reflection errors are logged and swallowed, so one failing
	 * sink does not stop the rest.
	 */
	@SuppressWarnings("unchecked")
	private void callback( T sink,final String methodName,final Object param,final Class<?> callbackClass ){
    	
    	// With a null param no sink is called at all.
    	if( null==param ){
    		return;
    	}
    	try {
    		Class<?> c = callbackClass;
    		if( null==callbackClass ){
    			c = param.getClass();
    		}
    	
    		sink.getClass().getMethod( methodName, c )
    				.invoke( sink, param);
    		
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			CLogCatAdapter.e( tag, "callback,NoSuchMethodException: methodName="+methodName+",param.getClass()="+param.getClass()+","
			+CLogCatAdapter.getExceptionString(e).toString());
			CLogCatAdapter.e( tag, "sink="+sink.toString() );
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			CLogCatAdapter.e( tag, "callback,InvocationTargetException: methodName="+methodName+",param.getClass()="+param.getClass()+","
			+CLogCatAdapter.getExceptionString(e).toString());
			CLogCatAdapter.e( tag, "sink="+sink.toString() );
			CLogCatAdapter.e( tag, "  target: message="+e.getTargetException().getMessage()+","
			+CLogCatAdapter.getExceptionString(e.getTargetException()) );
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			CLogCatAdapter.e( tag, "callback,IllegalAccessException: methodName="+methodName+",param.getClass()="+param.getClass()+","
			+CLogCatAdapter.getExceptionString(e).toString());
			CLogCatAdapter.e( tag, "sink="+sink.toString() );
		}
    	
	}

}
