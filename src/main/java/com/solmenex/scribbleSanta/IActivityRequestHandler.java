package com.solmenex.scribbleSanta;

/************************************************IActivityRequestHandler***********************************************/
/**
 * Controls requests to the App
 */

public interface IActivityRequestHandler 
{ 
	/**
	 * Takes an int, so callers can pass more than an on or off state.
	 */
	public void showAds(int show);
}
