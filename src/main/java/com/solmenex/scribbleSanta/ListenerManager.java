package com.solmenex.scribbleSanta;

// holds the event listener types that Listener names
public class ListenerManager {
	public enum ListenerType {
	}
}
