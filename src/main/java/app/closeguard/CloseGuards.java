package app.closeguard;

import android.util.CloseGuard;

public abstract class CloseGuards {
	
	/**
	 * Creates a new instance of Android's CloseGuard.
	 */
	public static CloseGuard create() {
		// Each call returns a separate guard, which reports nothing until open() is called on it.
		return new CloseGuard();
	}
}
