package com.solmenex.scribbleSanta;

/**
 * This interface represents an event listener
 */

public interface Listener 
{
	//This method is called when the event is triggered
	public void call();
	
	//The ListenerType of this Listener
	public ListenerManager.ListenerType type();
}
