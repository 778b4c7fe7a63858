package app.closeguard;

import android.content.Context;

/**
 * Protocol of providing the context
 */
public interface ContextHolder {
	public Context getContext();
	/**
	 * The interface sets no rule on null contexts; each implementation decides.
	 */
	public void setContext(Context context);
}
