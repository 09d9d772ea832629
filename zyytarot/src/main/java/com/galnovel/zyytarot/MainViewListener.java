package com.galnovel.zyytarot;

/**
 * Callbacks from the reading tab to the main screen.
 */
public interface MainViewListener {
	void buyAction();

	void updateTitle();
}
